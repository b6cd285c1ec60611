/*
 * Immutable context built through its builder; the type prints inside toString, and a builder
 * never given a type yields an empty one.
 */
package app.model.proto;

/** Where a logged event comes from. */
public final class LogContext {
    private final String type;

    private LogContext(Builder builder) {
        this.type = builder.type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "{type: " + type + "}";
    }

    public static final class Builder {
        private String type = "";

        /**
         * The builder may be reused, since each build copies the current type.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public LogContext build() {
            return new LogContext(this);
        }
    }
}
