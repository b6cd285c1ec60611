/*
 * Singleton holding one daemon worker thread. a(work) submits work and returns a Task, and a()
 * tells whether the caller is that thread.
 */
package app.model.proto;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one background thread that model downloads, loads and translations run on. */
public final class sb {
    private static final sb instance = new sb();

    private volatile Thread workerThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ml-worker");
        thread.setDaemon(true);
        // Recorded as the thread is made, so a() can compare against it; volatile makes the write
        // visible on other threads.
        workerThread = thread;
        return thread;
    });

    public static sb b() {
        return instance;
    }

    /** Runs work on the worker thread; the task completes with its result. */
    public <T> Task<T> a(Callable<T> work) {
        return Tasks.call(worker, work);
    }

    /** Whether the caller runs on the worker thread. */
    public boolean a() {
        // Before any work has started the field is null, so this returns false.
        return Thread.currentThread() == workerThread;
    }
}
