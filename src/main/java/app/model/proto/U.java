/*
 * Immutable translator event built through builder a_2, obtained from j(). The options hold the
 * language pair, the sub-event says how a load or translation went, and the rest are text lengths
 * and error codes. p() builds the event, and LogEvent's setTranslatorEvent calls p().
 */
package app.model.proto;

/** One translator event (made, model loaded, text translated), as logged. */
public final class U {
    private final W options;
    private final qa subEvent;
    private final int inputLength;
    private final int outputLength;
    private final int loadErrorCode;
    private final int translateErrorCode;

    /**
     * Copies all six values, so the builder can be reused.
     */
    private U(a_2 builder) {
        this.options = builder.options;
        this.subEvent = builder.subEvent;
        this.inputLength = builder.inputLength;
        this.outputLength = builder.outputLength;
        this.loadErrorCode = builder.loadErrorCode;
        this.translateErrorCode = builder.translateErrorCode;
    }

    public static a_2 j() {
        return new a_2();
    }

    @Override
    public String toString() {
        return "{options: " + options + ", event: " + subEvent + ", inputLength: " + inputLength
                + ", outputLength: " + outputLength + ", loadError: " + loadErrorCode
                + ", translateError: " + translateErrorCode + "}";
    }

    public static final class a_2 {
        private W options;
        /**
         * Starts as the shared empty qa, so an event without a sub-event still prints one; options
         * start as null.
         */
        private qa subEvent = qa.k();
        private int inputLength;
        private int outputLength;
        private int loadErrorCode;
        private int translateErrorCode;

        public a_2 a(W options) {
            this.options = options;
            return this;
        }

        public a_2 a(qa subEvent) {
            this.subEvent = subEvent;
            return this;
        }

        /**
         * Builds the qa builder now and stores the result.
         */
        public a_2 a(qa.a_2 subEvent) {
            return a(subEvent.p());
        }

        /**
         * The int setters differ by name: a sets the input length, b the output length, c the load
         * error and d the translate error.
         */
        public a_2 a(int inputLength) {
            this.inputLength = inputLength;
            return this;
        }

        public a_2 b(int outputLength) {
            this.outputLength = outputLength;
            return this;
        }

        public a_2 c(int loadErrorCode) {
            this.loadErrorCode = loadErrorCode;
            return this;
        }

        public a_2 d(int translateErrorCode) {
            this.translateErrorCode = translateErrorCode;
            return this;
        }

        public U p() {
            return new U(this);
        }
    }
}
