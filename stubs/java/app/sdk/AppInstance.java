package app.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase app instance (FirebaseApp, scrambled c.d.b.c_2) that the translation
 * classes take. Only the named default instance exists here; its persistence key keys the
 * per-app translators, model downloads and loggers.
 */
public class AppInstance {
    private static final String DEFAULT_NAME = "[DEFAULT]";
    private static final Map<String, AppInstance> instances = new HashMap<>();

    private final String name;

    private AppInstance(String name) {
        this.name = name;
    }

    /** Returns the default app, made on first use. */
    public static AppInstance getInstance() {
        synchronized (instances) {
            AppInstance app = instances.get(DEFAULT_NAME);
            // The default app is created here on first use, unlike FirebaseApp.getInstance(),
            // which throws until the app has been initialized.
            if (app == null) {
                app = new AppInstance(DEFAULT_NAME);
                instances.put(DEFAULT_NAME, app);
            }
            return app;
        }
    }

    /** A key that tells this app's stored state apart from other apps'. */
    public String getPersistenceKey() {
        return name;
    }
}
