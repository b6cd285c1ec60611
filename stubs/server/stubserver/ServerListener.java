/*
 * Starts the local server when a test run begins.
 */
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Stand-in server: Surefire run listener (property "listener") that starts the stand-in back end
 * once per test JVM, before any test, if 127.0.0.1:443 does not answer yet. Keys are made here,
 * before anything in the JVM reads the trust store.
 */
public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.startIfAbsent(false);
    }
}
