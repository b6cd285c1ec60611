/*
 * Runs each test in a Robolectric sandbox whose class loader hands org.apache.http to the parent
 * loader, and whose per-test lifecycle marks external storage mounted before the default setup
 * runs.
 */
package com.example.kvk_app_transfer;

import android.os.Environment;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Method;

/**
 * The host, set up as a phone is, for the start (AppStart) and every test alike. android-all
 * carries old org.apache.http classes: the SMS job's Apache HttpClient 4.5 comes from the class
 * path, so the sandbox leaves that package to the parent loader. A phone's external storage is
 * mounted (Robolectric reports it removed unless told).
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starting from the default configuration for this method keeps every other package
        // instrumented as usual.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.").build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        // Robolectric creates this lifecycle class itself, so Phone must stay a public static
        // nested class with a no-argument constructor.
        return Phone.class;
    }

    /** Runs in the sandbox before each test. */
    public static class Phone extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            // Set again before every test, because the shadow's storage state does not carry over
            // from one test to the next.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            super.beforeTest(method);
        }
    }
}
