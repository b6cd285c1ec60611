/*
 * Drives the login activity end to end under Robolectric against a server reached over HTTP. Each
 * test builds activities, fills their fields, clicks, and then waits for the next started intent,
 * toast or dialog to see where the flow went. The helpers chain: check opens the screen and
 * submits a number, login builds on check to submit a password and return the intent it launched,
 * and next polls the activity's shadow for that intent. freshSession runs before every test and
 * again inside tests, because a stored login would make the login screen jump straight to a home.
 * Tests that change passwords register their own numbers through newUser, so the seeded accounts
 * keep their passwords.
 */
package com.example.kvk_app_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The login screen, against the stand-in server: number check, role routing, first
 * password, wrong password, stored login, forgot and change password, feedback, the offline
 * screen in the chosen language.
 */
@RunWith(AppRunner.class)
public class LoginTest {
    /**
     * The Robolectric application the screens run in; its preferences, connectivity service and
     * broadcasts are the ones the activities read.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshSession() {
        // commit rather than apply makes the wipe synchronous. The next activity built therefore
        // cannot see a session stored by an earlier login, which storedLoginOpensHomeAtLaunch
        // shows would route it straight to a home.
        app.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).edit().clear().commit();
        // UserSession.language is static, so a test that switches language would leak it into
        // later tests that compare against English text.
        UserSession.language = "English";
    }

    /** Opens the login screen, types the number and taps submit; returns once the server answered. */
    Login_Home_Mobile_Activity check(String mobile) throws Exception {
        // setup() runs create, start and resume, so the views are bound before they are filled.
        Login_Home_Mobile_Activity a = Robolectric.buildActivity(Login_Home_Mobile_Activity.class).setup().get();
        a.mobileEdit.setText(mobile);
        a.mobileSubmitButton.performClick();
        // progress is only created once a request goes out (shortNumberIsRefusedBeforeAnyRequest
        // sees it still null). The null check therefore keeps the wait from passing before the
        // request has started; it passes once the dialog is no longer showing after the reply.
        AppStart.waitFor(() -> a.progress != null && !a.progress.isShowing());
        return a;
    }

    Intent login(String mobile, String password) throws Exception {
        Login_Home_Mobile_Activity a = check(mobile);
        // Only a number that already has a password reveals this field. A first-login number gets
        // the create-password fields instead, so it must not come through here.
        assertEquals(View.VISIBLE, a.passwordContainer.getVisibility());
        a.passwordEdit.setText(password);
        a.loginButton.performClick();
        // Returns the intent of whatever screen the login started, without launching that screen.
        return next(a);
    }

    /**
     * getNextStartedActivity also removes the intent from the shadow's queue, so a second call
     * sees the following start. The one-element array lets the lambda hand out the value, since a
     * lambda cannot assign a captured local.
     */
    static Intent next(Activity a) throws Exception {
        Intent[] next = new Intent[1];
        AppStart.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    static String message(AlertDialog d) {
        // Reads the text view that the framework dialog layout uses for its message, so the check
        // compares the text actually shown.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** A new user of this test's own (the server keeps it while it runs). */
    static String newUser(String category, String password) throws Exception {
        // The number is "7" plus the last nine digits of System.nanoTime, zero-padded. For
        // example, nanoTime 12345678901234 keeps 678901234, giving "7678901234"; the result is
        // always ten digits.
        String mobile = "7" + String.format("%09d", System.nanoTime() % 1000000000L);
        HttpURLConnection c = (HttpURLConnection) new URL("https://portal.example/api/api/KMS/Register_For_MobileNo").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            // An empty password registers a user who has no password yet, which is what makes
            // check show the create-password fields in firstLoginCreatesThePasswordThatThenLogsIn.
            os.write(("{\"MobileNumber\":\"" + mobile + "\",\"Password\":\"" + password + "\",\"Category\":\"" + category + "\",\"FirstName\":\"Test\","
                    + "\"DistrictCode\":\"572\",\"OrganizationId\":\"\",\"LanguageType\":\"English\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Only a 200 status is accepted; the response body is never read.
        assertEquals(200, c.getResponseCode());
        return mobile;
    }

    @Test
    public void eachSeededRoleOpensItsHome() throws Exception {
        // Each row holds a number, its password and the home activity that role must open.
        Object[][] roles = {{"9000000001", "farmer123", profile.class}, {"9000000002", "head123", kvk_head_new.class},
                {"9000000003", "sms123", sms_profile.class}, {"9000000004", "atari123", Atari_profile.class},
                {"9000000000", "ddg123", DDG_profile.class}, {"9000000006", "so123", so_profile.class},
                {"9000000007", "so456", so_profile_deactivated.class}, {"9000000008", "admin123", Admin_profile.class}};
        for (Object[] role : roles) {
            // Clearing between rows stops the previous row's stored login from deciding where this
            // login goes.
            freshSession();
            Intent home = login((String) role[0], (String) role[1]);
            // The number is the assertion message, so a failure names the row that failed.
            assertEquals((String) role[0], ((Class<?>) role[2]).getName(), home.getComponent().getClassName());
            // asSubclass narrows the table's Class<?> for buildActivity. The home is launched with
            // the exact intent the login produced, so it receives the same extras.
            Activity screen = Robolectric.buildActivity(((Class<?>) role[2]).asSubclass(Activity.class), home).setup().get();
            // A condition that never holds turns the wait into a pause, giving the home's startup
            // work time to run before checking that it did not finish itself.
            AppStart.waitFor(() -> false, 300);
            assertFalse(screen.isFinishing());
            // Draining the queue keeps anything this home launched from being read by the next
            // row's login as its target.
            while (shadowOf(screen).getNextStartedActivity() != null) { } // a home may open its next screen
        }
    }

    @Test
    public void storedLoginOpensHomeAtLaunch() throws Exception {
        // login leaves the session stored in preferences; the fresh login screen reads it at
        // launch and starts profile with no input.
        login("9000000001", "farmer123");
        Activity again = Robolectric.buildActivity(Login_Home_Mobile_Activity.class).setup().get();
        assertEquals(profile.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void unknownNumberGetsRegisterPrompt() throws Exception {
        Login_Home_Mobile_Activity a = check("8999999999");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Compared through the screen's own message array, so the check follows whatever wording
        // is loaded.
        assertEquals(a.messageset[22], message(prompt));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(register_activity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void shortNumberIsRefusedBeforeAnyRequest() throws Exception {
        Login_Home_Mobile_Activity a = Robolectric.buildActivity(Login_Home_Mobile_Activity.class).setup().get();
        a.mobileEdit.setText("900000");
        a.mobileSubmitButton.performClick();
        // Six digits fail the local length check, so only a toast appears and no request or
        // progress dialog is made.
        assertEquals(a.messageset[23], ShadowToast.getTextOfLatestToast());
        assertNull(a.progress);
    }

    @Test
    public void wrongPasswordSaysSo() throws Exception {
        Login_Home_Mobile_Activity a = check("9000000001");
        a.passwordEdit.setText("not-my-password");
        a.loginButton.performClick();
        // progress already exists from check, so waiting on isShowing alone is enough here.
        AppStart.waitFor(() -> !a.progress.isShowing());
        assertEquals("Username or password is not correct.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void firstLoginCreatesThePasswordThatThenLogsIn() throws Exception {
        // With no stored password, check shows the create-password fields and hides the password
        // field.
        String mobile = newUser("UC01", "");
        Login_Home_Mobile_Activity a = check(mobile);
        assertEquals(View.VISIBLE, a.createPasswordContainer.getVisibility());
        assertEquals(View.GONE, a.passwordContainer.getVisibility());
        a.createPasswordEdit.setText("first1");
        // Mismatched entries are refused locally with a toast. Matching them then both creates the
        // password and logs in to profile in one step.
        a.confirmPasswordEdit.setText("first2");
        a.createLoginButton.performClick();
        assertEquals(a.messageset[27], ShadowToast.getTextOfLatestToast());
        a.confirmPasswordEdit.setText("first1");
        a.createLoginButton.performClick();
        assertEquals(profile.class.getName(), next(a).getComponent().getClassName());
        // Clearing the stored session forces the next login through the server, which proves the
        // created password was saved there.
        freshSession();
        assertEquals(profile.class.getName(), login(mobile, "first1").getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsItForAKnownUsername() throws Exception {
        Login_Home_Mobile_Activity login = Robolectric.buildActivity(Login_Home_Mobile_Activity.class).setup().get();
        AppStart.tapMenu(login, com.icar.iasri.kvkapp.R.id.forgot_account);
        Forgot_account a = Robolectric.buildActivity(Forgot_account.class, next(login)).setup().get();
        a.submitButton.performClick();
        assertEquals(a.strings[6], ShadowToast.getTextOfLatestToast());
        a.usernameField.setText("9000000001");
        a.submitButton.performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(a.strings[4], message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        String mobile = newUser("UC01", "old123");
        Intent home = login(mobile, "old123");
        profile p = Robolectric.buildActivity(profile.class, home).setup().get();
        // Calls the menu handler directly with a fake item instead of inflating and clicking the
        // menu.
        p.onOptionsItemSelected(new RoboMenuItem(com.icar.iasri.kvkapp.R.id.change_password));
        Change_password c = Robolectric.buildActivity(Change_password.class, shadowOf(p).getNextStartedActivity()).setup().get();
        c.E1.setText("wrong");
        c.E2.setText("new456");
        c.E3.setText("new456");
        c.Change.performClick();
        // The wrong current password is only detected after a server round trip, so the test waits
        // for the toast rather than reading it at once.
        AppStart.waitFor(() -> c.MyStrings[1].equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(c.MyStrings[1], ShadowToast.getTextOfLatestToast());
        c.E1.setText("old123");
        // With the right current password the change succeeds and the screen sends the user back
        // to login.
        c.Change.performClick();
        assertEquals(Login_Home_Mobile_Activity.class.getName(), next(c).getComponent().getClassName());
        freshSession();
        Login_Home_Mobile_Activity a = check(mobile);
        a.passwordEdit.setText("old123");
        a.loginButton.performClick();
        // Once the session is cleared the old password opens nothing; only the new one leads to
        // profile.
        AppStart.waitFor(() -> !a.progress.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        freshSession();
        assertEquals(profile.class.getName(), login(mobile, "new456").getComponent().getClassName());
    }

    @Test
    public void kvkHeadChangesPasswordOnItsOwnScreen() throws Exception {
        // Category "pcc" routes to kvk_head_new, whose menu opens kvk_change_password rather than
        // Change_password.
        String mobile = newUser("pcc", "old123");
        kvk_head_new home = Robolectric.buildActivity(kvk_head_new.class, login(mobile, "old123")).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(com.icar.iasri.kvkapp.R.id.change_password));
        kvk_change_password c = Robolectric.buildActivity(kvk_change_password.class, shadowOf(home).getNextStartedActivity()).setup().get();
        c.existingPasswordField.setText("old123");
        // With the new password still empty, the screen refuses locally before any request.
        c.submitButton.performClick();
        assertEquals("Can not be empty", ShadowToast.getTextOfLatestToast());
        c.newPasswordField.setText("head789");
        c.submitButton.performClick();
        assertEquals(Login_Home_Mobile_Activity.class.getName(), next(c).getComponent().getClassName());
        freshSession();
        assertEquals(kvk_head_new.class.getName(), login(mobile, "head789").getComponent().getClassName());
    }

    @Test
    public void offlineScreenInBengaliAndItsRetry() throws Exception {
        Login_Home_Mobile_Activity a = Robolectric.buildActivity(Login_Home_Mobile_Activity.class).setup().get();
        // Picking position 2 in the language dialog's list sets the static UserSession.language to
        // Bengali.
        shadowOf(a).clickMenuItem(com.icar.iasri.kvkapp.R.id.language_change);
        ListView languages = ShadowDialog.getLatestDialog().findViewById(com.icar.iasri.kvkapp.R.id.list_language);
        shadowOf(languages).performItemClick(2);
        assertEquals("Bengali", UserSession.language);
        // The connection is lost: the system's broadcast opens the offline screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Idling the main looper delivers the broadcast. The offline screen's start is recorded on
        // the application's shadow, not the login activity's.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent offline = shadowOf(app).getNextStartedActivity();
        assertEquals(internet_not_working.class.getName(), offline.getComponent().getClassName());
        internet_not_working o = Robolectric.buildActivity(internet_not_working.class, offline).setup().get();
        // Because the language is Bengali, the label and Retry button show the Bengali entries.
        assertEquals(o.bengali[0], o.tv.getText().toString());
        assertEquals(o.bengali[1], o.lb.getText().toString());
        // Retry while still offline only toasts bengali[2] and starts nothing.
        o.lb.performClick();
        assertEquals(o.bengali[2], ShadowToast.getTextOfLatestToast());
        // Back online, Retry leads to the login screen.
        FarmerEventsTest.useNetwork(ConnectivityManager.TYPE_WIFI);
        o.lb.performClick();
        assertEquals(o.bengali[3], ShadowToast.getTextOfLatestToast());
        assertEquals(Login_Home_Mobile_Activity.class.getName(), next(o).getComponent().getClassName());
        // Resets the static language to English at once, rather than waiting for the next test's
        // setup.
        freshSession();
    }

    @Test
    public void feedbackFromLoginMenuMailsSupport() throws Exception {
        Login_Home_Mobile_Activity a = Robolectric.buildActivity(Login_Home_Mobile_Activity.class).setup().get();
        a.onOptionsItemSelected(new RoboMenuItem(com.icar.iasri.kvkapp.R.id.feedback));
        feedback f = Robolectric.buildActivity(feedback.class, shadowOf(a).getNextStartedActivity()).setup().get();
        f.subject.getEditText().setText("App");
        // With only a subject filled, the message field gets the labels[2] error and nothing is
        // sent.
        f.button.performClick();
        assertEquals(f.labels[2], f.message.getError().toString());
        f.message.getEditText().setText("Works well");
        f.button.performClick();
        // The mail intent is carried under EXTRA_INTENT, the way a chooser wraps its target.
        Intent mail = shadowOf(f).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Works well", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The feedback screen finishes itself after handing off the mail.
        assertTrue(f.isFinishing());
    }
}
