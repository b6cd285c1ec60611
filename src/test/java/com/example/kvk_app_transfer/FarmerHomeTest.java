/*
 * Drives the farmer's home screen and the KVK screens reached from it through Robolectric, with
 * every reply coming from the configured server. Each test starts from signIn, which writes the
 * seeded farmer into the static UserSession fields and the shared preferences, then builds the
 * Intent profile is launched with. A test that changes a UserSession field does so before building
 * the activity, as the primary-KVK tests do. Replies are delivered on the main looper, so
 * idleUntil is the common wait: it idles the looper and polls a condition. choose, idleUntil,
 * lastDownload, post, signIn and toast are static so that FarmerInfoTest can reuse them.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.AtariTest.login;
import static com.example.kvk_app_transfer.KvkHeadTest.call;
import static com.example.kvk_app_transfer.KvkHeadTest.follow;
import static com.example.kvk_app_transfer.KvkHeadTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

/**
 * The farmer's home screen and the KVK jobs it leads to: the tile grid, the unread badge, the
 * state advisory download, the KVK finder with a KVK's profile, events and map, the map of all
 * KVKs, the primary-KVK choice (dialog and full screen) and the two web pages, against the
 * stand-in server.
 */
@RunWith(AppRunner.class)
public class FarmerHomeTest {

    /**
     * The seeded farmer signed in as LoginResponseHandler leaves it (UserSession fields and the
     * saved preferences), and the Intent it starts profile with.
     */
    static Intent signIn() {
        // The fields are assigned one by one because UserSession holds static state shared by
        // every screen under test, so each assignment replaces whatever an earlier test left
        // behind.
        Application app = RuntimeEnvironment.getApplication();
        UserSession.userId = "1";
        UserSession.username = "9000000001";
        UserSession.title = "Shri";
        UserSession.firstName = "Ramesh";
        // middleName is empty, and the welcome line asserted in homeGridOpensEachJobWithItsExtras
        // joins first and last name with no space between them, so changing these values changes
        // that expected text.
        UserSession.middleName = "";
        UserSession.lastName = "Gowda";
        UserSession.mobileNumber = "9000000001";
        UserSession.districtCode = "572";
        UserSession.organizationId = "101";
        UserSession.category = "uc01";
        UserSession.languageType = "English";
        UserSession.language = "English";
        UserSession.stateMktId = "16";
        UserSession.districtMktId = "1";
        UserSession.kvkStateDistrictCode = "";
        // clear() first drops keys an earlier test may have written, and commit() writes
        // synchronously, so the credentials and organization_id are stored before any activity
        // reads them.
        app.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).edit().clear()
                .putString("username", "9000000001").putString("password", "farmer123")
                .putString("organization_id", "101").commit();
        // The extras mirror the session fields. profile's tiles hand on the id, district and
        // organization values, and its market tile needs both market ids;
        // marketTileNeedsBothMarketIds blanks districtMktId to test that.
        Intent intent = new Intent(app, profile.class);
        intent.putExtra("id", "1");
        intent.putExtra("district_code", "572");
        intent.putExtra("organization_id", "101");
        intent.putExtra("stateMktId", UserSession.stateMktId);
        intent.putExtra("districtMktId", UserSession.districtMktId);
        return intent;
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), at most 10 s. */
    static void idleUntil(BooleanSupplier condition) {
        // The deadline is checked only after the condition fails, so a condition that already
        // holds returns after a single idle even if the clock is past the limit.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle() runs every task already queued on the main looper, where replies to
            // background requests are posted. The 50 ms sleep between rounds gives those requests
            // time to finish, and after 10 000 ms the assertion fails with timed out.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Picks the spinner entry with this text and lets its listener run. */
    static void choose(Spinner spinner, String text) {
        // Spinner entries are often filled from a server reply, so the method first waits for the
        // text to appear. The position is then looked up again, because the adapter may have been
        // replaced during the wait.
        idleUntil(() -> position(spinner, text) >= 0);
        spinner.setSelection(position(spinner, text));
        // Idling after setSelection lets the selection listener that was posted to the looper run,
        // together with anything it starts, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Items are compared through String.valueOf, so adapters holding strings and adapters holding
     * objects with a matching toString both work. The first match is returned, or -1 when the text
     * is absent.
     */
    private static int position(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The request last enqueued with DownloadManager (Robolectric's records it and downloads nothing). */
    static org.robolectric.shadows.ShadowDownloadManager.ShadowRequest lastDownload(Context context) {
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request last = null;
        // The scan runs from id 0 up to and including the request count, so it finds the requests
        // whether the ids start at 0 or at 1. The last non-null request is the one kept.
        for (long id = 0; id <= shadowOf(downloads).getRequestCount(); id++) {
            if (shadowOf(downloads).getRequest(id) != null) {
                last = shadowOf(downloads).getRequest(id);
            }
        }
        return shadowOf(last);
    }

    /** What another role's screen sends to the stand-in server (a JSON POST); returns the reply. */
    static String post(String url, org.json.JSONObject body) throws java.io.IOException {
        // The server is called over HttpURLConnection outside any activity, so a test can set up
        // data exactly as another role's screen would. A non-2xx status makes getInputStream throw
        // IOException, which fails the test.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The body is written and the stream closed before the reply is read, because
        // getInputStream is what completes the request.
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    static String toast() {
        // String.valueOf turns a missing toast into the text "null", so callers can compare the
        // result with equals without a null check.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * setUp rebuilds this before each test, so one test can add or change extras without affecting
     * the others.
     */
    private Intent home;

    @Before
    public void setUp() {
        home = signIn();
    }

    @Test
    public void homeGridOpensEachJobWithItsExtras() {
        // setup() runs the activity through create, start and resume, so the grid and the welcome
        // text exist as soon as it returns.
        profile activity = Robolectric.buildActivity(profile.class, home).setup().get();
        assertEquals("Welcome, RameshGowda", ((TextView) activity.findViewById(R.id.message1)).getText().toString());
        GridView grid = activity.findViewById(R.id.grid);
        // There are nine tiles. The screens array below fixes their order: entry i is the screen
        // that tile i must start.
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals("Send Query", grid.getAdapter().getItem(3));

        String[] screens = {"show_select_kvk", "list_of_facility", "farmer_package_new", "list_of_query",
                "upcoming_events", "past_events", "agro_meterological_advisory", "Web_view", "Web_view"};
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < screens.length; i++) {
            // performItemClick with a null view calls the grid's item listener for position i.
            // Each started Intent is taken off the queue, so the next round of the loop sees only
            // its own.
            grid.performItemClick(null, i, i);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Everything up to the last dot is stripped, so only the simple class name is
            // compared; for example, .show_select_kvk becomes show_select_kvk.
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
            started.add(next);
        }
        assertEquals("101", started.get(1).getStringExtra("kvk_code"));
        assertEquals("1", started.get(2).getStringExtra("user_id"));
        assertEquals("101", started.get(3).getStringExtra("organization_id"));
        assertEquals("572", started.get(5).getStringExtra("district_code"));
        // The market address carries the session's stateMktId 16 as state1 and its districtMktId 1
        // as district1.
        assertEquals("http://agmarknet.gov.in/priceAndArrivals/MarketwiseSpecificCommodity4.aspx?state1=16&district1=1",
                started.get(7).getStringExtra("address"));
        assertEquals("https://kvk.icar.gov.in", started.get(8).getStringExtra("address"));

        // The market page shows the prices of the farmer's district; the portal lists the KVKs.
        for (int i = 7; i <= 8; i++) {
            // Web_view must load exactly the address extra it was given.
            Web_view page = Robolectric.buildActivity(Web_view.class, started.get(i)).setup().get();
            assertEquals(started.get(i).getStringExtra("address"), shadowOf(page.webView).getLastLoadedUrl());
        }

        // Back is refused on the home screen.
        activity.onBackPressed();
        // The activity is not finishing because back only raises a toast.
        assertFalse(activity.isFinishing());
        assertEquals("No back allowed.Please logout", toast());
    }

    @Test
    public void marketTileNeedsBothMarketIds() {
        // Blanking districtMktId alone is enough to block tile 7, the market entry in the first
        // test's screens array.
        home.putExtra("districtMktId", "");
        profile activity = Robolectric.buildActivity(profile.class, home).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        grid.performItemClick(null, 7, 7);
        // getNextStartedActivity returns null when no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Market Price is not available for this KVK", toast());
    }

    @Test
    public void badgeCountsNotificationsNotYetStoredAndBellOpensInbox() {
        // Every stored notification is deleted first, so each notification the server returns
        // counts as not yet stored and the badge must show at least one.
        NotificationDao dao = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase().notificationDao();
        for (NotificationData row : dao.getAll()) {
            dao.delete(row);
        }
        profile activity = Robolectric.buildActivity(profile.class, home).setup().get();
        // The badge becomes visible only after the server reply has been counted, which is why the
        // test waits for it.
        idleUntil(() -> activity.notificationBadge.getVisibility() == View.VISIBLE);
        assertTrue(Integer.parseInt(activity.notificationBadge.getText().toString()) >= 1);

        // clickMenuItem fires the options menu item by its id, as a tap on the bell would.
        shadowOf(activity).clickMenuItem(R.id.action_notification);
        assertEquals(Notification.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void marqueeDownloadsTheStateAdvisoryOnceStorageIsAllowed() {
        profile activity = Robolectric.buildActivity(profile.class, home).setup().get();
        View marquee = activity.findViewById(R.id.marquee_text);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // Without WRITE_EXTERNAL_STORAGE, the first tap must not enqueue any download.
        marquee.performClick();
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // The grant applies to the whole application, so every later tap in this test finds the
        // permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        marquee.performClick();
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://portal.example/download/StateAdvisoryforfarmers.pdf", lastDownload(activity).getUri().toString());
        assertEquals("Download started", toast());
    }

    @Test
    public void findKvkByStateAndDistrictThenItsProfileAndEvents() {
        show_select_kvk finder = Robolectric.buildActivity(show_select_kvk.class).setup().get();
        // Find with no district chosen only asks for one.
        finder.findButton.performClick();
        assertEquals("select above list", toast());

        // The district spinner depends on the chosen state, so the state is chosen first, and
        // choose then waits for Bengaluru Rural to appear among the districts.
        choose(finder.stateSpinner, "Karnataka");
        choose(finder.districtSpinner, "Bengaluru Rural");
        finder.findButton.performClick();
        LinearLayout list = finder.container;
        // Rows are added to container when the KVK list reply arrives, and each row's kvk_name
        // view shows the KVK's address text.
        idleUntil(() -> list.getChildCount() > 0);
        TextView row = list.getChildAt(0).findViewById(R.id.kvk_name);
        assertEquals("KVK Bengaluru Rural, Hadonahalli", row.getText().toString());

        row.performClick();
        // The Intent the tapped row started is passed unchanged to kvk, so the profile screen is
        // tested with exactly the extras the finder sends.
        Intent profileOfKvk = shadowOf(finder).getNextStartedActivity();
        kvk kvkScreen = Robolectric.buildActivity(kvk.class, profileOfKvk).setup().get();
        assertEquals("KVK Bengaluru Rural, Hadonahalli", kvkScreen.nameField.getText().toString());
        // codeField is expected to hold a person's name, not a code.
        assertEquals("Dr. Asha Rao", kvkScreen.codeField.getText().toString());
        assertEquals("9000000002", kvkScreen.phoneField.getText().toString());
        assertEquals("kvk101@mail.example", kvkScreen.emailField.getText().toString());

        // Its upcoming events are listed as cards; a card opens the event's details.
        idleUntil(() -> kvkScreen.row.contains("Kisan Mela 2"));
        int index = kvkScreen.row.indexOf("Kisan Mela 2");
        idleUntil(() -> kvkScreen.addLayout.getChildCount() == 3 * kvkScreen.row.size());
        // For the event at index i, the clickable card is child 3 * i + 1; for example, the event
        // at index 1 is opened through child 4.
        kvkScreen.addLayout.getChildAt(3 * index + 1).performClick();
        event_activity event = Robolectric.buildActivity(event_activity.class, shadowOf(kvkScreen).getNextStartedActivity()).setup().get();
        assertEquals("Kisan Mela 2", event.eventNameView.getText().toString());
        assertEquals("Exhibition of improved varieties and machinery", event.descriptionView.getText().toString());
        assertEquals("Dr. Asha Rao", event.contactPersonView.getText().toString());
        assertEquals("080-27600100", event.landlineView.getText().toString());
    }

    /** The farmer logs in through the login screen and taps the home's first tile, the KVK directory. */
    private static show_select_kvk kvkDirectory() {
        // open, login and follow come from the other role tests. This path goes through the real
        // login screen instead of signIn's direct setup, then follows the Intent that tile 0
        // starts.
        profile home = open(login("9000000001", "farmer123"), profile.class);
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        return follow(home, show_select_kvk.class);
    }

    /** The map a map screen's fragment shows, once it is ready. */
    private static GoogleMap mapOf(FragmentActivity screen) {
        // A one-element array lets the lambda store the map, because a lambda may capture only
        // effectively final locals. The wait covers a callback that arrives later.
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> shown[0] = m);
        idleUntil(() -> shown[0] != null);
        return shown[0];
    }

    private static String at(LatLng point) {
        // Positions are compared as latitude,longitude text, so server values and marker positions
        // must match exactly, and the TreeSet comparison below ignores the order of the markers.
        return point.latitude + "," + point.longitude;
    }

    private static String at(JSONObject kvk) throws Exception {
        // Takes the latitude and longitude keys of one KVK entry from a server list.
        return at(new LatLng(kvk.getDouble("latitude"), kvk.getDouble("longitude")));
    }

    @Test
    public void eachKvksMapShowsItAtItsServerCoordinates() throws Exception {
        show_select_kvk finder = kvkDirectory();
        List<String> points = new ArrayList<>();
        // Each entry gives the state, the district name and the district code used to query the
        // server list. Two districts show that the map follows the chosen KVK rather than a fixed
        // point.
        for (String[] place : new String[][]{{"Karnataka", "Bengaluru Rural", "572"}, {"Karnataka", "Mysuru", "575"}}) {
            choose(finder.stateSpinner, place[0]);
            choose(finder.districtSpinner, place[1]);
            finder.findButton.performClick();
            // call fetches the same district's KVK list directly from the server, which gives the
            // address and coordinates to expect.
            JSONObject server = new JSONArray(call("/api/api/KMS/KvkList?DistrictCode=" + place[2], null)).getJSONObject(0);
            // The wait checks the first row's text and not only that a row exists, because on the
            // second pass the container may still hold the previous district's row.
            idleUntil(() -> finder.container.getChildCount() > 0 && ((TextView) finder.container.getChildAt(0)
                    .findViewById(R.id.kvk_name)).getText().toString().equals(server.optString("KvkAddress")));
            finder.container.getChildAt(0).findViewById(R.id.kvk_name).performClick();
            kvk profileOfKvk = follow(finder, kvk.class);
            shadowOf(profileOfKvk).clickMenuItem(R.id.action_map);
            GoogleMap map = mapOf(follow(profileOfKvk, kvk_map.class));
            assertEquals(1, map.getMarkers().size());
            // Both the single marker and the camera target must sit on the server's coordinates.
            assertEquals(at(server), at(map.getMarkers().get(0).getPosition()));
            assertEquals(at(server), at(map.getCameraPosition().target));
            points.add(at(server));
        }
        // Two different points show that the second pass did not reuse the first KVK's map.
        assertFalse(points.get(0).equals(points.get(1)));
    }

    @Test
    public void allKvkMapFromTheDirectoryMarksEveryKvkTheServerListsAndListsItsStates() throws Exception {
        show_select_kvk finder = kvkDirectory();
        shadowOf(finder).clickMenuItem(R.id.action_map);
        GoogleMap map = mapOf(follow(finder, All_kvk_map.class));
        // The expected set of positions is built from the full KVK list fetched directly from the
        // server.
        JSONArray kvks = new JSONArray(call("/api/api/KMS/KvkList_All", null));
        TreeSet<String> expected = new TreeSet<>();
        for (int i = 0; i < kvks.length(); i++) {
            expected.add(at(kvks.getJSONObject(i)));
        }
        // Markers are added as the list reply is handled, so the test waits for the full count
        // before comparing the two position sets.
        idleUntil(() -> map.getMarkers().size() == kvks.length());
        TreeSet<String> shown = new TreeSet<>();
        for (MarkerOptions marker : map.getMarkers()) {
            shown.add(at(marker.getPosition()));
        }
        assertEquals(expected, shown);
        JSONArray states = new JSONArray(call("/api/api/KMS/StateList", null));
        // The all-KVK screen also shows a dialog listing states, which is picked up as the latest
        // dialog once it is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The list is taken as the first child of the dialog's content view.
        ListView stateList = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(states.length(), stateList.getCount());
        int punjab = -1;
        for (int i = 0; i < states.length(); i++) {
            // The entries must equal the server's EnglishName values in the same order. The loop
            // also records Punjab's position for the click below.
            assertEquals(states.getJSONObject(i).getString("EnglishName"), stateList.getItemAtPosition(i));
            if ("Punjab".equals(stateList.getItemAtPosition(i))) punjab = i;
        }
        // Picking a state shows a toast and closes the dialog. The marker count stays the same
        // afterwards, so the choice does not filter the map.
        stateList.performItemClick(null, punjab, punjab);
        assertEquals("selected is:Punjab", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(kvks.length(), map.getMarkers().size());
    }

    @Test
    public void districtWithoutKvkShowsNoKvkFound() {
        show_select_kvk finder = Robolectric.buildActivity(show_select_kvk.class).setup().get();
        // The server lists no KVK for Nashik, so the finder shows a single row whose kvk_name
        // reads NO KVK FOUND.
        choose(finder.stateSpinner, "Maharashtra");
        choose(finder.districtSpinner, "Nashik");
        finder.findButton.performClick();
        idleUntil(() -> finder.container.getChildCount() > 0);
        assertEquals("NO KVK FOUND", ((TextView) finder.container.getChildAt(0).findViewById(R.id.kvk_name)).getText().toString());
    }

    @Test
    public void farmerWithoutPrimaryKvkPicksOneInTheDialog() {
        // An empty organizationId makes the home screen ask for a primary KVK, and it must be set
        // before the activity is built.
        UserSession.organizationId = "";
        profile activity = Robolectric.buildActivity(profile.class, home).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView kvks = dialog.findViewById(R.id.listView9);
        // The dialog's list is filled from a server reply, so its adapter may be null or empty at
        // first.
        idleUntil(() -> kvks.getAdapter() != null && kvks.getAdapter().getCount() > 0);
        assertEquals("KVK Bengaluru Rural, Hadonahalli", kvks.getAdapter().getItem(0));

        // Once the server accepts the choice, the dialog closes, a toast confirms the update and
        // the login screen is started.
        kvks.performItemClick(null, 0, 0);
        idleUntil(() -> !dialog.isShowing());
        assertEquals("primary kvk updated", toast());
        assertEquals(Login_Home_Mobile_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void districtWithoutKvkFallsBackToADefaultTheServerRefuses() {
        UserSession.organizationId = "";
        // District 491 has no KVK in the list, so the screen falls back to a default KVK that the
        // server refuses. The dialog stays open and no screen is started.
        UserSession.districtCode = "491";
        profile activity = Robolectric.buildActivity(profile.class, home).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected text has two spaces before not, exactly as the toast shows it.
        idleUntil(() -> toast().equals("primary kvk  not updated."));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void changePrimaryKvkFromTheHomeMenuShowsCurrentAndSavesTheChoice() throws Exception {
        profile home = Robolectric.buildActivity(profile.class, signIn()).setup().get();
        AppStart.tapMenu(home, R.id.change_kvk);
        // The change screen receives the farmer's id under user_id.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("user_id"));
        change_kvk_improved screen = Robolectric.buildActivity(change_kvk_improved.class, intent).setup().get();
        // The current KVK, district and state are shown only after the server replies, which is
        // why the test waits for them.
        idleUntil(() -> screen.existKvkValue.getText().length() > 0);
        assertEquals("KVK Bengaluru Rural", screen.existKvkValue.getText().toString());
        assertEquals("Bengaluru Rural", screen.existDistrictValue.getText().toString());
        assertEquals("Karnataka", screen.existStateValue.getText().toString());

        // Submit before a KVK is chosen is refused.
        screen.submitButton.performClick();
        // No Intent is started while no KVK is chosen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The change is saved on the server and other tests expect KVK 101, so finally posts 101
        // back even when an assertion fails.
        try {
            // The spinners cascade from state to district to KVK, so each choose waits for its
            // entries to load from the previous choice.
            choose(screen.stateSpinner, "Karnataka");
            choose(screen.districtSpinner, "Mysuru");
            choose(screen.kvkSpinner, "KVK Mysuru, Suttur");
            screen.submitButton.performClick();
            idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(Login_Home_Mobile_Activity.class.getName(), next.getComponent().getClassName());
            // The new organization id 102 must be in the preferences by the time the login screen
            // is started.
            assertEquals("102", RuntimeEnvironment.getApplication().getSharedPreferences(PrefsHolder.preferenceName, 0)
                    .getString("organization_id", ""));
            // The login signs in again with the stored credentials: the home now has the new KVK.
            Login_Home_Mobile_Activity login = Robolectric.buildActivity(Login_Home_Mobile_Activity.class, next).setup().get();
            // peekNextStartedActivity only looks at the queue without taking from it, so the
            // Intent is still there for getNextStartedActivity on the next line.
            idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
            assertEquals("102", shadowOf(login).getNextStartedActivity().getStringExtra("organization_id"));
        } finally {
            post("https://portal.example/api/api/KMS/UpdatePreferredKvk?UserId=1&KvkId=101", new org.json.JSONObject());
        }
    }
}
