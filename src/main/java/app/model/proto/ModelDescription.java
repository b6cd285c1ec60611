/*
 * Immutable description of a model, built through its builder and printed through toString inside
 * logged model-download info. Its enums give the model's type and origin.
 */
package app.model.proto;

/** A downloaded model's name, origin, hash and type, as logged. */
public final class ModelDescription {
    public enum ModelType {
        TYPE_UNKNOWN,
        CUSTOM,
        AUTOML_IMAGE_LABELING,
        BASE_TRANSLATE
    }

    public enum ModelOrigin {
        CLOUD
    }

    private final String name;
    private final ModelOrigin origin;
    private final String hash;
    private final ModelType type;

    /**
     * Copies the builder's current values, so one builder can build several descriptions.
     */
    private ModelDescription(Builder builder) {
        this.name = builder.name;
        this.origin = builder.origin;
        this.hash = builder.hash;
        this.type = builder.type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "{name: " + name + ", origin: " + origin + ", hash: " + hash + ", type: " + type + "}";
    }

    public static final class Builder {
        private String name = "";
        /**
         * Unlike the other fields, origin has no default and prints as null until set.
         */
        private ModelOrigin origin;
        private String hash = "";
        /**
         * Name and hash start empty, and type starts as TYPE_UNKNOWN when not set.
         */
        private ModelType type = ModelType.TYPE_UNKNOWN;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setOrigin(ModelOrigin origin) {
            this.origin = origin;
            return this;
        }

        public Builder setHash(String hash) {
            this.hash = hash;
            return this;
        }

        public Builder setType(ModelType type) {
            this.type = type;
            return this;
        }

        public ModelDescription build() {
            return new ModelDescription(this);
        }
    }
}
