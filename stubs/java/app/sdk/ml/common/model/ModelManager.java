package app.sdk.ml.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase ML's model-manager registry (scrambled c.d.b.d.a.a.c_2): each kind of
 * remote model registers, under a key, the factory that serves its models.
 */
public class ModelManager {
    private static final Map<Object, Factory> factories = new HashMap<>();

    public static void register(Object key, Factory factory) {
        synchronized (factories) {
            factories.put(key, factory);
        }
    }

    /** Serves the models of one kind (scrambled c.d.b.d.a.a.e_2). */
    public interface Factory {
    }
}
