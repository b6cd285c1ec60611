/*
 * Signs in as the DDG and drives each DDG screen with Robolectric, building every next activity
 * from the Intent the previous screen started. home() and ataris() open the entry screens that the
 * tests share. Broadcasts are sent with text made unique by System.nanoTime(), so
 * AtariTest.notification can find the stored record and check its attachments. The report test
 * creates a query first, so the totals it compares are never zero.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.AtariTest.choose;
import static com.example.kvk_app_transfer.AtariTest.dialogText;
import static com.example.kvk_app_transfer.AtariTest.file;
import static com.example.kvk_app_transfer.AtariTest.login;
import static com.example.kvk_app_transfer.AtariTest.newQuery;
import static com.example.kvk_app_transfer.AtariTest.notification;
import static com.example.kvk_app_transfer.AtariTest.pick;
import static com.example.kvk_app_transfer.AtariTest.rowText;
import static com.example.kvk_app_transfer.AtariTest.tapRow;
import static com.example.kvk_app_transfer.AtariTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.icar.iasri.kvkapp.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The DDG's jobs, from the login: home, ATARI list and broadcast to the chosen ATARIs or to all,
 * national query dashboard, per-ATARI report and one ATARI's per-KVK report.
 */
@RunWith(AppRunner.class)
public class DdgTest {

    /**
     * Logs in with the DDG's credentials, checks that the login routes to DDG_profile, and builds
     * that screen from the routed Intent.
     */
    static DDG_profile home() {
        Intent home = login("9000000000", "ddg123");
        assertEquals(DDG_profile.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(DDG_profile.class, home).setup().get();
    }

    static DDG_atari_list ataris(DDG_profile p) {
        p.profileButton.performClick();
        // The profile button starts the ATARI list; its Intent is taken and built by hand.
        DDG_atari_list list = Robolectric.buildActivity(DDG_atari_list.class, shadowOf(p).getNextStartedActivity()).setup().get();
        // Waits for at least the two seeded ATARIs to load before anything selects from the list.
        waitFor(() -> list.atariItems.size() >= 2);
        return list;
    }

    @Test
    public void homeShowsTheDdgAndTheNotificationBadge() throws Exception {
        // The unseen count is read before and after the home screen loads. The badge must lie
        // between the two, so the check still holds if notifications are added in the meantime.
        int before = AtariTest.unseen();
        DDG_profile p = home();
        assertEquals("Prakash Menon Dr.", p.nameText.getText().toString());
        assertEquals("9000000000", p.mobileNumberText.getText().toString());
        assertEquals("New Delhi", p.addressText.getText().toString());
        waitFor(() -> p.notificationText != null && p.notificationText.getVisibility() == View.VISIBLE);
        int badge = Integer.parseInt(p.notificationText.getText().toString());
        assertTrue(before <= badge && badge <= AtariTest.unseen());
        // Back is refused with a toast; only the logout menu item leaves this screen.
        p.onBackPressed();
        assertEquals("No back. please logout", ShadowToast.getTextOfLatestToast());
        shadowOf(p).clickMenuItem(R.id.action_logout);
        assertEquals(Login_Home_Mobile_Activity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // Logout blanks the stored password, so the next launch does not sign in by itself.
        assertEquals("", PrefsHolder.getPreferenceValue(p, "password"));
    }

    @Test
    public void broadcastToTheChosenAtariWithAnImage() throws Exception {
        DDG_atari_list list = ataris(home());
        // The item text is also the assertion message, so a failure shows what the row held.
        assertTrue(list.atariItems.get(0), list.atariItems.get(0).startsWith("Hebbal, Bengaluru\n\nTOTAL KVK:2\nTOTAL FARMER:"));
        list.submitButton.performClick();
        // Submitting with nothing chosen gives a toast and starts no screen.
        assertEquals("Please select at least one ATARI.", ShadowToast.getTextOfLatestToast());
        // Clicks the second row; its ATARI code "2" is the only entry in the list extra.
        shadowOf(list.atariListView).performItemClick(1);
        list.submitButton.performClick();
        Intent compose = shadowOf(list).getNextStartedActivity();
        assertEquals(java.util.List.of("2"), compose.getSerializableExtra("list"));

        DDG_broadcast_message b = Robolectric.buildActivity(DDG_broadcast_message.class, compose).setup().get();
        b.sendButton.performClick();
        assertEquals("Message can not be empty.", ShadowToast.getTextOfLatestToast());
        b.pickImageButton.performClick();
        pick(b, file("ddg.png", AtariTest.PNG));
        b.pickPdfButton.performClick();
        pick(b, file("ddg.pdf", "%PDF-1.4 ddg".getBytes()));
        // The nanoTime suffix makes the text unique, so notification(text) finds this broadcast
        // and not one from an earlier run.
        String text = "DDG to one ATARI " + System.nanoTime();
        b.messageInput.setText(text);
        b.sendButton.performClick();
        // The progress dialog closes when the send request finishes, and only then is the toast
        // final.
        waitFor(() -> !b.progressDialog.isShowing());
        assertEquals("Message successfully sent.", ShadowToast.getTextOfLatestToast());
        JSONObject stored = notification(text);
        assertNotNull(stored);
        assertTrue(stored.getString("image").endsWith(".png"));
        assertTrue(stored.getString("pdf").endsWith(".pdf"));
    }

    @Test
    public void broadcastToAllAtarisCarriesThePdf() throws Exception {
        DDG_atari_list list = ataris(home());
        list.selectAllView.performClick();
        // Select all copies every code into selectedAtaris, so both lists hold the same codes.
        assertEquals(list.atariCodes, list.selectedAtaris);
        list.submitButton.performClick();
        DDG_broadcast_message b = Robolectric.buildActivity(DDG_broadcast_message.class, shadowOf(list).getNextStartedActivity()).setup().get();
        b.pickPdfButton.performClick();
        pick(b, file("circular.pdf", "%PDF-1.4 circular".getBytes()));
        assertEquals(View.VISIBLE, b.pdfPreview.getVisibility());
        // A picker closed without a file leaves the PDF chosen before.
        b.pickPdfButton.performClick();
        // Answers the picker's request with RESULT_CANCELED and no data, as when the picker is
        // closed.
        shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("Pdf file not selected.", ShadowToast.getTextOfLatestToast());
        String text = "DDG to all " + System.nanoTime();
        b.messageInput.setText(text);
        b.sendButton.performClick();
        waitFor(() -> !b.progressDialog.isShowing());
        assertEquals("Message successfully sent.", ShadowToast.getTextOfLatestToast());
        // The PDF picked before the cancelled picker is still the one sent.
        assertTrue(notification(text).getString("pdf").endsWith(".pdf"));
    }

    @Test
    public void dashboardReportAndOneAtarisKvkReport() {
        // Creates a query for KVK 101 so the national total is at least one.
        newQuery("101");
        DDG_profile p = home();
        p.actionButton.performClick();
        Dashboard_ddg d = Robolectric.buildActivity(Dashboard_ddg.class, shadowOf(p).getNextStartedActivity()).setup().get();
        // "-" is the placeholder shown until the dashboard counts arrive.
        waitFor(() -> !d.queryText.getText().toString().equals("-"));
        int total = Integer.parseInt(d.queryText.getText().toString());
        assertTrue(total >= 1);
        // The national total must split exactly into answered and unanswered queries.
        assertEquals(total, Integer.parseInt(d.answeredText.getText().toString()) + Integer.parseInt(d.unansweredText.getText().toString()));

        d.detailsButton.performClick();
        query_report_ddg r = Robolectric.buildActivity(query_report_ddg.class, shadowOf(d).getNextStartedActivity()).setup().get();
        // Waits until at least two rows' ids have loaded before reading the first row.
        waitFor(() -> r.kvkIds.size() >= 2);
        assertEquals("ATARI Zone XI", rowText(r.recyclerView, 0, R.id.atari_name));
        String zoneTotal = rowText(r.recyclerView, 0, R.id.total_query), zoneAnswered = rowText(r.recyclerView, 0, R.id.answered_query);
        // For the first row, unanswered must equal total minus answered.
        assertEquals(Integer.parseInt(zoneTotal) - Integer.parseInt(zoneAnswered), Integer.parseInt(rowText(r.recyclerView, 0, R.id.unanswered_query)));

        // Tapping the first row passes that ATARI's id and totals to the per-KVK report.
        tapRow(r.recyclerView, 0);
        Intent kvks = shadowOf(r).getNextStartedActivity();
        assertEquals("1", kvks.getStringExtra("atariId"));
        assertEquals(zoneTotal, kvks.getStringExtra("total_query"));
        QueryReport_ddgAtariKvk k = Robolectric.buildActivity(QueryReport_ddgAtariKvk.class, kvks).setup().get();
        assertEquals("ATARI Zone XI", k.atariNameView.getText().toString());
        assertEquals(zoneTotal, k.totalQueryView.getText().toString());
        // The unanswered count shown on the per-KVK screen is derived from the totals passed in,
        // with the same arithmetic as the row.
        assertEquals(String.valueOf(Integer.parseInt(zoneTotal) - Integer.parseInt(zoneAnswered)), k.unansweredQueryView.getText().toString());
        waitFor(() -> k.reportAdapter != null && k.reportAdapter.getItemCount() == 2);
        // The zone's KVKs come in this order, and the first row's name belongs to code 101.
        assertEquals(java.util.List.of("101", "102"), k.kvkCodes);
        assertEquals("KVK Bengaluru Rural", rowText(k.reportRecycler, 0, R.id.kvk_name));
        // Sort option 1 narrows the rows to filteredCodes, which must include 101, and the adapter
        // shows exactly those.
        choose(k.sortSpinner, 1);
        assertTrue(k.filteredCodes.contains("101"));
        assertEquals(k.filteredCodes.size(), k.reportAdapter.getItemCount());
        choose(k.sortSpinner, 2);
        // Option 2 brings back both KVKs.
        waitFor(() -> k.reportAdapter.getItemCount() == 2);
        // Changing the sort only filters the list and starts no screen.
        assertNull(shadowOf(k).getNextStartedActivity());
    }
}
