/*
 * Tests the KVK head's screens from the login activity onward, and holds the shared helpers that
 * the other KvkHead tests import. waitFor polls a condition while advancing the paused main looper
 * and sleeping in real time, since server replies arrive on background threads. login stores
 * credentials so the login activity signs in by itself, and open and follow turn each
 * started-activity intent into the next built screen. call talks to the server directly over HTTP
 * to create rows or read back what the app stored, and many assertions compare screen state with
 * that data.
 */
package com.example.kvk_app_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The KVK head's jobs from the login screen on, against the stand-in server: home grid, farmer
 * queries (list, reply, forward, media), KVK location.
 */
@RunWith(AppRunner.class)
public class KvkHeadTest {

    /**
     * Runs at most 200 rounds, each advancing the main looper 20 ms and sleeping 50 ms so
     * background requests can finish; that is roughly 10 s of real time at most. A condition that
     * is already true returns at once. The condition is evaluated once more inside the assert, so
     * any side effects it has run again.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The login screen with stored credentials signs in by itself; returns the home it opens. */
    static Intent login(String user, String password) {
        // commit writes synchronously, so the login activity built next finds the credentials
        // already stored.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).edit()
                .putString("username", user).putString("password", password).commit();
        // setup runs create, start and resume. The activity reads the stored credentials and signs
        // in, and the wait lasts until it has started its next screen.
        Login_Home_Mobile_Activity login = Robolectric.buildActivity(Login_Home_Mobile_Activity.class).setup().get();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The intent is consumed here, so later peeks on this activity only see what it starts
        // afterwards.
        return shadowOf(login).getNextStartedActivity();
    }

    /** Opens the activity the intent names. */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        // A screen that navigates to the wrong class fails here by name. Building with the intent
        // passes its extras on to the new activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the oldest intent that has not been consumed yet, so an earlier start that nobody
        // read would be opened in place of the one expected.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity(), type);
    }

    /** A request to the stand-in server from outside the app (to make data or read what it stored). */
    static String call(String path, String json) {
        try {
            // Every path is resolved against the same server base the app uses.
            HttpURLConnection c = (HttpURLConnection) new URL("https://portal.example" + path).openConnection();
            // With a JSON body, setDoOutput makes HttpURLConnection send a POST; with null it
            // sends a GET.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The response body is returned as UTF-8 text. getInputStream throws for an error
            // status, so a failed request surfaces as a RuntimeException, like any other failure.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JSONObject queryOf(String kvk, String id) throws Exception {
        // Lists every query of the given KVK and returns the first one whose Query_id matches, or
        // null.
        JSONArray all = new JSONArray(call("/api/api/KMS/Query_resolution?kvkid=" + kvk, null));
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("Query_id").equals(id)) return all.getJSONObject(i);
        }
        return null;
    }

    /** The message of the dialog shown last (AppCompat's or the platform's). */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dialog, or a dialog without a message view, yields null, so waitFor on an equals
        // check simply keeps polling.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static int rowOf(ListView list, String text) {
        // The null adapter check runs on every pass. Each item's String.valueOf is searched for
        // text as a substring, and the first hit wins.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).contains(text)) return i;
        }
        return -1;
    }

    static kvk_head_new home() {
        // Signs in with the fixed head account; the login must lead to kvk_head_new, or open
        // fails.
        return open(login("kvkhead", "head123"), kvk_head_new.class);
    }

    @Test
    public void homeGridOpensEachJob() {
        kvk_head_new home = home();
        // Signing in leaves the session's organization id at the KVK id that later requests use.
        assertEquals("101", UserSession.organizationId);
        GridView grid = home.findViewById(R.id.grid);
        // The classes are listed in grid order, positions 0 to 9, and the grid must hold exactly
        // that many tiles.
        Class<?>[] screens = {head_query_list.class, head_package_of_practice_upload.class, head_package_practices_list.class,
                head_facility_list.class, head_upcoming_event_list.class, head_past_event_new.class, head_update_location.class,
                List_sms.class, Head_kvk_broadcast.class, Web_view.class};
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(null, i, i);
            // Each started intent is consumed at once, so the next click's intent is the one
            // checked.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeShowsTheNotificationBadgeAndDownloadsTheAdvisory() {
        // one notification this device has not stored yet
        call("/api/api/KMS/BroadcastMessageKvkHead", "{\"userid\":\"2\",\"password\":\"head123\",\"kvk_id\":\"101\",\"message\":\"Camp "
                + System.nanoTime() + "\"}");
        kvk_head_new home = home();
        waitFor(() -> home.notificationCountView.getVisibility() == View.VISIBLE);
        // The count is only required to be at least 1, because earlier runs can leave more unseen
        // messages.
        assertTrue(Integer.parseInt(home.notificationCountView.getText().toString()) >= 1);
        ((View) home.notificationCountView.getParent()).findViewById(R.id.image).performClick();
        assertEquals(Notification.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.marqueeView.performClick();
        // Without storage permission, the tap queues no download. After the permission is granted,
        // the same tap queues exactly one request, at index 0.
        assertEquals(0, shadowOf(home.downloadManager).getRequestCount());
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.marqueeView.performClick();
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        assertEquals("https://advisory.example/download/StateAdvisoryforfarmers.pdf",
                shadowOf(shadowOf(home.downloadManager).getRequest(0)).getUri().toString());
        // The advisory PDF is also served by the server, and its body starts with the PDF header.
        assertTrue(call("/download/StateAdvisoryforfarmers.pdf", null).startsWith("%PDF"));
    }

    @Test
    public void marketPriceNeedsTheMarketIds() {
        // The home screen is built without logging in, so nothing that login stores is present.
        // Tile 9 then shows a toast and starts no screen.
        kvk_head_new home = Robolectric.buildActivity(kvk_head_new.class).setup().get();
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 9, 9);
        assertEquals("Market Rate is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void repliesToAFarmerQuery() throws Exception {
        kvk_head_new home = home();
        String text = "Whitefly on tomato " + System.nanoTime();
        // The query is inserted straight on the server, and the response body is its id.
        String id = call("/api/api/KMS/Query_insertion", new JSONObject().put("user_id", "1").put("kvk_id", "101")
                .put("main_problem_id", "1").put("item_id", "13").put("problem_area_id", "101").put("desc", text).toString());
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        head_query_list list = follow(home, head_query_list.class);
        ListView rows = list.findViewById(R.id.list_query);
        waitFor(() -> rowOf(rows, text) >= 0);
        // rowOf is evaluated again at click time, in case the list has changed since the wait.
        rows.performItemClick(null, rowOf(rows, text), 0);
        head_query_details_and_reply details = follow(list, head_query_details_and_reply.class);
        assertEquals(text, details.queryText.getText().toString());
        Spinner language = details.findViewById(R.id.language_spinner);
        language.setSelection(1);
        // Spinner selection callbacks are posted to the main looper, so idling is needed before
        // the language-dependent view changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, details.bengaliView.getVisibility());

        ((EditText) details.findViewById(R.id.reply_text)).setText("Use yellow sticky traps");
        details.findViewById(R.id.submit_answer).performClick();
        // Once the server accepts the answer, the screen starts the home activity. The toast and
        // the intent are checked only after that, and the stored Query_resolution confirms the
        // reply reached the server.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals("answer is sended.", ShadowToast.getTextOfLatestToast());
        assertEquals(kvk_head_new.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Use yellow sticky traps", queryOf("101", id).getString("Query_resolution"));
    }

    @Test
    public void forwardsAQueryToASpecialist() throws Exception {
        home();
        String id = call("/api/api/KMS/Query_insertion", new JSONObject().put("user_id", "1").put("kvk_id", "101")
                .put("desc", "Goat has fever " + System.nanoTime()).toString());
        // The details screen is opened directly. Its "details" extra is the query's fields in
        // QueryResponseListener.FIELDS order, with optString giving an empty string for any
        // missing field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), head_query_details_and_reply.class);
        JSONObject q = queryOf("101", id);
        ArrayList<String> row = new ArrayList<>();
        for (String f : QueryResponseListener.FIELDS) row.add(q.optString(f));
        intent.putExtra("details", row);
        head_query_details_and_reply details = Robolectric.buildActivity(head_query_details_and_reply.class, intent).setup().get();
        details.findViewById(R.id.forward_query).performClick();
        Forward_to forward = follow(details, Forward_to.class);
        ListView experts = forward.findViewById(R.id.expert_list);
        waitFor(() -> experts.getAdapter() != null);
        int sms = -1;
        // Looks for the expert whose adapter item equals "3". If none is found, sms stays -1 and
        // getView fails.
        for (int i = 0; i < experts.getAdapter().getCount(); i++) if (experts.getAdapter().getItem(i).equals("3")) sms = i;
        // The row is built by calling getView outside the ListView, and the click listener on its
        // send button still runs.
        Button send = experts.getAdapter().getView(sms, null, experts).findViewById(R.id.send);
        send.performClick();
        waitFor(() -> "Query  is forwarded".equals(ShadowToast.getTextOfLatestToast()));
        // The forward is verified from specialist 3's query list on the server: some row must
        // carry this query id with fwdscientistid "3".
        JSONArray forwarded = new JSONArray(call("/android/Api/KMSN/GetQuery", "{\"userid\":\"3\"}"));
        boolean found = false;
        for (int i = 0; i < forwarded.length(); i++) {
            JSONObject f = forwarded.getJSONObject(i);
            // Uses |= so one matching row anywhere in the list is enough.
            found |= f.getString("queryid").equals(id) && f.getString("fwdscientistid").equals("3");
        }
        assertTrue(found);
    }

    /** A query with two images, an audio and a video, opened from the head's query list. */
    static head_query_details_and_reply openQueryWithMedia() throws Exception {
        // home() is called only to sign in and set the session that the query list uses.
        home();
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC";
        String text = "Spots on leaves " + System.nanoTime();
        // Two images, one audio and one video are sent as Base64 strings; the screens below expect
        // exactly these counts.
        call("/api/api/KMS/Query_insertion", new JSONObject().put("user_id", "1").put("kvk_id", "101").put("desc", text)
                .put("image_1", png).put("image_2", png).put("audio_1", "SUQzAwAAAAAAAA==").put("video_1", "AAAAGGZ0eXBtcDQy").toString());
        // The list is built directly and relies on the session that home() left behind.
        head_query_list list = Robolectric.buildActivity(head_query_list.class).setup().get();
        ListView rows = list.findViewById(R.id.list_query);
        waitFor(() -> rowOf(rows, text) >= 0);
        rows.performItemClick(null, rowOf(rows, text), 0);
        return follow(list, head_query_details_and_reply.class);
    }

    @Test
    public void opensTheQueryImagesAudioAndVideo() throws Exception {
        head_query_details_and_reply details = openQueryWithMedia();
        assertEquals(View.GONE, details.findViewById(R.id.reply_layout).getVisibility());

        details.findViewById(R.id.query_images).performClick();
        head_image_selected_query images = follow(details, head_image_selected_query.class);
        // Two images were sent, so the second image view is shown and the third is hidden.
        assertEquals(View.VISIBLE, images.findViewById(R.id.image2).getVisibility());
        assertEquals(View.GONE, images.findViewById(R.id.image3).getVisibility());

        details.findViewById(R.id.query_audio).performClick();
        head_audio_selected_query_list audios = follow(details, head_audio_selected_query_list.class);
        // One audio was sent, so the second audio button is hidden.
        assertEquals(View.GONE, audios.findViewById(R.id.button44).getVisibility());
        audios.findViewById(R.id.button43).performClick();
        head_audio_player_query player = follow(audios, head_audio_player_query.class);
        // Audio that cannot be prepared yet plays nothing; play stays on offer.
        player.findViewById(R.id.button41).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.button41).getVisibility());
        // Registering media info for the audio's data source, with a 4000 ms duration and no
        // preparation delay, lets the next play tap start playback; the seek bar's maximum then
        // equals that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audios, Uri.parse(audios.firstAudio)), new ShadowMediaPlayer.MediaInfo(4000, 0));
        player.findViewById(R.id.button41).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(4000, player.seekBar.getMax());
        player.findViewById(R.id.button40).performClick();
        // After button40 is tapped, the play button is offered again.
        assertEquals(View.VISIBLE, player.findViewById(R.id.button41).getVisibility());

        details.findViewById(R.id.query_video).performClick();
        head_video_selected_query videos = follow(details, head_video_selected_query.class);
        videos.findViewById(R.id.video1).performClick();
        Intent screen = shadowOf(videos).getNextStartedActivity();
        // The video screen's intent carries the query's video path as "address", and that path
        // points under the server's files location.
        assertEquals(details.videoPath, screen.getStringExtra("address"));
        assertTrue(screen.getStringExtra("address").startsWith("https://portal.example/files/"));
        // Media info is registered before the video screen opens, so its player can prepare the
        // 9000 ms clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videos, Uri.parse(details.videoPath)), new ShadowMediaPlayer.MediaInfo(9000, 0));
        open(screen, Head_video_screen.class);
    }

    @Test
    public void updatesTheKvkLocationOnTheMap() throws Exception {
        home();
        head_update_location location = Robolectric.buildActivity(head_update_location.class).setup().get();
        // The address text is loaded from the server, and the KVK's name in it shows the reply has
        // arrived.
        waitFor(() -> location.kvkAddressView.getText().toString().contains("KVK Bengaluru Rural"));
        location.findViewById(R.id.button47).performClick();
        head_map_update_location map = follow(location, head_map_update_location.class);
        waitFor(() -> map.map != null);
        map.map.performMapClick(new LatLng(13.3, 77.6));
        // A map click places a marker titled "latitude : longitude".
        assertEquals("13.3 : 77.6", map.map.getMarkers().get(0).getTitle());
        // A dialog confirms the update. The server's KVK list for district 572 must then hold the
        // new coordinates.
        waitFor(() -> "Location is updated.".equals(dialogMessage()));
        JSONArray kvks = new JSONArray(call("/api/api/KMS/KvkList?DistrictCode=572", null));
        assertEquals("13.3", kvks.getJSONObject(0).getString("latitude"));
        assertEquals("77.6", kvks.getJSONObject(0).getString("longitude"));
        // Puts the original coordinates back, so later tests and runs find the usual location.
        call("/api/api/KMS/coordinates_update", "{\"kvkid\":\"101\",\"latitude\":\"13.2846\",\"longitude\":\"77.5385\"}");
    }

    @Test
    public void anEmptyAnswerIsNotSent() throws Exception {
        head_query_details_and_reply details = openQueryWithMedia();
        details.findViewById(R.id.submit_answer).performClick();
        // An empty answer is refused with this toast, and no screen is started afterwards.
        waitFor(() -> "answer is not sended, please try again ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void aKvkWithoutQueriesOrSpecialistsSaysSo() {
        // The organization id is set directly, without logging in, to a KVK that has no queries
        // and no experts.
        UserSession.organizationId = "202";
        head_query_list list = Robolectric.buildActivity(head_query_list.class).setup().get();
        // With nothing to list, the content layout's first child becomes a TextView carrying the
        // message.
        waitFor(() -> list.contentLayout.getChildAt(0) instanceof TextView);
        assertEquals("NO QUERY FOUND", ((TextView) list.contentLayout.getChildAt(0)).getText().toString());
        // Forward_to gets only a "query_id" extra, and with no experts it shows its own message in
        // the same way.
        Forward_to forward = Robolectric.buildActivity(Forward_to.class, new Intent().putExtra("query_id", "601")).setup().get();
        waitFor(() -> forward.expertLayout.getChildAt(0) instanceof TextView);
        assertEquals("NO EXPERT FOUND", ((TextView) forward.expertLayout.getChildAt(0)).getText().toString());
    }
}
