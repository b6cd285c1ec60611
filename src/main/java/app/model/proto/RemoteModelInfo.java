/*
 * Immutable description of a downloadable model: its ModelDescription, the conditions for the
 * first download and for updates, and whether updates are on. Builders collect the values, build
 * copies them, and toString nests the model and both sets of conditions into the download log
 * line.
 */
package app.model.proto;

/** A downloadable model and its download conditions, as logged. */
public final class RemoteModelInfo {
    private final Conditions initialConditions;
    private final Conditions updateConditions;
    private final ModelDescription model;
    private final boolean modelUpdateEnabled;

    /**
     * Copies the builder's values; conditions never set stay null and print as null.
     */
    private RemoteModelInfo(Builder builder) {
        this.initialConditions = builder.initialConditions;
        this.updateConditions = builder.updateConditions;
        this.model = builder.model;
        this.modelUpdateEnabled = builder.modelUpdateEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "{model: " + model + ", initial: " + initialConditions + ", update: " + updateConditions
                + ", updateEnabled: " + modelUpdateEnabled + "}";
    }

    public static final class Builder {
        private Conditions initialConditions;
        private Conditions updateConditions;
        private ModelDescription model;
        private boolean modelUpdateEnabled;

        /**
         * Initial and update conditions are separate objects, so they may differ.
         */
        public Builder setInitialConditions(Conditions conditions) {
            this.initialConditions = conditions;
            return this;
        }

        public Builder setUpdateConditions(Conditions conditions) {
            this.updateConditions = conditions;
            return this;
        }

        /**
         * Builds the description now, so later changes to that builder are not seen.
         */
        public Builder setModel(ModelDescription.Builder model) {
            this.model = model.build();
            return this;
        }

        /**
         * Defaults to false when never set.
         */
        public Builder setModelUpdateEnabled(boolean enabled) {
            this.modelUpdateEnabled = enabled;
            return this;
        }

        public RemoteModelInfo build() {
            return new RemoteModelInfo(this);
        }
    }

    /** What a download waits for. */
    public static final class Conditions {
        /**
         * A flag that is false means the download does not wait for that condition; all three
         * start false in the builder.
         */
        private final boolean chargingRequired;
        private final boolean wifiRequired;
        private final boolean deviceIdleRequired;

        /**
         * Copies the three flags, so a reused builder yields independent conditions.
         */
        private Conditions(Builder builder) {
            this.chargingRequired = builder.chargingRequired;
            this.wifiRequired = builder.wifiRequired;
            this.deviceIdleRequired = builder.deviceIdleRequired;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            // Printed inside the initial and update parts of RemoteModelInfo's text.
            return "{charging: " + chargingRequired + ", wifi: " + wifiRequired + ", idle: " + deviceIdleRequired + "}";
        }

        public static final class Builder {
            private boolean chargingRequired;
            private boolean wifiRequired;
            private boolean deviceIdleRequired;

            public Builder setChargingRequired(boolean required) {
                this.chargingRequired = required;
                return this;
            }

            public Builder setWifiRequired(boolean required) {
                this.wifiRequired = required;
                return this;
            }

            public Builder setDeviceIdleRequired(boolean required) {
                this.deviceIdleRequired = required;
                return this;
            }

            /**
             * Each call makes a new Conditions from the builder's flags at that moment.
             */
            public Conditions build() {
                return new Conditions(this);
            }
        }
    }
}
