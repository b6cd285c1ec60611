/*
 * Accepts an int only when some ModelDownloadErrorCode constant has that number, scanning every
 * constant on each call; one shared INSTANCE is exposed.
 */
package app.model.proto;

import com.google.protobuf.Internal.EnumVerifier;

final class ErrorCodeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ErrorCodeVerifier();

    private ErrorCodeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        for (ModelDownloadErrorCode code : ModelDownloadErrorCode.values()) {
            if (code.getNumber() == number) {
                return true;
            }
        }
        return false;
    }
}
