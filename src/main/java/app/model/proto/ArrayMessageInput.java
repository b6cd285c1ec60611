/*
 * Reads a message from a slice of a byte array, keeping a read position and a byte limit that
 * setLimit can only narrow.
 */
package app.model.proto;

/** Message input read from a byte array. */
final class ArrayMessageInput extends MessageInput {
    private final byte[] buffer;
    private final int bufferEnd;
    private int pos;
    private int limit = Integer.MAX_VALUE;

    ArrayMessageInput(byte[] buffer, int offset, int length, boolean bufferIsImmutable) {
        this.buffer = buffer;
        this.pos = offset;
        this.bufferEnd = offset + length;
    }

    /** Reads at most byteLimit more bytes; returns the limit it replaces. */
    int setLimit(int byteLimit) throws MessageParseException {
        if (byteLimit < 0) {
            throw new MessageParseException("Negative size");
        }
        // Example: pos 10, bufferEnd 50: setLimit(30) sets 40, then setLimit(35) gives 45, which
        // is past 40, and throws. A sum that overflows goes negative and is caught too.
        int newLimit = pos + byteLimit;
        if (newLimit < 0 || newLimit > bufferEnd || newLimit > limit) {
            throw new MessageParseException("Truncated message");
        }
        int oldLimit = limit;
        limit = newLimit;
        return oldLimit;
    }
}
