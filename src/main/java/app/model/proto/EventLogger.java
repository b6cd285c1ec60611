/*
 * Builds each event at log time and writes one debug line tagged EventLogger: the app's
 * persistence key, the source number, the kind, then the event's text.
 */
package app.model.proto;

import android.util.Log;

import app.sdk.AppInstance;

/** Writes an app's model download and translator events to the log, tagged with their source. */
public final class EventLogger {
    private final AppInstance app;
    private final int source;

    private EventLogger(AppInstance app, int source) {
        this.app = app;
        this.source = source;
    }

    /**
     * Returns a new logger on every call.
     */
    public static EventLogger getInstance(AppInstance app, int source) {
        return new EventLogger(app, source);
    }

    public void log(LogEvent.Builder event, LogSource kind) {
        Log.d("EventLogger", app.getPersistenceKey() + " " + source + " " + kind + " " + event.build());
    }
}
