/*
 * Immutable outcome of a model load or translation: its duration, whether the load was pending,
 * and an Ea error. It is built through a_2, and k() gives a shared empty event.
 */
package app.model.proto;

/** How one model load or translation went, as logged. */
public final class qa {
    /**
     * Built from a fresh builder: 0 ms, not pending, NO_ERROR.
     */
    private static final qa DEFAULT_INSTANCE = new qa(new a_2());

    private final long durationMs;
    private final boolean modelLoadPending;
    private final Ea errorCode;

    private qa(a_2 builder) {
        this.durationMs = builder.durationMs;
        this.modelLoadPending = builder.modelLoadPending;
        this.errorCode = builder.errorCode;
    }

    /** The empty event. */
    public static qa k() {
        // Every call returns the same object.
        return DEFAULT_INSTANCE;
    }

    public static a_2 j() {
        return new a_2();
    }

    @Override
    public String toString() {
        return "{durationMs: " + durationMs + ", modelLoadPending: " + modelLoadPending + ", error: " + errorCode + "}";
    }

    public static final class a_2 {
        private long durationMs;
        private boolean modelLoadPending;
        private Ea errorCode = Ea.NO_ERROR;

        /**
         * An int argument widens to long and lands here, not in the boolean or Ea overloads.
         */
        public a_2 a(long durationMs) {
            this.durationMs = durationMs;
            return this;
        }

        public a_2 a(boolean modelLoadPending) {
            this.modelLoadPending = modelLoadPending;
            return this;
        }

        public a_2 a(Ea errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public qa p() {
            return new qa(this);
        }
    }
}
