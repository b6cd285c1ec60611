/*
 * Exercises the state official's screens by logging in with AtariTest.login, which returns an
 * intent. Each screen is built from the intent the previous one started, read with
 * getNextStartedActivity. Records are created either through the screens or by posting to the
 * server directly, and are read back with the List_data_activity call for user_id 6. Each record
 * carries a unique newspaper text made with nanoTime, and both record and rowOf find a record by
 * that text. pickDate supplies the date dialog's value for the entry and edit screens.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.AtariTest.choose;
import static com.example.kvk_app_transfer.AtariTest.dialogText;
import static com.example.kvk_app_transfer.AtariTest.file;
import static com.example.kvk_app_transfer.AtariTest.login;
import static com.example.kvk_app_transfer.AtariTest.pick;
import static com.example.kvk_app_transfer.AtariTest.post;
import static com.example.kvk_app_transfer.AtariTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The state official's jobs, from the login: home and user manual, entering a KKA activity record,
 * the list of entered records, editing an open record and viewing a closed one; and the home of an
 * official not yet activated.
 */
@RunWith(AppRunner.class)
public class StateOfficialTest {

    /**
     * The login must route this official to so_profile, which is checked before the home is built
     * from the same intent.
     */
    static so_profile home() {
        Intent home = login("9000000006", "so123");
        assertEquals(so_profile.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(so_profile.class, home).setup().get();
    }

    /**
     * The month is zero-based, as DatePickerDialog expects: pickDate(2021, 9, 2) shows up as
     * "2021-10-2" on the entry screen. Idling afterwards runs anything the click posted.
     */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** This official's record whose newspaper field is the given text, as the server lists it. */
    static JSONObject record(String news) throws Exception {
        // Asks for the records of user_id 6, the same user the direct Enter_data post below uses.
        JSONArray all = new JSONArray(post("/android/Api/KMSN/List_data_activity", "{\"user_id\":\"6\"}"));
        // Returns the first record whose news matches, or null. Unique newspaper texts keep the
        // match to a single record.
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("news").equals(news)) return all.getJSONObject(i);
        return null;
    }

    /** Row views of the entered-records list, as the list shows them. */
    static View row(ListView list, int i) {
        // A null convertView makes the adapter build a fresh row each call, so each call returns a
        // new view for that row.
        return list.getAdapter().getView(i, null, list);
    }

    static int rowOf(ListView list, String news) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches on the name_date view, which shows the record's newspaper text.
            if (((TextView) row(list, i).findViewById(R.id.name_date)).getText().toString().equals(news)) return i;
        }
        return -1;
    }

    static Activity_entry entry() {
        so_profile p = home();
        // Home item 0, "Enter Data", starts Activity_entry, which is then built from that intent.
        shadowOf(p.listView).performItemClick(0);
        Activity_entry e = Robolectric.buildActivity(Activity_entry.class, shadowOf(p).getNextStartedActivity()).setup().get();
        // Activity names load from the server, so this waits until all four have arrived before
        // any test chooses one.
        waitFor(() -> e.activityNames.size() == 4);
        return e;
    }

    @Test
    public void homeBlocksBackAndDownloadsTheUserManual() {
        so_profile p = home();
        // Back is refused with a toast and does not leave the home.
        assertEquals("Enter Data", p.listView.getAdapter().getItem(0));
        p.onBackPressed();
        assertEquals("No back please.Please logout", ShadowToast.getTextOfLatestToast());
        DownloadManager dm = (DownloadManager) p.getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(p).clickMenuItem(R.id.action_user_manual);
        // Without the storage permission the manual menu item enqueues nothing. After the grant,
        // the same click enqueues the manual's URL.
        assertEquals(0, shadowOf(dm).getRequestCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(p).clickMenuItem(R.id.action_user_manual);
        assertEquals("https://portal.example/app_file/UserManual.pdf", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void entersAnActivityRecordWithPhotosCoverageAndExcel() throws Exception {
        Activity_entry e = entry();
        assertEquals(View.VISIBLE, e.activitySpinner.getVisibility());
        // Choosing spinner position 2 sets activityId to "2" and starts loading that activity's
        // three villages.
        choose(e.activitySpinner, 2);
        assertEquals("2", e.activityId);
        waitFor(() -> e.villageNames.size() == 3);
        // The activity-beneficiaries field shows once an activity is chosen.
        assertEquals(View.VISIBLE, e.hiddenActivityEdit.getVisibility());
        choose(e.villageSpinner, e.villageNames.indexOf("Doddaballapur"));
        e.selectDateButton.performClick();
        pickDate(2021, 9, 2);
        // Worked example of the zero-based month: 9 becomes 10, and the day is not zero-padded.
        assertEquals("2021-10-2", e.selectDateButton.getText().toString());
        e.targetBeneficiariesEdit.setText("40");
        e.totalBeneficiariesEdit.setText("35");
        e.hiddenActivityEdit.setText("33");
        // image1Button is used twice and image2Button once. The record check only requires that
        // image1, image2 and media_image all end in .png.
        e.image1Button.performClick();
        pick(e, file("photo1.png", AtariTest.PNG));
        e.image1Button.performClick();
        pick(e, file("photo2.png", AtariTest.PNG));
        e.image2Button.performClick();
        pick(e, file("coverage.png", AtariTest.PNG));
        e.excelButton.performClick();
        // For the excel pick, the record check later only looks at the .xlsx name the server
        // stores.
        pick(e, file("beneficiaries.xlsx", new byte[]{'P', 'K', 3, 4, 0, 0}));
        assertEquals("EXCEL FILE SELECTED ", e.excelButton.getText().toString());
        String news = "Prajavani " + System.nanoTime();
        e.newspaperNameEdit.setText(news);
        e.submitButton.performClick();
        // The upload shows a progress dialog, and the result dialog is read only after it closes.
        waitFor(() -> !e.progressDialog.isShowing());
        assertEquals("Data is entered.", dialogText());
        while (shadowOf(e).getNextStartedActivity() != null) ;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The while loop above drains intents started earlier, so the intent read after OK is the
        // one the button started, so_profile.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(so_profile.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());

        JSONObject r = record(news);
        assertNotNull(r);
        // activityId "2" is stored under the name "Artificial Insemination".
        assertEquals("Artificial Insemination", r.getString("activity_name"));
        assertEquals("Doddaballapur", r.getString("village_name"));
        assertEquals("2021-10-2", r.getString("date"));
        assertEquals("40", r.getString("target"));
        assertEquals("35", r.getString("number_beneficary"));
        assertEquals("33", r.getString("activity_beneficary"));
        assertTrue(r.getString("image1").endsWith(".png") && r.getString("image2").endsWith(".png") && r.getString("media_image").endsWith(".png"));
        assertTrue(r.getString("excel_path").endsWith(".xlsx"));
    }

    @Test
    public void entryChecksEachFieldInTurn() {
        // GPS is turned off before the entry screen is built, so its start-up check sees it
        // disabled.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity_entry e = entry();
        // GPS is off: the location settings open.
        java.util.List<String> started = new java.util.ArrayList<>();
        // The entry screen may start more than one activity, so all actions are collected and the
        // settings action is searched for among them.
        for (Intent i; (i = shadowOf(e).getNextStartedActivity()) != null; ) started.add(i.getAction());
        assertTrue(started.toString(), started.contains(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        assertEquals("Please turn it ON.", ShadowToast.getTextOfLatestToast());
        e.submitButton.performClick();
        // The submit checks stop at the first failure and run in this order: village, date,
        // target, then activity beneficiaries. Each step below fills just enough to reach the next
        // message.
        assertEquals("Village is not selected", ShadowToast.getTextOfLatestToast());
        choose(e.activitySpinner, 1);
        waitFor(() -> e.villageNames.size() == 3);
        choose(e.villageSpinner, 1);
        e.submitButton.performClick();
        assertEquals("Date is not selected", ShadowToast.getTextOfLatestToast());
        e.selectDateButton.performClick();
        pickDate(2022, 0, 5);
        e.submitButton.performClick();
        assertEquals("Target beneficary can not be empty.", ShadowToast.getTextOfLatestToast());
        e.targetBeneficiariesEdit.setText("10");
        // The total is set here too, so that the next failure reported is the
        // activity-beneficiaries field.
        e.totalBeneficiariesEdit.setText("8");
        e.submitButton.performClick();
        assertEquals("Activity beneficary can not be  empty.", ShadowToast.getTextOfLatestToast());
        // progressDialog stays null because every submit stopped at a check before any upload
        // began.
        assertEquals(null, e.progressDialog);
    }

    @Test
    public void listedOpenRecordIsEditedAndAClosedOneIsOnlyViewed() throws Exception {
        String news = "Udayavani " + System.nanoTime();
        // Creates an open record straight on the server with activity_id 1 and a unique newspaper
        // text, so its row can be found in the list.
        post("/api/api/KMS/Enter_data", "{\"kvk_id\":\"101\",\"user_id\":\"6\",\"activity_id\":\"1\",\"village_id\":\"5001\",\"date\":\"2021-9-1\","
                + "\"target_beneficiaries\":\"20\",\"number_beneficiaries\":\"18\",\"activity_beneficiaries\":\"18\",\"name_date_newspaper\":\"" + news
                + "\",\"excel\":\"UEsDBA==\"}");
        so_profile p = home();
        // Home item 1 opens the list of entered records.
        shadowOf(p.listView).performItemClick(1);
        Activty_list_modification list = Robolectric.buildActivity(Activty_list_modification.class, shadowOf(p).getNextStartedActivity()).setup().get();
        waitFor(() -> list.activityList.getAdapter() != null);
        // The row is found by its newspaper text. Activity id 1 is listed as "Soil Health Card
        // distribution".
        View mine = row(list.activityList, rowOf(list.activityList, news));
        assertEquals("Soil Health Card distribution", ((TextView) mine.findViewById(R.id.activity_name)).getText().toString());
        // An open record hides the view button and offers update, which is clicked next.
        assertEquals(View.GONE, mine.findViewById(R.id.view).getVisibility());
        mine.findViewById(R.id.update).performClick();

        // The edit screen is built from the intent the update click started, and it arrives filled
        // with the record's target of 20.
        Activity_modification m = Robolectric.buildActivity(Activity_modification.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("20", m.targetInput.getText().toString());
        assertEquals(View.VISIBLE, m.updateButton.getVisibility());
        // Both village and activity lists load from the server, so this waits for both before
        // changing them.
        waitFor(() -> m.villageNames.size() == 2 && m.activityNames.size() == 3);
        // The record's excel file can be downloaded.
        assertEquals(View.VISIBLE, m.downloadExcelButton.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        m.downloadExcelButton.performClick();
        DownloadManager dm = (DownloadManager) m.getSystemService(Context.DOWNLOAD_SERVICE);
        // This is the first download in this test, so request 0 is the excel file.
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getUri().toString().endsWith(".xlsx"));
        // Another activity and village, a new date and target, a new first photo.
        m.updateActivityButton.performClick();
        ListView activities = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Dialog position 2 gives activity id "3", and the label shows its name.
        shadowOf(activities).performItemClick(2);
        assertEquals("3", m.activityId);
        assertEquals("FMD Bovine Vaccination", m.activityNameLabel.getText().toString());
        // Choosing another activity reloads the villages, so this waits for the wanted village to
        // appear.
        waitFor(() -> m.villageNames.contains("Doddaballapur"));
        m.updateVillageButton.performClick();
        // The index in villageNames is used as the dialog position, which relies on the dialog
        // listing villages in the same order.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(m.villageNames.indexOf("Doddaballapur"));
        assertEquals("Doddaballapur", m.villageNameLabel.getText().toString());
        m.dateButton.performClick();
        // Zero-based month again: 10 becomes "2021-11-15" in the stored record.
        pickDate(2021, 10, 15);
        m.targetInput.setText("25");
        m.uploadImage1Button.performClick();
        pick(m, file("new.png", AtariTest.PNG));
        m.updateButton.performClick();
        waitFor(() -> !m.progressDialog.isShowing());
        assertEquals("Data is successfully updated.", dialogText());

        // Reads the record back from the server to confirm that each change was stored.
        JSONObject r = record(news);
        assertEquals("FMD Bovine Vaccination", r.getString("activity_name"));
        assertEquals("Doddaballapur", r.getString("village_name"));
        assertEquals("2021-11-15", r.getString("date"));
        assertEquals("25", r.getString("target"));
        assertTrue(r.getString("image1").endsWith(".png"));

        // A record already submitted shows only "view", and the view screen cannot be edited.
        int closed = -1;
        // Finds the first row whose view button is shown, that is a closed record. The test relies
        // on the server already listing one; otherwise closed stays -1.
        for (int i = 0; i < list.activityList.getAdapter().getCount() && closed < 0; i++) {
            if (row(list.activityList, i).findViewById(R.id.view).getVisibility() == View.VISIBLE) closed = i;
        }
        View row = row(list.activityList, closed);
        String target = ((TextView) row.findViewById(R.id.target)).getText().toString();
        row.findViewById(R.id.view).performClick();
        Activity_view v = Robolectric.buildActivity(Activity_view.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The view screen shows the row's target but keeps the input disabled, and its date label
        // starts with "Date  :".
        assertEquals(target, v.targetInput.getText().toString());
        assertTrue(v.dateLabel.getText().toString().startsWith("Date  :"));
        assertTrue(!v.targetInput.isEnabled());
    }

    @Test
    public void editRefusesAnEmptyCount() {
        // home() is called so that the login has already run before the edit screen is built
        // directly from a hand-made intent.
        home();
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), Activity_modification.class);
        // Every listed key first gets an empty string, and the line below then overrides the id
        // and sets the ids and counts the checks depend on.
        for (String k : new String[]{"id", "village_name", "activity_name", "date", "news", "image1", "image2", "media_image", "excel_path", "target"}) edit.putExtra(k, "");
        edit.putExtra("id", "801").putExtra("village_id", "5001").putExtra("activity_id", "1").putExtra("so_status", "n")
                .putExtra("number_beneficary", "").putExtra("activity_beneficary", "5");
        Activity_modification m = Robolectric.buildActivity(Activity_modification.class, edit).setup().get();
        m.updateButton.performClick();
        // The update checks the target first, then the number of beneficiaries. Both messages are
        // matched exactly, including the double space in the second.
        assertEquals("Target beneficary can not be empty.", ShadowToast.getTextOfLatestToast());
        m.targetInput.setText("5");
        m.updateButton.performClick();
        assertEquals("Number  beneficary can not be empty.", ShadowToast.getTextOfLatestToast());
        // progressDialog stays null because both attempts stopped at a check before any update was
        // sent.
        assertEquals(null, m.progressDialog);
    }

    @Test
    public void anOfficialNotYetActivatedOnlyGetsTheNotice() {
        // This login is routed to so_profile_deactivated, and its logout menu item goes back to
        // the login screen.
        Intent home = login("9000000007", "so456");
        assertEquals(so_profile_deactivated.class.getName(), home.getComponent().getClassName());
        so_profile_deactivated d = Robolectric.buildActivity(so_profile_deactivated.class, home).setup().get();
        shadowOf(d).clickMenuItem(R.id.action_logout);
        assertEquals(Login_Home_Mobile_Activity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }
}
