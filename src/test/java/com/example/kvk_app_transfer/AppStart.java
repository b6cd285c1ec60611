/*
 * Drives the app from its splash screen as a device would and prints the visible text of each
 * screen it reaches. open follows the intent an activity starts and builds the target from it,
 * while waitFor idles the main looper until a condition holds or time runs out. print walks the
 * view tree through texts and adds the latest dialog if it is still showing.
 */
package com.example.kvk_app_transfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The start command (README): launches splash_screen as the launcher would, lets its 3 s timer
 * run and prints the screen that opens; given -Dmobile and -Dpassword it logs in through that
 * screen and prints the role's home. Not named *Test, so only -Dtest=AppStart runs it.
 */
@RunWith(AppRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(splash_screen.class).setup().get();
        print(screen);
        print(screen = open(screen, 5000));
        // Without a mobile property the run stops after the first screen; a missing password
        // becomes empty text.
        String mobile = System.getProperty("mobile"), password = System.getProperty("password", "");
        if (mobile == null || mobile.isEmpty()) return;
        // The cast requires the screen opened by the splash to be the login form. After the mobile
        // is submitted, the form shows either the password field or the create-password pair.
        Login_Home_Mobile_Activity login = (Login_Home_Mobile_Activity) screen;
        login.mobileEdit.setText(mobile);
        login.mobileSubmitButton.performClick();
        // Waits up to 10 s for the progress dialog to close, so the visibility checks below see
        // the form after the submit.
        waitFor(() -> login.progress == null || !login.progress.isShowing(), 10000);
        if (login.passwordContainer.getVisibility() == View.VISIBLE) {
            login.passwordEdit.setText(password);
            login.loginButton.performClick();
        } else if (login.createPasswordContainer.getVisibility() == View.VISIBLE) {
            login.createPasswordEdit.setText(password);
            login.confirmPasswordEdit.setText(password);
            login.createLoginButton.performClick();
        }
        // The role's home, then what a home opens by itself (the specialist's status gate).
        for (Activity next = open(login, 10000); next != null; next = open(next, 1000)) print(screen = next);
        // screen is still login only when no activity was started after the submit; the latest
        // toast is printed with the form.
        if (screen == login) {
            print(login);
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The activity that {@code from} starts within the time, created as the system would; or null. */
    static Activity open(Activity from, long millis) throws Exception {
        // A one-element array lets the lambda store the intent it polls, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
        if (next[0] == null) return null;
        // The class named in the intent's component is built with that same intent, so its extras
        // reach it as they would on a device.
        Activity a = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                .asSubclass(Activity.class), next[0]).setup().get();
        // A condition that is never true turns waitFor into a 1.5 s pause that keeps idling the
        // looper, so the new screen's posted work runs before it is printed.
        waitFor(() -> false, 1500);
        return a;
    }

    /** Picks an item of the screen's toolbar menu, as a user does; fails if the menu lacks it. */
    static void tapMenu(Activity a, int itemId) {
        // Idling first lets pending menu setup run before the toolbar's menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = a.findViewById(com.icar.iasri.kvkapp.R.id.toolbar);
        if (!bar.getMenu().performIdentifierAction(itemId, 0)) throw new AssertionError("no menu item " + itemId);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 10000);
    }

    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // The condition is checked before each pass; on timeout the method returns silently and
        // callers inspect the state themselves.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void print(Activity a) {
        StringBuilder out = new StringBuilder("=== " + a.getClass().getSimpleName() + "\n");
        texts(a.getWindow().getDecorView(), out);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            out.append(" dialog:\n");
            texts(d.getWindow().getDecorView(), out);
        }
        System.out.println(out);
    }

    static void texts(View v, StringBuilder out) {
        // A hidden view hides its whole subtree, so returning here also skips its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text falls back to the hint, so blank inputs print their prompt; newlines are
            // flattened so each view gives one output line.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.toString().trim().length() > 0) out.append("  ").append(s.toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
