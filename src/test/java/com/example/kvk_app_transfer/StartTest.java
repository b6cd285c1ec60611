/*
 * Checks the launcher's two routes: with no push "content" extra, splash_screen opens
 * Login_Home_Mobile_Activity only after a delay, while a complete push payload opens
 * Notification_activity at once and passes the JSON along.
 */
package com.example.kvk_app_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The launcher: splash_screen's timer opens the login screen; a push payload opens the notification. */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void splashOpensLoginAfterItsTimer() throws Exception {
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        // Nothing has started right after setup, so the login depends on the timer.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent[] next = new Intent[1];
        // Polls for up to 5000 ms, assigning the intent into the one-element array so the
        // assertion below can read it from outside the lambda.
        AppStart.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 5000);
        assertEquals(Login_Home_Mobile_Activity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void pushContentOpensTheNotificationAtOnce() {
        String content = "{\"message\":\"Kisan Mela\",\"audio\":\"\",\"video\":\"\",\"image\":\"\"}";
        // The payload has all four keys message, audio, video and image, which is the case that
        // opens the notification right away.
        splash_screen splash = Robolectric.buildActivity(splash_screen.class, new Intent().putExtra("content", content)).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Notification_activity.class.getName(), next.getComponent().getClassName());
        assertEquals(content, next.getStringExtra("data"));
        // The splash screen finishes itself after handing over the payload.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pushContentWithoutItsMediaKeysStillOpensTheLogin() throws Exception {
        // With only "message" present the notification is not opened, and the test expects the
        // timed login as with no payload.
        splash_screen splash = Robolectric.buildActivity(splash_screen.class, new Intent().putExtra("content", "{\"message\":\"Kisan Mela\"}")).setup().get();
        Intent[] next = new Intent[1];
        AppStart.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 5000);
        assertEquals(Login_Home_Mobile_Activity.class.getName(), next[0].getComponent().getClassName());
    }
}
