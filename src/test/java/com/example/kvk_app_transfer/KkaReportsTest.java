/*
 * Tests the KKA report screens by reaching each one the way a user would: the state official's
 * home opens the report hub, and the hub's menu items open the individual reports. Each test first
 * posts its own activity record through addRecord, then looks for it in a report, comparing with
 * "at least" because other records on the server also count. Rows are found by row(), which covers
 * both rows with a name field and plain text rows whose first line is the name; value() reads
 * labelled numbers from those plain rows. Loading is asynchronous, so every list is awaited with
 * loaded() or waitFor before it is read.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.AtariTest.choose;
import static com.example.kvk_app_transfer.AtariTest.post;
import static com.example.kvk_app_transfer.AtariTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The KKA report screens, opened from the report hub's menu as a user would: state and district
 * totals, totals up to a date, consolidated beneficiaries and activities with their district
 * drill-downs, animal husbandry reports, the district-wise report, villages not covered and the
 * rank. Each test adds its own activity record in Nanjangud (Mysuru, Karnataka) and looks for it.
 */
@RunWith(AppRunner.class)
public class KkaReportsTest {

    /** A state official's record with n beneficiaries, as Enter_data takes it. */
    static void addRecord(String activity, int n, String date) {
        // Builds the JSON by string concatenation; target, reached and activity beneficiaries are
        // all set to n for the one fixed village, kvk and user.
        post("/api/api/KMS/Enter_data", "{\"kvk_id\":\"102\",\"user_id\":\"7\",\"activity_id\":\"" + activity + "\",\"village_id\":\"5004\",\"date\":\""
                + date + "\",\"target_beneficiaries\":\"" + n + "\",\"number_beneficiaries\":\"" + n + "\",\"activity_beneficiaries\":\"" + n + "\"}");
    }

    static String today() {
        // Year, month and day are joined without zero padding; the date test expects the date
        // button to show exactly this form.
        LocalDate d = LocalDate.now();
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }

    /**
     * Builds, creates, starts and resumes the screen, then returns it.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The state official's home, its third row ("Reports"). */
    static kka_activity1 hub() {
        // The home's third row must read "Reports"; clicking it must start the hub.
        so_profile home = StateOfficialTest.home();
        assertEquals("Reports", home.listView.getAdapter().getItem(2));
        shadowOf(home.listView).performItemClick(2);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(kka_activity1.class.getName(), next.getComponent().getClassName());
        kka_activity1 hub = open(kka_activity1.class, next);
        // The hub's state totals load asynchronously; callers get it only after its adapter is
        // set.
        waitFor(() -> hub.listView.getAdapter() != null);
        return hub;
    }

    /** A report screen the hub's menu item opens. */
    static <T extends Activity> T fromMenu(int item, Class<T> screen) {
        // Each call starts from a fresh home and hub, so every report screen is reached by its own
        // path.
        kka_activity1 hub = hub();
        shadowOf(hub).clickMenuItem(item);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static ListView loaded(ListView list) {
        // Returns the same list once its adapter is set, so calls can be chained.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Builds each row with getView and no recycled view; it matches when the row's name field
     * equals the name or the item's text begins with the name and a newline, and throws if no row
     * matches.
     */
    static View row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (text(v, R.id.text).equals(name) || String.valueOf(list.getAdapter().getItem(i)).startsWith(name + "\n")) return v;
        }
        throw new AssertionError("no row " + name);
    }

    static String text(View row, int id) {
        View v = row.findViewById(id);
        // Returns an empty string when the id is absent or not a TextView, so plain text rows fall
        // through to row()'s second check.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** The number after "label: " in a plain list row. */
    static int value(View row, String label) {
        // The row must itself be a TextView; for text "Mysuru\nActivities: 4\nBeneficiaries: 20"
        // and label "Activities", parsing starts 12 characters after the label's index and stops
        // at the next newline, giving 4.
        String t = ((TextView) row).getText().toString();
        // A missing label makes indexOf return -1, so parsing starts at the wrong place and fails.
        int at = t.indexOf(label + ": ") + label.length() + 2;
        return Integer.parseInt(t.substring(at).split("\n")[0]);
    }

    static void pickDate(LocalDate d) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, hence the minus one.
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button, so the picked date is applied before
        // the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hubShowsStateTotalsAndOpensTheStateOrItsDistricts() {
        // The total is read from a fresh hub before the record is added, so the later check
        // measures this record's 70 beneficiaries.
        int before = Integer.parseInt(text(row(hub().listView, "Karnataka"), R.id.text2));
        addRecord("1", 70, today());
        kka_activity1 hub = hub();
        View karnataka = row(hub.listView, "Karnataka");
        assertTrue(Integer.parseInt(text(karnataka, R.id.text2)) >= before + 70);
        assertTrue(Integer.parseInt(text(karnataka, R.id.text4)) >= 1);

        karnataka.findViewById(R.id.text).performClick();
        Intent state = shadowOf(hub).getNextStartedActivity();
        // The state screen receives the state id "29" in its "id" extra.
        assertEquals("29", state.getStringExtra("id"));
        kka_state s = open(kka_state.class, state);
        View total = row(loaded(s.listView), "Karnataka");
        // The hub's beneficiary total for Karnataka must equal the one on the state screen.
        assertEquals(text(karnataka, R.id.text2), text(total, R.id.text4));

        // With "District" checked the same tap lists the state's districts.
        hub.stateRadioGroup.check(R.id.district);
        // Switching to District reloads the hub behind a progress dialog; tapping before it closes
        // would hit the old rows.
        waitFor(() -> !hub.progressDialog.isShowing());
        row(hub.listView, "Karnataka").findViewById(R.id.text).performClick();
        Intent districts = shadowOf(hub).getNextStartedActivity();
        assertEquals(kka_district.class.getName(), districts.getComponent().getClassName());
        kka_district d = open(kka_district.class, districts);
        assertTrue(Integer.parseInt(text(row(loaded(d.listView), "Mysuru"), R.id.text4)) >= 70);
    }

    @Test
    public void dateReportCountsRecordsUpToThePickedDate() {
        addRecord("5", 90, today());
        kka_activity_date r = fromMenu(R.id.action_date, kka_activity_date.class);
        // Nothing is listed until a date is picked.
        assertNull(r.listView.getAdapter());
        r.dateButton.performClick();
        pickDate(LocalDate.now().minusDays(1));
        int yesterday = Integer.parseInt(text(row(loaded(r.listView), "Karnataka"), R.id.text2));
        r.dateButton.performClick();
        pickDate(LocalDate.now());
        assertEquals(today(), r.dateButton.getText().toString());
        // The reload after the second pick is asynchronous, so the test waits until today's record
        // is included.
        waitFor(() -> Integer.parseInt(text(row(r.listView, "Karnataka"), R.id.text2)) >= yesterday + 90);
    }

    @Test
    public void consolidatedBeneficiariesByDistrictThenByActivity() {
        addRecord("5", 60, today());
        kka_activity3 r = fromMenu(R.id.action_beneficiary, kka_activity3.class);
        View mysuru = row(loaded(r.listView), "Mysuru");
        assertTrue(Integer.parseInt(text(mysuru, R.id.text4)) >= 60);
        mysuru.performClick();
        Intent byActivity = shadowOf(r).getNextStartedActivity();
        // The district row passes the district id "575" to the by-activity screen.
        assertEquals("575", byActivity.getStringExtra("id"));
        kka_activity5 d = open(kka_activity5.class, byActivity);
        assertTrue(Integer.parseInt(text(row(loaded(d.listView), "Kisan Credit Card awareness"), R.id.text4)) >= 60);
    }

    @Test
    public void consolidatedActivitiesByDistrictThenByActivity() {
        addRecord("1", 15, today());
        kka_activity6 r = fromMenu(R.id.action_activities, kka_activity6.class);
        View mysuru = row(loaded(r.listView), "Mysuru");
        assertTrue(value(mysuru, "Activities") >= 1);
        mysuru.performClick();
        kka_activity7 d = open(kka_activity7.class, shadowOf(r).getNextStartedActivity());
        View soil = row(loaded(d.listView), "Soil Health Card distribution");
        assertTrue(value(soil, "Beneficiaries") >= 15);
    }

    @Test
    public void animalHusbandryTotalsByDistrictAndVillage() {
        // Reads the baseline from its own screen before adding records, so the later check
        // isolates these 25.
        int before = value(row(loaded(fromMenu(R.id.AH_CONSOLIDATED, kka_activity8.class).listView), "All"), "FMD bovine vaccination");
        addRecord("3", 25, today());
        addRecord("2", 5, today());
        View all = row(loaded(fromMenu(R.id.AH_CONSOLIDATED, kka_activity8.class).listView), "All");
        assertTrue(value(all, "FMD bovine vaccination") >= before + 25);

        kka_activity9 byDistrict = fromMenu(R.id.AH_DISTRICTWISE, kka_activity9.class);
        View mysuru = row(loaded(byDistrict.listView), "Mysuru");
        assertTrue(value(mysuru, "Artificial insemination") >= 5);
        mysuru.performClick();
        kka_activity10 byVillage = open(kka_activity10.class, shadowOf(byDistrict).getNextStartedActivity());
        View nanjangud = row(loaded(byVillage.listView), "Nanjangud");
        assertTrue(value(nanjangud, "FMD bovine vaccination") >= 25);
    }

    @Test
    public void districtWiseReportLoadsOnlyForAChosenDistrict() {
        addRecord("4", 12, today());
        kka_activity11 r = fromMenu(R.id.District_wise, kka_activity11.class);
        waitFor(() -> r.districtNames.contains("Mysuru"));
        // Entry 0 is a placeholder; choosing it must not start a load, so no progress dialog is
        // created.
        assertEquals("select district", r.districtNames.get(0));
        choose(r.spinner, 0);
        assertNull(r.progressDialog);
        // Only a real district triggers the load.
        choose(r.spinner, r.districtNames.indexOf("Mysuru"));
        View ppr = row(loaded(r.listView), "PPR vaccination of sheep and goat");
        assertTrue(Integer.parseInt(text(ppr, R.id.text4)) >= 12);
    }

    @Test
    public void villagesCoveredAndNotCoveredAndTheRank() {
        addRecord("1", 8, today());
        kka_activity12 np = fromMenu(R.id.NP_village_report, kka_activity12.class);
        assertTrue(value(row(loaded(np.listView), "Mysuru"), "Villages covered") >= 1);

        kka_activity13 list = fromMenu(R.id.NP_Village_list, kka_activity13.class);
        loaded(list.listView);
        for (int i = 0; i < list.listView.getAdapter().getCount(); i++) {
            // Nanjangud has records from this test, so it must not appear among villages not
            // covered.
            assertTrue(!String.valueOf(list.listView.getAdapter().getItem(i)).startsWith("Nanjangud\n"));
        }

        kka_activity14 rank = fromMenu(R.id.Rank, kka_activity14.class);
        ListView ranks = loaded(rank.listView);
        // Ranks must be numbered from "1. " with beneficiary counts never rising down the list.
        int last = Integer.MAX_VALUE;
        for (int i = 0; i < ranks.getAdapter().getCount(); i++) {
            View v = ranks.getAdapter().getView(i, null, ranks);
            assertTrue(text(v, R.id.text).startsWith((i + 1) + ". "));
            int beneficiaries = Integer.parseInt(text(v, R.id.text4));
            assertTrue(beneficiaries <= last);
            last = beneficiaries;
        }
    }
}
