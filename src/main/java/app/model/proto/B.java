/*
 * Supplies an executor that runs each task at once on the caller's thread.
 */
package app.model.proto;

import java.util.concurrent.Executor;

/** Runs a task's continuation on the thread that completes the task. */
public final class B {
    public static Executor a() {
        return Runnable::run;
    }
}
