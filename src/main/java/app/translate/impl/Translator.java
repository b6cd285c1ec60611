/*
 * Caches one translator per app persistence key and language pair. Each translator wraps a native
 * engine built from the pair's legacy tags in a logging loader, which is handed to the model
 * manager. translate runs the engine on the app's executor with that loader and logs the duration,
 * lengths and errors. downloadModels builds one TranslateModel per required model type and waits
 * on all of them. modelLoadPending, shared by translate and the loader, tells the logs whether any
 * translation had run yet.
 */
package app.translate.impl;

import android.os.SystemClock;
import android.util.Pair;

import app.model.proto.B;
import app.model.proto.Ea;
import app.model.proto.EventLogger;
import app.model.proto.U;
import app.model.proto.Uf;
import app.model.proto.Xf;
import app.model.proto.LogEvent;
import app.model.proto.LogSource;
import app.model.proto.l;
import app.model.proto.qa;
import app.model.proto.sb;
import app.model.proto.ub;
import app.model.proto.vb;
import app.model.proto.yb;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.sdk.AppInstance;
import app.sdk.ml.common.model.DownloadConditions;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateJni;
import com.google.firebase.ml.naturallanguage.translate.internal.j;
import com.google.firebase.ml.naturallanguage.translate.internal.p;
import com.google.firebase.ml.naturallanguage.translate.internal.s;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class Translator implements Closeable {

    /**
     * Keyed by the app's persistence key plus the options, relying on TranslatorOptions equality, so
     * equal language pairs share one translator. Accessed only inside the synchronized
     * getInstance.
     */
    private static final Map<Pair<String, TranslatorOptions>, Translator> instances = new HashMap<>();

    private final AppInstance app;
    private final TranslatorOptions options;
    private final TranslateJni jni;
    private final ub executor;
    private final vb loader;
    private final yb modelManager;
    private final EventLogger logger;
    /**
     * Starts true and is cleared inside the first translation task to run; translate and each
     * model load record the value seen when they start.
     */
    private final AtomicBoolean modelLoadPending = new AtomicBoolean(true);
    private static final DownloadConditions defaultOptions = new DownloadConditions.Builder().build();

    /**
     * The loader wraps jni, so every model load made through it is timed and logged.
     */
    private Translator(AppInstance app, TranslatorOptions options, TranslateJni jni) {
        this.app = app;
        this.executor = ub.a(app);
        this.options = options;
        this.jni = jni;
        this.loader = new LoggingModelLoader(this.jni);
        this.modelManager = yb.a(app);
        this.logger = EventLogger.getInstance(this.app, 3);
    }

    /**
     * Static synchronized makes the lookup and the later put one atomic step. A second call with
     * the same persistence key and equal options, e.g. source 11 and target 22, returns the cached
     * translator without a new engine or create event.
     */
    public static synchronized Translator getInstance(AppInstance app, TranslatorOptions options) {
        Preconditions.checkNotNull(app, "Please provide a valid FirebaseApp");
        Preconditions.checkNotNull(options, "Please provide a valid FirebaseTranslatorOptions");

        Pair<String, TranslatorOptions> key = new Pair<>(app.getPersistenceKey(), options);
        if (instances.containsKey(key)) {
            return instances.get(key);
        }

        // Legacy tags name the on-device model folders; Hebrew, code 21, yields "iw" rather than
        // "he".
        String sourceLegacy = options.getSourceLegacyTag();
        String targetLegacy = options.getTargetLegacyTag();
        TranslateJni jni = new TranslateJni(app, sourceLegacy, targetLegacy);

        Translator translator = new Translator(app, options, jni);

        translator.modelManager.a(translator.loader);

        U.a_2 builder = translator.createEventBuilder(qa.k());
        translator.logEvent(builder, LogSource.ON_DEVICE_TRANSLATOR_CREATE);

        s.a(translator.app);

        // The translator is cached only after setup and the create event finish, so a throw above
        // leaves nothing in the map.
        instances.put(key, translator);
        return translator;
    }

    // Constructs U events specific to this translator
    private final U.a_2 createEventBuilder(qa subEvent) {
        // Every event carries the source and target tags from options.toProto() alongside the
        // given sub-event.
        U.a_2 event = U.j();
        event.a(options.toProto());
        event.a(subEvent);
        return event;
    }

    private void logEvent(U.a_2 event, LogSource metricsEvent) {
        LogEvent.Builder builder = LogEvent.newBuilder();
        builder.setTranslatorEvent(event);
        this.logger.log(builder, metricsEvent);
    }

    /**
     * An internal implementation of {@link vb} that logs each model load.
     */
    final class LoggingModelLoader implements vb {
        private final vb delegate;

        public LoggingModelLoader(vb delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void a() {
            delegate.a();
        }

        @Override
        public final void b() throws FirebaseMLException {
            long start = SystemClock.elapsedRealtime();
            boolean modelLoadPendingAtStart = modelLoadPending.get();

            qa.a_2 subEvent = qa.j();
            subEvent.a(modelLoadPendingAtStart);

            U.a_2 event = U.j();
            event.a(options.toProto());

            // On failure the sub-event is marked UNKNOWN_ERROR, a TranslateJni.b_2 cause adds its
            // value via event.c, and the exception is rethrown.
            try {
                delegate.b();
            } catch (Exception e) {
                subEvent.a(Ea.UNKNOWN_ERROR);
                if (e.getCause() instanceof TranslateJni.b_2) {
                    event.c(((TranslateJni.b_2) e.getCause()).a());
                }

                // Re-throw; the metric is logged in the finally block
                throw e;
            } finally {
                // Runs on success and failure alike, so every load attempt logs its elapsed
                // milliseconds.
                long total = SystemClock.elapsedRealtime() - start;
                subEvent.a(total);
                event.a(subEvent);

                logEvent(event, LogSource.ON_DEVICE_TRANSLATOR_LOAD);
            }
        }
    }

    public Task<Void> downloadModels(final DownloadConditions conditions) {
        // The work runs as a task on sb.b(), and its result is the whenAll task. continueWithTask
        // with getResult unwraps it, so the caller sees that inner outcome, or the outer failure
        // rethrown by getResult.
        return sb.b().a(() -> {

            Preconditions.checkState(sb.b().a());
            Xf modelTasks = Uf.h();

            // p.a gives the model types the pair needs; each becomes a TranslateModel with the
            // caller's conditions, and setOptions rejects null.
            l<Integer> requiredModels = p.a(options.getSourceLanguage(), options.getTargetLanguage());
            for (Integer modelType : requiredModels) {
                TranslateModel.ModelBuilder builder =
                        new TranslateModel.ModelBuilder(modelType);

                builder.setOptions(conditions);
                TranslateModel model = builder.build();

                Task modelTask = j.a(app, model, true).a();
                modelTasks.a(modelTask);
            }

            return Tasks.whenAll(modelTasks.a());
        }).continueWithTask(B.a(), Task::getResult);
    }

    @Override
    public void close() {
        modelManager.b(loader);
    }

    public Task<String> translate(final String text) {
        Preconditions.checkNotNull((Object) text, "Input can't be null");

        // Record the start state for logging
        final long start = SystemClock.elapsedRealtime();
        // Read at call time rather than inside the task, so translations queued before the first
        // one runs all report a pending load.
        final boolean modelLoadPendingAtStart = modelLoadPending.get();

        // Run the translation on the executor
        Task<String> result = executor.a(loader, () -> {
            // Cleared before the engine call, so even a failing first translation clears the flag
            // for later calls.
            modelLoadPending.set(false);
            return jni.a(text);
        });

        // Get the results, add a listener for logging
        result.addOnCompleteListener((com.google.android.gms.tasks.OnCompleteListener<String>) task -> {
            // The duration spans the whole time from the call to completion, including any wait on
            // the executor.
            long duration = SystemClock.elapsedRealtime() - start;

            qa.a_2 subEvent = qa.j();
            subEvent.a(duration);
            subEvent.a(modelLoadPendingAtStart);
            subEvent.a(task.isSuccessful() ? Ea.NO_ERROR : Ea.UNKNOWN_ERROR);

            U.a_2 event = createEventBuilder(subEvent.p());
            event.a(text.length());
            // Output length is logged only on success; -1 marks a failed task. Input "hello" logs
            // 5 via event.a.
            event.b(task.isSuccessful() ? task.getResult().length() : -1);

            Exception e = task.getException();
            if (e != null) {
                // A TranslateJni.b_2 cause is stored via event.c and a TranslateJni.a_2 cause via
                // event.d; any other cause adds no detail.
                if (e.getCause() instanceof TranslateJni.b_2) {
                    event.c(((TranslateJni.b_2) e.getCause()).a());
                } else if (e.getCause() instanceof TranslateJni.a_2) {
                    event.d(((TranslateJni.a_2) e.getCause()).a());
                }
            }

            logEvent(event, LogSource.ON_DEVICE_TRANSLATOR_TRANSLATE);
        });

        return result;
    }
}
