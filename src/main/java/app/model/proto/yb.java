/*
 * Keeps one registry per app persistence key, found or made under a lock on the shared map; a()
 * adds a model, and b() removes it and releases it.
 */
package app.model.proto;

import app.sdk.AppInstance;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps an app's models in use and releases each when its user closes. */
public final class yb {
    private static final Map<String, yb> instances = new HashMap<>();

    private final Set<vb> models = new HashSet<>();

    public static yb a(AppInstance app) {
        synchronized (instances) {
            yb manager = instances.get(app.getPersistenceKey());
            if (manager == null) {
                manager = new yb();
                instances.put(app.getPersistenceKey(), manager);
            }
            return manager;
        }
    }

    public synchronized void a(vb model) {
        models.add(model);
    }

    public synchronized void b(vb model) {
        // Releases only when the model was present, so a second b() for the same model does
        // nothing.
        if (models.remove(model)) {
            model.a();
        }
    }
}
