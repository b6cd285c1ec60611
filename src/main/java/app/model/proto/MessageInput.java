/*
 * Abstract base for message readers that holds the parse limits: nesting depth starts at 100, size
 * at Integer.MAX_VALUE, and not truncated.
 */
package app.model.proto;

public abstract class MessageInput {
    private boolean isTruncated;
    private int recursionLimit;
    private int sizeLimit;

    MessageInput() {
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
        this.isTruncated = false;
    }

    /**
     * Builds an array-backed input capped at len bytes; a limit failure is rethrown unchecked as
     * IllegalArgumentException.
     */
    static MessageInput newInstance(byte[] buffer, int off, int len, boolean bufferIsImmutable) {
        ArrayMessageInput input = new ArrayMessageInput(buffer, off, len, bufferIsImmutable);
        try {
            input.setLimit(len);
            return input;
        } catch (MessageParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
