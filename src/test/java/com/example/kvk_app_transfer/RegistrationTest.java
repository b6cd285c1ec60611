/*
 * Walks each sign-up form from the login screen to a successful registration and back, then checks
 * that the new account logs in to the right home. It also checks the local validations and the
 * server's "already taken" replies. openLogin launches the login screen, and follow turns an
 * activity's next started intent into the built target. choose waits for spinners that the server
 * fills, and waitFor pumps the main looper while polling. freshSession runs before each test to
 * clear the stored login and reset the language, because the login screen routes from stored data.
 */
package com.example.kvk_app_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.icar.iasri.kvkapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The three sign-up forms reached from the login screen (farmer from its "not registered" prompt,
 * specialist and state official from its menu), against the stand-in server.
 */
@RunWith(AppRunner.class)
public class RegistrationTest {

    /** A 10-digit number no other run has used. */
    static String newMobile() {
        // Works in microseconds, keeping nine zero-padded digits after a leading "7". For example,
        // nanoTime 5000123456789000 becomes 5000123456789, then 123456789, giving "7123456789".
        // Two calls within the same microsecond would repeat a number.
        return "7" + String.format("%09d", (System.nanoTime() / 1000) % 1000000000L);
    }

    static void waitFor(BooleanSupplier condition) {
        // Each round advances the main looper 20 ms so posted UI work runs, then sleeps 50 ms of
        // real time so background requests can finish. 200 rounds give about 10 s before the final
        // assertion fails with "timed out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // waitFor declares no checked exceptions, so the interrupt is rethrown wrapped.
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Picks the entry named in a spinner whose list the server fills. */
    static void choose(Spinner spinner, String name) {
        // The list arrives asynchronously, so the wait runs until the name is present. The idle
        // afterwards lets the selection listener run, for example loading a dependent list.
        waitFor(() -> position(spinner, name) >= 0);
        spinner.setSelection(position(spinner, name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static int position(Spinner spinner, String name) {
        // Matches items with equals, so items must be the plain strings; returns -1 when the name
        // is absent.
        for (int i = 0; i < spinner.getCount(); i++) if (name.equals(spinner.getItemAtPosition(i))) return i;
        return -1;
    }

    static Login_Home_Mobile_Activity openLogin(Intent intent) {
        return Robolectric.buildActivity(Login_Home_Mobile_Activity.class, intent).setup().get();
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Consumes the next started intent. The target is built from that intent so its extras
        // reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Before
    public void freshSession() {
        // commit makes the wipe synchronous, before the test builds its first activity.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).edit().clear().commit();
        UserSession.language = "English";
    }

    register_activity farmerForm(String mobile) {
        Login_Home_Mobile_Activity login = openLogin(new Intent());
        login.mobileEdit.setText(mobile);
        login.mobileSubmitButton.performClick();
        // Waits for a showing AlertDialog specifically, since any other dialog could be the latest
        // one while the number check runs.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling queues the start caused by the dialog's button before follow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return follow(login, register_activity.class);
    }

    void fillFarmer(register_activity form, String mobile) {
        // The district list depends on the chosen state, so the state is chosen first.
        choose(form.stateSpinner, "Karnataka");
        choose(form.districtSpinner, "Mysuru");
        form.nameInput.setText("Kavya Hegde");
        form.addressInput.setText("Nanjangud");
        form.blockInput.setText("Nanjangud");
        form.emailInput.setText("kavya@mail.example");
        form.mobileInput.setText(mobile);
        form.passwordInput.setText("kavya123");
        form.confirmPasswordInput.setText("kavya123");
    }

    @Test
    public void farmerRegistersFromTheLoginPromptAndThenLogsIn() {
        String mobile = newMobile();
        register_activity form = farmerForm(mobile);
        fillFarmer(form, mobile);
        form.registerButton.performClick();
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still returns it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(Login_Home_Mobile_Activity.class.getName(), back.getComponent().getClassName());
        assertEquals("Registration is successful.", back.getStringExtra("message"));

        // The login screen signs in with the number and password the form stored.
        Login_Home_Mobile_Activity login = openLogin(back);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(profile.class.getName(), home.getComponent().getClassName());
        assertEquals("575", home.getStringExtra("district_code"));
        assertEquals("Kavya Hegde", UserSession.firstName);
        assertEquals(mobile, UserSession.mobileNumber);
    }

    @Test
    public void farmerFormStopsAtTheFirstWrongFieldAndATakenNumber() {
        String mobile = newMobile();
        register_activity form = farmerForm(mobile);
        fillFarmer(form, mobile);

        // Fields are checked in turn and the first failure toasts and leaves the button enabled.
        // Each field is restored before the next case, so only one fault is in play at a time.
        form.addressInput.setText("");
        form.registerButton.performClick();
        assertEquals("Address can not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(form.registerButton.isEnabled());
        form.addressInput.setText("Nanjangud");

        form.mobileInput.setText("90000");
        form.registerButton.performClick();
        // The expected texts include a leading space here and a leading newline below; they must
        // match exactly.
        assertEquals(" Please enter 10 digit mobile number", ShadowToast.getTextOfLatestToast());

        form.mobileInput.setText(mobile);
        form.confirmPasswordInput.setText("kavya124");
        form.registerButton.performClick();
        assertEquals("\nPassword does not match", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // The seeded farmer's number is taken: the server check refuses it.
        form.confirmPasswordInput.setText("kavya123");
        form.mobileInput.setText("9000000001");
        // The server check only runs once the local checks pass. The button comes back enabled
        // after the reply, so waiting on it waits for that answer.
        form.registerButton.performClick();
        waitFor(() -> form.registerButton.isEnabled());
        assertEquals("This Mobile Number is not available.Try something else", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the reply sets an error on the mobile field.
        assertEquals("This mobile number is already registered", form.mobileInput.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Logs in through the login form (number, then password) and returns the home it opens. */
    static String loginThroughForm(String mobile, String password) {
        Login_Home_Mobile_Activity login = openLogin(new Intent());
        login.mobileEdit.setText(mobile);
        login.mobileSubmitButton.performClick();
        // The password field appears only after the server recognises the number.
        waitFor(() -> login.passwordContainer.getVisibility() == android.view.View.VISIBLE);
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Returns just the class name of the started home; the home itself is never built.
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    sms_register specialistForm() {
        Login_Home_Mobile_Activity login = openLogin(new Intent());
        shadowOf(login).clickMenuItem(R.id.register);
        sms_register form = follow(login, sms_register.class);
        // Position 1 gives "Dr." (asserted in the success test). The idle lets the selection
        // listener update selectedTitle.
        form.titleSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        form.nameField.setText("Nisha Kulkarni");
        form.addressField.setText("KVK Mysuru, Suttur");
        // A fresh phone number per form keeps repeated runs from clashing.
        form.phoneField.setText(newMobile());
        form.emailField.setText("nisha@mail.example");
        form.pincodeField.setText("571129");
        form.passwordField.setText("nisha123");
        form.confirmPasswordField.setText("nisha123");
        return form;
    }

    @Test
    public void specialistRegistersFromTheLoginMenu() {
        sms_register form = specialistForm();
        // "sms" plus a fresh number gives a username no earlier run has taken.
        String username = "sms" + newMobile();
        form.usernameField.setText(username);
        form.registerButton.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(Login_Home_Mobile_Activity.class.getName(), back.getComponent().getClassName());
        assertEquals("registration success", back.getStringExtra("message"));
        assertEquals("Dr.", form.selectedTitle);
        assertEquals(sms_profile.class.getName(), loginThroughForm(form.phoneField.getText().toString(), "nisha123"));
    }

    @Test
    public void specialistFormNeedsATitleAndAFreeUsername() {
        sms_register form = specialistForm();
        form.usernameField.setText("kvkhead");
        form.titleSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        form.registerButton.performClick();
        // Position 0 fails the title check before any request, so progressDialog is never created.
        assertNull(form.progressDialog);

        form.titleSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With a valid title, "kvkhead" reaches the server, which reports it taken; the button
        // re-enables after the reply.
        form.registerButton.performClick();
        waitFor(() -> form.registerButton.isEnabled());
        assertEquals("This Username is not available.Try some other username.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    Register_state_ag officialForm(String username) {
        Login_Home_Mobile_Activity login = openLogin(new Intent());
        shadowOf(login).clickMenuItem(R.id.register_state_agriculture);
        Register_state_ag form = follow(login, Register_state_ag.class);
        // State, district and KVK lists depend on the choice before them, so they are chosen in
        // that order.
        choose(form.stateSpinner, "Karnataka");
        choose(form.districtSpinner, "Bengaluru Rural");
        choose(form.kvkSpinner, "KVK Bengaluru Rural, Hadonahalli");
        form.firstNameInput.setText("Rekha Murthy");
        form.addressInput.setText("Bengaluru");
        form.blockInput.setText("Doddaballapur");
        form.emailInput.setText("rekha@mail.example");
        form.mobileInput.setText(newMobile());
        form.usernameInput.setText(username);
        form.passwordInput.setText("rekha123");
        form.confirmPasswordInput.setText("rekha123");
        return form;
    }

    /** Opens the activity picker, ticks the named rows and confirms. */
    static void pickActivities(Register_state_ag form, String... names) {
        // The picker's rows come from the server, so the adapter must be filled before the picker
        // opens.
        waitFor(() -> form.activityAdapter.getCount() > 0);
        form.activityListButton.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list);
        for (String name : names) {
            int i = form.activityNames.indexOf(name);
            // Position and id are both passed as i, with a row view taken from the picker's
            // adapter, as a real tap would supply.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        ((Button) dialog.findViewById(R.id.submit)).performClick();
    }

    @Test
    public void stateOfficialRegistersWithSeveralActivities() {
        Register_state_ag form = officialForm("so" + newMobile());
        pickActivities(form, "Soil Health Card distribution", "Kisan Credit Card awareness");
        assertEquals(4, form.selectedActivityLayout.getChildCount());
        form.submitButton.performClick();
        // Submitting with two activities succeeds and sends the user back to login with a success
        // message.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(Login_Home_Mobile_Activity.class.getName(), back.getComponent().getClassName());
        assertEquals("registration success", back.getStringExtra("message"));
        // Category SO: the new official waits for activation.
        assertEquals(so_profile_deactivated.class.getName(), loginThroughForm(form.mobileInput.getText().toString(), "rekha123"));
    }

    @Test
    public void stateOfficialFormNeedsAnActivityAndAFreeUsername() {
        Register_state_ag form = officialForm("stateoff");
        form.submitButton.performClick();
        // Without a picked activity the form refuses locally and keeps submit enabled.
        assertEquals("Activity is not selected.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.submitButton.isEnabled());

        // Confirming the picker with nothing ticked keeps it open.
        waitFor(() -> form.activityAdapter.getCount() > 0);
        form.activityListButton.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((Button) dialog.findViewById(R.id.submit)).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("please select atleast one.", ShadowToast.getTextOfLatestToast());
        // An empty confirmation toasts and leaves the picker open, so the test dismisses it before
        // picking properly.
        dialog.dismiss();

        pickActivities(form, "FMD Bovine Vaccination");
        form.submitButton.performClick();
        // Waiting for submit to re-enable waits for the server's username check. Note the double
        // space in the field error text.
        waitFor(() -> form.submitButton.isEnabled());
        assertEquals("This Username is not available.Try some other username.", ShadowToast.getTextOfLatestToast());
        assertEquals("Username  not available.Try some other username.", form.usernameInput.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
