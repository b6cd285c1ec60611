/*
 * Keeps one store per app persistence key, with begin and complete times in maps keyed by model
 * unique name. The get-or-create step locks the shared map, and each store's methods lock the
 * store.
 */
package app.model.proto;

import app.sdk.AppInstance;
import app.sdk.ml.common.model.RemoteModel;

import java.util.HashMap;
import java.util.Map;

/** Remembers, per app and model, when a model download began and completed (0: not known). */
public final class DownloadTimeStore {
    private static final Map<String, DownloadTimeStore> instances = new HashMap<>();

    private final Map<String, Long> beginTimes = new HashMap<>();
    private final Map<String, Long> completeTimes = new HashMap<>();

    public static DownloadTimeStore getInstance(AppInstance app) {
        synchronized (instances) {
            // Looked up and stored under the same key while the map is locked, so concurrent first
            // calls for one app get one store.
            DownloadTimeStore store = instances.get(app.getPersistenceKey());
            if (store == null) {
                store = new DownloadTimeStore();
                instances.put(app.getPersistenceKey(), store);
            }
            return store;
        }
    }

    public synchronized long getDownloadBeginTime(RemoteModel model) {
        // A model with no entry reads as 0, and models sharing a unique name share entries.
        Long time = beginTimes.get(model.getUniqueName());
        return time == null ? 0L : time;
    }

    public synchronized long getDownloadCompleteTime(RemoteModel model) {
        Long time = completeTimes.get(model.getUniqueName());
        return time == null ? 0L : time;
    }

    public synchronized void setDownloadCompleteTime(RemoteModel model, long time) {
        // Replaces any earlier time for that name.
        completeTimes.put(model.getUniqueName(), time);
    }
}
