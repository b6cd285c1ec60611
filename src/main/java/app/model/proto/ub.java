/*
 * Runs work on sb's worker after loading the model there; every app gets the same runner.
 */
package app.model.proto;

import app.sdk.AppInstance;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** Runs work that needs a model on the worker thread, loading the model first. */
public final class ub {
    private static final ub instance = new ub();

    /** All apps share the one worker thread. */
    public static ub a(AppInstance app) {
        return instance;
    }

    public <T> Task<T> a(vb model, Callable<T> work) {
        return sb.b().a(() -> {
            // If loading throws, the task fails with that exception and the work does not run.
            model.b();
            return work.call();
        });
    }
}
