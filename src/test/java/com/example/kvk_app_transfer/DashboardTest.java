/*
 * Runs the public dashboard reached from the login menu through Robolectric and checks it against
 * the server's seeded records. Every test reaches its screen the way a user would: it taps a menu
 * item, card or row, takes the Intent that tap started, and builds the next activity from it. Most
 * loading is asynchronous, so each screen is polled with waitFor until its adapter or text arrives
 * before anything is asserted. rowText and rowWith force a RecyclerView layout so that rows can be
 * read by adapter position. freshSession clears stored preferences and fixes the language before
 * each test.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.RegistrationTest.choose;
import static com.example.kvk_app_transfer.RegistrationTest.follow;
import static com.example.kvk_app_transfer.RegistrationTest.openLogin;
import static com.example.kvk_app_transfer.RegistrationTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The public dashboard from the login menu: its counts, the event charts, the ATARI finder with
 * the KVKs of one ATARI, and the KVK finder, against the stand-in server.
 */
@RunWith(AppRunner.class)
public class DashboardTest {

    /**
     * Runs before each test so that no preference saved by an earlier test carries into this one.
     */
    @Before
    public void freshSession() {
        // commit writes synchronously, unlike apply, so the cleared store is in place before the
        // login screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).edit().clear().commit();
        // Fixes the UI language so the English labels and toasts asserted below match.
        UserSession.language = "English";
    }

    /**
     * Opens the login screen, picks the chart menu item, and returns the DashboardActivity that
     * started, once its counts have loaded.
     */
    static DashboardActivity openDashboard() {
        Login_Home_Mobile_Activity login = openLogin(new Intent());
        shadowOf(login).clickMenuItem(R.id.chart);
        DashboardActivity dashboard = follow(login, DashboardActivity.class);
        // The KVK count starts as the placeholder "kvk number " or as empty; any other text means
        // the counts request has answered.
        waitFor(() -> !dashboard.kvkNumberText.getText().toString().equals("kvk number ")
                && dashboard.kvkNumberText.getText().length() > 0);
        return dashboard;
    }

    /** The text of one view in the row the list shows at a position. */
    static String rowText(RecyclerView list, int position, int id) {
        // A RecyclerView off screen has no size and binds no rows, so it is measured and laid out
        // at 1080 by 20000 pixels. The tall height lets rows far down the list get view holders; a
        // row still outside that height would return a null holder and throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Linear search that returns the first adapter position whose view with the given id shows
     * exactly that text, or -1. Every step calls rowText, so the list is laid out again on each
     * iteration.
     */
    static int rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (rowText(list, i, id).equals(text)) return i;
        return -1;
    }

    @Test
    public void dashboardShowsTheCountsAndItsChartsTheEvents() {
        // Each count must parse as an integer, so a placeholder left in place fails the test.
        DashboardActivity dashboard = openDashboard();
        assertTrue(Integer.parseInt(dashboard.atariNumberText.getText().toString()) >= 2);
        assertTrue(Integer.parseInt(dashboard.kvkNumberText.getText().toString()) >= 4);
        assertTrue(Integer.parseInt(dashboard.farmerNumberText.getText().toString()) >= 1);
        // The visitor total has no lower bound; parseInt only checks that it is a number, throwing
        // NumberFormatException otherwise.
        Integer.parseInt(dashboard.totalVisitorNumberText.getText().toString());

        dashboard.eventsCard.performClick();
        // getNextStartedActivity returns the Intent the card click started, which is then used to
        // build the chart screen by hand.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(dashboard.pendingMessage, intent.getStringExtra("total_past_events"));
        ChartActivity charts = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        assertEquals(dashboard.pendingMessage, charts.pastEventNumberView.getText().toString());
        assertEquals(dashboard.lastMessage, charts.futureEventNumberView.getText().toString());

        // Past events per month: the seeded field day ten days ago is in its month's bar.
        waitFor(() -> charts.primaryChart.getData() != null && charts.secondaryChart.getData() != null);
        // The bar label is ten days before today in English "MMM yyyy" form. When those ten days
        // cross a month boundary, the label is the previous month.
        String month = LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH));
        int bar = charts.primaryChart.getData().getXVals().indexOf(month);
        assertTrue(bar >= 0);
        // Entries of the first data set are indexed like the x labels, so the entry at the label's
        // index is that month's count.
        assertTrue(charts.primaryChart.getData().getDataSets().get(0).getEntries().get(bar).getVal() >= 1);

        // Future events per category: numbered bars and a legend line for each, the Kisan Mela among them.
        boolean mela = false;
        for (int i = 0; i < charts.detailsLayout.getChildCount(); i++) {
            String line = ((TextView) charts.detailsLayout.getChildAt(i)).getText().toString();
            // Legend line i must go with bar label i + 1. For example, the first child of
            // detailsLayout starts with "1:" and the first x value is "1".
            assertEquals(String.valueOf(i + 1), charts.secondaryChart.getData().getXVals().get(i));
            assertTrue(line.startsWith((i + 1) + ":"));
            // Accumulates over all lines, so the Kisan Mela category may sit at any position.
            mela |= line.endsWith(":Kisan Mela");
        }
        assertTrue(mela);
    }

    @Test
    public void atariFinderListsAtarisAndTheKvksOfOne() {
        DashboardActivity dashboard = openDashboard();
        dashboard.totalAtariCard.performClick();
        DashboardFindAtari atariScreen = follow(dashboard, DashboardFindAtari.class);
        // The adapter is set only after the ATARI list has loaded.
        waitFor(() -> atariScreen.atariAdapter != null);
        RecyclerView atariList = atariScreen.atariList;
        int zone = rowWith(atariList, R.id.tv_atari_Name, "ATARI Zone XI");
        assertTrue(zone >= 0);
        // This total of 2 KVKs is checked again below as the row count of the KVK screen opened
        // from this row.
        assertEquals("2", rowText(atariList, zone, R.id.txt_total_kvk));
        assertEquals("560024", rowText(atariList, zone, R.id.tv_pin_code));
        assertTrue(rowWith(atariList, R.id.tv_atari_Name, "ATARI Zone I") >= 0);

        // The row's ly_viewKvk view, not the whole row, opens the KVKs of that ATARI.
        atariList.findViewHolderForAdapterPosition(zone).itemView.findViewById(R.id.ly_viewKvk).performClick();
        DashboardViewKvkByAtari kvkScreen = follow(atariScreen, DashboardViewKvkByAtari.class);
        // The zone's id travels in the extra atariId, and here it is "1".
        assertEquals("1", kvkScreen.atariId);
        waitFor(() -> kvkScreen.kvkListAdapter != null);
        RecyclerView kvks = kvkScreen.kvkList;
        assertEquals(2, kvks.getAdapter().getItemCount());
        // The Mysuru row is found by its address text, so the test does not depend on the order
        // the server returns.
        int mysuru = rowWith(kvks, R.id.tv_kvk_address, "KVK Mysuru, Suttur");
        assertEquals("0821-2590100", rowText(kvks, mysuru, R.id.tv_contact_no));
        assertEquals("kvk102@mail.example", rowText(kvks, mysuru, R.id.tv_email_id));
        assertEquals("0821-2590102", rowText(kvks, mysuru, R.id.txt_fax_no));
        assertEquals("571129", rowText(kvks, mysuru, R.id.txt_pin_code));
    }

    @Test
    public void anAtariWithoutKvksSaysSo() {
        // Built straight from an Intent with an id that no seeded ATARI has, so the KVK request
        // comes back with no rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardViewKvkByAtari.class).putExtra("atariId", "999");
        DashboardViewKvkByAtari kvkScreen = Robolectric.buildActivity(DashboardViewKvkByAtari.class, intent).setup().get();
        // The empty case adds a TextView as the first child of titleLayout, and no adapter is ever
        // set.
        waitFor(() -> kvkScreen.titleLayout.getChildAt(0) instanceof TextView
                && ((TextView) kvkScreen.titleLayout.getChildAt(0)).getText().toString().equals("NO KVK FOUND"));
        assertNull(kvkScreen.kvkListAdapter);
    }

    @Test
    public void kvkFinderListsTheKvksOfTheChosenDistrict() {
        DashboardActivity dashboard = openDashboard();
        dashboard.totalKvkCard.performClick();
        DashboardFindKVK finder = follow(dashboard, DashboardFindKVK.class);
        // The district spinner is filled from the chosen state, so the state must be chosen first.
        choose(finder.stateSpinner, "Karnataka");
        choose(finder.districtSpinner, "Bengaluru Rural");
        finder.searchButton.performClick();
        waitFor(() -> finder.adapter != null);
        int row = rowWith(finder.recyclerView, R.id.tv_kvk_address, "KVK Bengaluru Rural, Hadonahalli");
        assertEquals("Dr. Asha Rao", rowText(finder.recyclerView, row, R.id.tv_contact_person));
        assertEquals("9000000002", rowText(finder.recyclerView, row, R.id.tv_contact_no));
        assertEquals("kvk101@mail.example", rowText(finder.recyclerView, row, R.id.tv_email_id));
        // noKvkText stays hidden when the search returns rows.
        assertEquals(View.GONE, finder.noKvkText.getVisibility());
    }

    @Test
    public void kvkFinderNeedsADistrictAndSaysWhenItHasNoKvk() {
        // Built directly with no Intent, since the finder needs no extras.
        DashboardFindKVK finder = Robolectric.buildActivity(DashboardFindKVK.class).setup().get();
        choose(finder.stateSpinner, "Maharashtra");
        finder.searchButton.performClick();
        // Searching with only a state chosen gives this toast and no request.
        assertEquals("select above list", ShadowToast.getTextOfLatestToast());

        choose(finder.districtSpinner, "Nashik");
        finder.searchButton.performClick();
        // Nashik has no KVK, so the request shows noKvkText and leaves the adapter null.
        waitFor(() -> finder.noKvkText.getVisibility() == View.VISIBLE);
        assertNull(finder.adapter);
    }
}
