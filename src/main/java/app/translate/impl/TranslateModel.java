package app.translate.impl;

import app.model.proto.ModelSource;
import app.sdk.AppInstance;
import app.sdk.ml.common.model.DownloadConditions;
import app.sdk.ml.common.model.RemoteModel;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.ml.naturallanguage.translate.internal.p;

/**
 * A Translate model that can be downloaded to be used for a particular operation.
 */
public class TranslateModel extends RemoteModel {
    /** Identifies translate models when registering the model factory. */
    static final Object lock = new Object();

    private final AppInstance app;

    private final int modelType;

    private TranslateModel(
            AppInstance app, int modelType, DownloadConditions options) {
        super(prepareBuilder(options));
        this.app = app;
        this.modelType = modelType;
        // Runs on every construction, and the registrar's own flag keeps the factory from being
        // registered twice.
        TranslateRegistrar.register();
    }

    private static RemoteModel.Builder prepareBuilder(
            DownloadConditions options) {
        RemoteModel.Builder builder =
                new RemoteModel.Builder(ModelSource.TRANSLATE);
        builder.setDownloadConditions(options);
        builder.enableModelUpdates(false);
        return builder;
    }

    /** Helper method for converting a model name to a unique ID. */
    public static String prefixKey(String modelName) {
        String name = String.valueOf(modelName);
        // String.valueOf turns a null name into "null", and an empty name yields the bare prefix.
        // For example, prefixKey("m") returns "COM.GOOGLE.BASE_TRANSLATE:m".
        return name.length() != 0 ? "COM.GOOGLE.BASE_TRANSLATE:".concat(name) : new String("COM.GOOGLE.BASE_TRANSLATE:");
    }

    /** Returns the model name for this model type. */
    @Override
    public String getModelName() {
        return p.a(getModelType());
    }

    /** Returns the prefixed unique ID of this model. */
    @Override
    public String getUniqueName() {
        return prefixKey(getModelName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass never equals a
        // TranslateModel.
        if (o == null || TranslateModel.class != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TranslateModel that = (TranslateModel) o;
        return getModelType() == that.getModelType() && (app != null ? app.equals(that.app) : that.app == null);
    }

    public int getModelType() {
        return modelType;
    }

    @Override
    public int hashCode() {
        // Mixes in the same fields that equals compares, so equal models always have equal hash
        // codes.
        int result = super.hashCode();
        result = 31 * result + (app != null ? app.hashCode() : 0);
        result = 31 * result + getModelType();
        return result;
    }

    /**
     * Builder for {@link TranslateModel}. Uses default download conditions unless others are set.
     */
    public static class ModelBuilder {

        private final int modelType;

        /**
         * Each builder starts with freshly built default options, and setOptions replaces them.
         */
        private DownloadConditions options = new DownloadConditions.Builder().build();
        private AppInstance app;

        public ModelBuilder(int modelType) {
            this.modelType = modelType;
        }

        public ModelBuilder setOptions(DownloadConditions options) {
            Preconditions.checkNotNull(options);
            this.options = options;
            return this;
        }

        public TranslateModel build() {
            AppInstance appToUse;
            // When no app is held by the builder, AppInstance.getInstance() supplies the one used.
            if (app == null) {
                appToUse = AppInstance.getInstance();
            } else {
                appToUse = app;
            }
            return new TranslateModel(appToUse, modelType, options);
        }
    }
}
