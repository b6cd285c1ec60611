package app.sdk.ml.common.model;

import app.model.proto.ModelSource;

/**
 * Stand-in for Firebase ML's downloadable model (FirebaseRemoteModel, scrambled c.d.b.d.a.a.d_2):
 * what kind of model it is, when it may be downloaded and whether updates are fetched.
 * Subclasses name the model.
 */
public abstract class RemoteModel {
    private final ModelSource source;
    private final DownloadConditions initialConditions;
    private final DownloadConditions updateConditions;
    private final boolean modelUpdateEnabled;

    protected RemoteModel(Builder builder) {
        this.source = builder.source;
        this.initialConditions = builder.conditions;
        this.updateConditions = builder.conditions;
        this.modelUpdateEnabled = builder.modelUpdateEnabled;
    }

    /** The name the model is downloaded under. */
    public abstract String getModelName();

    /** The name the downloaded model is remembered under. */
    public abstract String getUniqueName();

    /** Models fetched by name carry no hash. */
    public String getModelHash() {
        return null;
    }

    public DownloadConditions getInitialConditions() {
        return initialConditions;
    }

    public DownloadConditions getUpdateConditions() {
        return updateConditions;
    }

    public boolean isModelUpdateEnabled() {
        return modelUpdateEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RemoteModel)) {
            return false;
        }
        RemoteModel that = (RemoteModel) o;
        return source == that.source && modelUpdateEnabled == that.modelUpdateEnabled
                && initialConditions.equals(that.initialConditions);
    }

    @Override
    public int hashCode() {
        return (source.hashCode() * 31 + initialConditions.hashCode()) * 31 + (modelUpdateEnabled ? 1 : 0);
    }

    public static class Builder {
        private final ModelSource source;
        private DownloadConditions conditions = new DownloadConditions.Builder().build();
        private boolean modelUpdateEnabled;

        public Builder(ModelSource source) {
            this.source = source;
        }

        /** Conditions for the first download and for updates alike. */
        public Builder setDownloadConditions(DownloadConditions conditions) {
            this.conditions = conditions;
            return this;
        }

        public Builder enableModelUpdates(boolean enabled) {
            this.modelUpdateEnabled = enabled;
            return this;
        }
    }
}
