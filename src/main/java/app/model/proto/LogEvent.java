/*
 * Assembles a logged event from a context, a model download event and a translator event, each
 * built from its own builder when set, then printed through nested toString calls for EventLogger.
 */
package app.model.proto;

/** One logged event: its context and the model download or translator event it reports. */
public final class LogEvent {
    private final LogContext context;
    private final ModelDownloadEvent modelDownloadEvent;
    private final U translatorEvent;

    /**
     * Fields never set stay null and print as "null".
     */
    private LogEvent(Builder builder) {
        this.context = builder.context;
        this.modelDownloadEvent = builder.modelDownloadEvent;
        this.translatorEvent = builder.translatorEvent;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "{context: " + context + ", modelDownload: " + modelDownloadEvent + ", translator: " + translatorEvent + "}";
    }

    public static final class Builder {
        private LogContext context;
        private ModelDownloadEvent modelDownloadEvent;
        private U translatorEvent;

        /**
         * Builds the context now, so later changes to the passed builder do not reach this event.
         */
        public Builder setContext(LogContext.Builder context) {
            this.context = context.build();
            return this;
        }

        public Builder setModelDownloadEvent(ModelDownloadEvent.Builder event) {
            this.modelDownloadEvent = event.build();
            return this;
        }

        /**
         * Takes U's builder and builds it with p().
         */
        public Builder setTranslatorEvent(U.a_2 event) {
            this.translatorEvent = event.p();
            return this;
        }

        public LogEvent build() {
            return new LogEvent(this);
        }
    }
}
