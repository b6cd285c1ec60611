/*
 * Records model download outcomes as MODEL_DOWNLOAD log events. Each call first describes the
 * remote model: its name, hash, cloud origin, a type derived from the model source, the update
 * flag, and the initial and update download conditions. It then sends one of three event shapes: a
 * plain status event, an UNKNOWN_ERROR event when no begin time is stored, or a timed event that
 * carries the elapsed time. The timed paths need DownloadTimeStore to already hold a begin time
 * for the same model. The complete time is stored on first use and reused afterwards.
 */
package app.model.proto;

import android.os.SystemClock;
import app.sdk.AppInstance;
import app.sdk.ml.common.model.RemoteModel;

public final class ModelDownloadAnalytics {
    private static final com.google.android.gms.common.internal.GmsLogger LOGGER = new com.google.android.gms.common.internal.GmsLogger("ModelDownloadLogger", "");
    private final EventLogger logging;
    private final RemoteModel modelDownloadInfo;
    private final DownloadTimeStore downloadTimeTracker;

    public ModelDownloadAnalytics(AppInstance context, RemoteModel modelDownloadInfo) {
        // The event logger and the time store are fetched once from the given context and kept for
        // the life of this object.
        this.logging = EventLogger.getInstance(context, 4);
        this.modelDownloadInfo = modelDownloadInfo;
        this.downloadTimeTracker = DownloadTimeStore.getInstance(context);
    }

    /**
     * When logTimeSpent is false, the status, error code and byte count are sent. When it is true,
     * status is not sent, and the event carries a download time unless the begin time is missing.
     */
    private final void logEvent(ModelDownloadErrorCode eventName, String type, boolean logTimeSpent, ModelSource modelSource, ModelDownloadEvent.DownloadStatus status, int alreadyDownloadedBytes) {
        RemoteModel modelDownloadInfo = this.modelDownloadInfo;
        String modelHash = modelDownloadInfo.getModelHash();
        ModelDescription.ModelType sourceType;
        // A null modelSource throws NullPointerException here; any source other than AUTOML,
        // TRANSLATE or CUSTOM is recorded as TYPE_UNKNOWN.
        switch (modelSource) {
            case AUTOML:
                sourceType = ModelDescription.ModelType.AUTOML_IMAGE_LABELING;
                break;
            case TRANSLATE:
                sourceType = ModelDescription.ModelType.BASE_TRANSLATE;
                break;
            case CUSTOM:
                sourceType = ModelDescription.ModelType.CUSTOM;
                break;
            default:
                sourceType = ModelDescription.ModelType.TYPE_UNKNOWN;
                break;
        }
        RemoteModelInfo.Builder modelName = RemoteModelInfo.newBuilder();
        modelName.setInitialConditions(ModelInfoConverter.toModelInfo(modelDownloadInfo.getInitialConditions()));
        modelName.setUpdateConditions(ModelInfoConverter.toModelInfo(modelDownloadInfo.getUpdateConditions()));
        ModelDescription.Builder modelType = ModelDescription.newBuilder();
        modelType.setName(modelDownloadInfo.getModelName());
        modelType.setOrigin(ModelDescription.ModelOrigin.CLOUD);
        // A null hash is sent as an empty string, because protobuf-lite string setters throw on
        // null.
        modelType.setHash(modelHash == null ? "" : modelHash);
        modelType.setType(sourceType);
        modelName.setModel(modelType);
        modelName.setModelUpdateEnabled(modelDownloadInfo.isModelUpdateEnabled());
        RemoteModelInfo modelInfo = modelName.build();
        if (!logTimeSpent) {
            EventLogger logger = this.logging;
            LogEvent.Builder event = LogEvent.newBuilder();
            LogContext.Builder modelNameBuilder = LogContext.newBuilder();
            modelNameBuilder.setType(type);
            event.setContext(modelNameBuilder);
            ModelDownloadEvent.Builder downloadEvent = ModelDownloadEvent.newBuilder();
            downloadEvent.setErrorCode(eventName);
            downloadEvent.setDownloadStatus(status);
            downloadEvent.setDownloadedBytes(alreadyDownloadedBytes);
            downloadEvent.setModelInfo(modelInfo);
            event.setModelDownloadEvent(downloadEvent);
            logger.log(event, LogSource.MODEL_DOWNLOAD);
            return;
        }
        long beginTime = this.downloadTimeTracker.getDownloadBeginTime(this.modelDownloadInfo);
        // Zero means no begin time was stored for this model. The event is then logged as
        // UNKNOWN_ERROR with no time, and the caller's error code is replaced.
        if (beginTime == 0L) {
            LOGGER.e("ModelDownloadLogger", "Model downloaded without its beginning time recorded.");
            EventLogger logger2 = this.logging;
            LogEvent.Builder event2 = LogEvent.newBuilder();
            LogContext.Builder modelNameBuilder2 = LogContext.newBuilder();
            modelNameBuilder2.setType(type);
            event2.setContext(modelNameBuilder2);
            ModelDownloadEvent.Builder downloadEvent2 = ModelDownloadEvent.newBuilder();
            downloadEvent2.setErrorCode(ModelDownloadErrorCode.UNKNOWN_ERROR);
            downloadEvent2.setDownloadedBytes(alreadyDownloadedBytes);
            downloadEvent2.setModelInfo(modelInfo);
            event2.setModelDownloadEvent(downloadEvent2);
            logger2.log(event2, LogSource.MODEL_DOWNLOAD);
            return;
        }
        long downloadTime = this.downloadTimeTracker.getDownloadCompleteTime(this.modelDownloadInfo);
        // The first completion stamps the current elapsed-realtime clock and stores it, so later
        // calls for the same model reuse that instant and report the same duration.
        if (downloadTime == 0L) {
            downloadTime = SystemClock.elapsedRealtime();
            this.downloadTimeTracker.setDownloadCompleteTime(this.modelDownloadInfo, downloadTime);
        }
        // The duration is in the units of the stored stamps; for example, a begin time of 5000 and
        // a complete time of 12500 give 7500.
        long spentTime = downloadTime - beginTime;
        EventLogger logger3 = this.logging;
        LogEvent.Builder event3 = LogEvent.newBuilder();
        LogContext.Builder modelNameBuilder3 = LogContext.newBuilder();
        modelNameBuilder3.setType(type);
        event3.setContext(modelNameBuilder3);
        ModelDownloadEvent.Builder downloadEvent3 = ModelDownloadEvent.newBuilder();
        downloadEvent3.setDownloadTime(spentTime);
        downloadEvent3.setDownloadedBytes(alreadyDownloadedBytes);
        downloadEvent3.setErrorCode(eventName);
        downloadEvent3.setModelInfo(modelInfo);
        event3.setModelDownloadEvent(downloadEvent3);
        logger3.log(event3, LogSource.MODEL_DOWNLOAD);
    }

    /**
     * Always reports 0 downloaded bytes. With includeProgressInfo true it takes the timed path,
     * and the status argument is not sent.
     */
    public final void logDownload(ModelDownloadErrorCode errorCode, boolean includeProgressInfo, ModelSource modelSource, ModelDownloadEvent.DownloadStatus status) {
        logEvent(errorCode, "", includeProgressInfo, modelSource, status, 0);
    }

    /**
     * Always takes the timed path, so the event carries DOWNLOAD_FAILED (or UNKNOWN_ERROR if no
     * begin time exists) together with the partial byte count.
     */
    public final void logDownloadFailure(boolean includeProgressInfo, ModelSource modelSource, int alreadyDownloadedBytes) {
        logEvent(ModelDownloadErrorCode.DOWNLOAD_FAILED, "", true, modelSource, ModelDownloadEvent.DownloadStatus.FAILED, alreadyDownloadedBytes);
    }
}
