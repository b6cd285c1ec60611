package com.google.firebase.ml.naturallanguage.translate.internal;

import app.sdk.AppInstance;
import app.sdk.ml.common.model.RemoteModel;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the translation model download service. No model exists here to fetch: a
 * download succeeds at once and the model is then remembered as present for that app (until
 * the process ends), which is what {@link TranslateJni} checks before it loads.
 */
public final class j {
    private static final Set<String> downloaded = new HashSet<>();

    private final AppInstance app;
    private final RemoteModel model;

    private j(AppInstance app, RemoteModel model) {
        this.app = app;
        this.model = model;
    }

    /** The download of one model; every model here is a translation model. */
    public static j a(AppInstance app, RemoteModel model, boolean isTranslateModel) {
        return new j(app, model);
    }

    /** Downloads the model if it is not present yet. */
    public Task<Void> a() {
        synchronized (downloaded) {
            downloaded.add(app.getPersistenceKey() + "/" + model.getUniqueName());
        }
        return Tasks.forResult(null);
    }

    static boolean isDownloaded(AppInstance app, String uniqueName) {
        synchronized (downloaded) {
            return downloaded.contains(app.getPersistenceKey() + "/" + uniqueName);
        }
    }
}
