/*
 * Immutable record of one download attempt, built through its builder, nested into a LogEvent and
 * printed by toString. The model info it carries is already built, not a builder.
 */
package app.model.proto;

/** How one model download went, as logged. */
public final class ModelDownloadEvent {
    /**
     * Only FAILED is defined, so the status is either FAILED or unset.
     */
    public enum DownloadStatus {
        FAILED
    }

    private final ModelDownloadErrorCode errorCode;
    private final DownloadStatus downloadStatus;
    private final int downloadedBytes;
    private final RemoteModelInfo modelInfo;
    /**
     * Printed as timeMs in toString.
     */
    private final long downloadTime;

    /**
     * Copies the builder's values; an unset error code, status or model info stays null, and bytes
     * and time stay 0.
     */
    private ModelDownloadEvent(Builder builder) {
        this.errorCode = builder.errorCode;
        this.downloadStatus = builder.downloadStatus;
        this.downloadedBytes = builder.downloadedBytes;
        this.modelInfo = builder.modelInfo;
        this.downloadTime = builder.downloadTime;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "{error: " + errorCode + ", status: " + downloadStatus + ", bytes: " + downloadedBytes
                + ", timeMs: " + downloadTime + ", model: " + modelInfo + "}";
    }

    public static final class Builder {
        private ModelDownloadErrorCode errorCode;
        private DownloadStatus downloadStatus;
        private int downloadedBytes;
        private RemoteModelInfo modelInfo;
        private long downloadTime;

        public Builder setErrorCode(ModelDownloadErrorCode errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setDownloadStatus(DownloadStatus downloadStatus) {
            this.downloadStatus = downloadStatus;
            return this;
        }

        public Builder setDownloadedBytes(int downloadedBytes) {
            this.downloadedBytes = downloadedBytes;
            return this;
        }

        /**
         * Takes a built RemoteModelInfo, unlike LogEvent's setters, which take builders and build
         * them.
         */
        public Builder setModelInfo(RemoteModelInfo modelInfo) {
            this.modelInfo = modelInfo;
            return this;
        }

        /**
         * No unit is enforced here; only toString labels the value as milliseconds.
         */
        public Builder setDownloadTime(long downloadTime) {
            this.downloadTime = downloadTime;
            return this;
        }

        public ModelDownloadEvent build() {
            return new ModelDownloadEvent(this);
        }
    }
}
