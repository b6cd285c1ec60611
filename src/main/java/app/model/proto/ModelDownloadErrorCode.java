/*
 * Protobuf error codes for failed downloads, each carrying the number getNumber returns.
 */
package app.model.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

/** Why a model download failed, as logged. */
public enum ModelDownloadErrorCode implements EnumLite {
    UNKNOWN_ERROR(0),
    DOWNLOAD_FAILED(1);

    /**
     * The number sent on the wire, not the ordinal, though here both match.
     */
    private final int value;

    ModelDownloadErrorCode(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static EnumVerifier internalGetVerifier() {
        return ErrorCodeVerifier.INSTANCE;
    }
}
