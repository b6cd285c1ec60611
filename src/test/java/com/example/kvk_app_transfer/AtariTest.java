/*
 * Exercises the director's screens end to end against the HTTP server the app calls, by filling
 * forms, clicking views and following the intents each activity starts. login clears the stored
 * preferences and walks the login form, and next and waitFor idle the main looper while polling.
 * post reads and writes server data directly. pick, choose, tapRow and rowText act like a user on
 * pickers, spinners and lists. Tests start from home, and several assertions allow for data that
 * other tests leave on the same server.
 */
package com.example.kvk_app_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The ATARI director's jobs, from the login: home, KVK list and broadcast to the chosen KVKs,
 * query dashboard and per-KVK query report. Also holds the small helpers the officials' tests share.
 */
@RunWith(AppRunner.class)
public class AtariTest {

    /** Idles the main looper until the condition holds (at most ~10 s). */
    static void waitFor(BooleanSupplier cond) {
        // Each of the 200 passes idles 50 ms of looper time and sleeps 50 ms of real time so
        // background threads can answer, giving at least 10 s of waiting. The check comes after
        // each idle, so work posted by a click runs before the condition is first read.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Unlike AppStart.waitFor, running out of passes fails the test.
        fail("timed out");
    }

    /** Logs in through the login screen's form as a user would; returns the home it starts. */
    static Intent login(String mobile, String password) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the cleared preferences are in place before the login
        // activity is built below.
        app.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).edit().clear().commit();
        PreferenceStore.save(app, "SaveAdminView", "");
        Login_Home_Mobile_Activity a = Robolectric.buildActivity(Login_Home_Mobile_Activity.class).setup().get();
        a.mobileEdit.setText(mobile);
        a.mobileSubmitButton.performClick();
        // The mobile submit must reveal the password field within the wait; if the create-password
        // form appears instead, this wait fails the test.
        waitFor(() -> a.passwordContainer.getVisibility() == View.VISIBLE);
        a.passwordEdit.setText(password);
        a.loginButton.performClick();
        // Only the intent is returned; callers build the target activity themselves, as home does.
        return next(a);
    }

    static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the activity's queue, so each started intent
        // is returned once.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A JSON POST straight to the stand-in server, for making a test's own data and reading what it stored. */
    static String post(String path, String json) {
        try {
            // setDoOutput makes this a POST once the body is written. Any failure, including
            // getInputStream throwing on an error status, is rethrown unchecked so tests need no
            // handling.
            HttpURLConnection c = (HttpURLConnection) new URL("https://portal.example" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The server's notification whose message is the given text, or null. */
    static JSONObject notification(String message) throws Exception {
        // The whole list is fetched on every call and the first exact message match is returned;
        // tests make messages unique with System.nanoTime.
        JSONArray all = new JSONObject(post("/api/api/KMS/Get_notification", "{}")).getJSONArray("list_notification");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("message").equals(message)) return all.getJSONObject(i);
        }
        return null;
    }

    /** Server notifications not yet stored in the app's database: what the home badges count. */
    static int unseen() throws Exception {
        JSONArray all = new JSONObject(post("/api/api/KMS/Get_notification", "{}")).getJSONArray("list_notification");
        NotificationDao dao = DatabaseClient.getInstance(RuntimeEnvironment.getApplication()).getDatabase().notificationDao();
        int n = 0;
        // A server id counts as unseen when the app's database has no row for it. The count is a
        // snapshot, so it can differ between two calls.
        for (int i = 0; i < all.length(); i++) if (dao.getById(all.getJSONObject(i).getInt("id")).isEmpty()) n++;
        return n;
    }

    /** A new query of a farmer of the given KVK; returns its id. */
    static String newQuery(String kvk) {
        // The JSON is built by string concatenation, so kvk must not contain quotes. The raw
        // response body is returned as the id.
        return post("/android/Api/KMSN/Query_insertion", "{\"user_id\":\"1\",\"kvk_id\":\"" + kvk
                + "\",\"main_problem_id\":\"1\",\"item_id\":\"11\",\"problem_area_id\":\"101\",\"desc\":\"test query\"}");
    }

    /** A small file standing in for what a picker returns. */
    static Uri file(String name, byte[] data) throws Exception {
        // The file goes in the app's cache directory, so the app can open the file Uri it
        // receives.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), data);
        return Uri.fromFile(f);
    }

    /**
     * Written out by file() as the picked image; the broadcast test then checks that the server
     * kept a name ending in .png.
     */
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};

    /** Answers the chooser the last click opened with the given file. */
    static void pick(Activity a, Uri uri) {
        // The click must have started an activity for result, or the intent read here is missing.
        // The answer carries RESULT_OK and the Uri as data, as a picker returns it.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Picks a spinner entry; the selection reaches the listener once, as on a device. */
    static void choose(Spinner spinner, int position) {
        // Idling before lets the spinner's earlier selection callback run. setSelection without
        // animation, followed by another idle, then delivers this position to the listener exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        // The latest dialog must have a standard message view; its text is returned as shown.
        TextView message = d.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** A single tap on a RecyclerView row, as RecyclerTapListener reads it. */
    static void tapRow(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out at a fixed 480 by 800 makes the layout manager bind rows, so
        // findViewByPosition can find the row. A position that falls outside that height gives no
        // view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        View row = rv.getLayoutManager().findViewByPosition(position);
        // Touches the row's centre: a row 480 wide at top 100 with height 60 gives x = 240 and y =
        // 130.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and then UP 50 ms later at the same point reads as a single tap, not a scroll or a
        // long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String rowText(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Uses the same fixed layout as tapRow; id names the TextView inside the row whose text is
        // returned.
        return ((TextView) rv.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    static Atari_profile home() {
        // Fails unless the login lands on Atari_profile. The activity is then built from the
        // login's own intent, so its extras arrive as the app sent them.
        Intent home = login("9000000004", "atari123");
        assertEquals(Atari_profile.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(Atari_profile.class, home).setup().get();
    }

    @Test
    public void homeShowsTheDirectorAndTheUnreadNotificationCount() throws Exception {
        // The badge is read between two server snapshots and must lie between them: 3 unseen
        // before and 5 after accept any badge from 3 to 5.
        int before = unseen();
        Atari_profile p = home();
        assertEquals("Meena Iyer Dr.", p.nameView.getText().toString());
        assertEquals("9000000004", p.mobileView.getText().toString());
        assertEquals("meena@mail.example", p.emailView.getText().toString());
        waitFor(() -> p.badgeText != null && p.badgeText.getVisibility() == View.VISIBLE);
        int after = unseen();
        int badge = Integer.parseInt(p.badgeText.getText().toString());
        assertTrue(before <= badge && badge <= after);
        ((View) p.badgeText.getParent()).findViewById(R.id.image).performClick();
        assertEquals(Notification.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // Back is refused unless the admin is viewing as this user.
        p.onBackPressed();
        assertEquals("No back. please logout", ShadowToast.getTextOfLatestToast());
        // Confirms that pressing back started no activity after the toast.
        assertEquals(null, shadowOf(p).getNextStartedActivity());
        shadowOf(p).clickMenuItem(R.id.action_logout);
        assertEquals(Login_Home_Mobile_Activity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // Logging out must blank the stored password as well as return to the login screen.
        assertEquals("", PrefsHolder.getPreferenceValue(p, "password"));
    }

    @Test
    public void marqueeDownloadsTheStateAdvisoryOnceStorageMayBeWritten() {
        Atari_profile p = home();
        p.marqueeText.performClick();
        // Before the write permission is granted, the tap queues no download. After granting it, a
        // second tap queues exactly one request.
        assertEquals(0, shadowOf(p.downloadManager).getRequestCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        p.marqueeText.performClick();
        assertEquals(1, shadowOf(p.downloadManager).getRequestCount());
        assertEquals("https://portal.example/download/StateAdvisoryforfarmers.pdf", shadowOf(shadowOf(p.downloadManager).getRequest(0)).getUri().toString());
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kvkListSendsABroadcastWithAnImageToTheChosenKvks() throws Exception {
        Atari_profile p = home();
        p.kvkListButton.performClick();
        List_kvk_atari list = Robolectric.buildActivity(List_kvk_atari.class, shadowOf(p).getNextStartedActivity()).setup().get();
        // Rows arrive asynchronously. Each row's text is the KVK name, a blank line and the farmer
        // count.
        waitFor(() -> list.items.size() >= 2);
        assertTrue(list.items.get(0), list.items.get(0).startsWith("KVK Bengaluru Rural\n\nNUMBER OF FARMER : "));
        // Nothing chosen: no broadcast screen.
        list.submitButton.performClick();
        assertEquals("Please select at least one KVK.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        // Select all, then untick the second: one KVK goes on.
        list.headerText.performClick();
        assertEquals(list.codes, list.selected);
        shadowOf(list.listView).performItemClick(1);
        list.submitButton.performClick();
        Intent compose = shadowOf(list).getNextStartedActivity();
        assertEquals(new ArrayList<>(java.util.List.of("101")), compose.getSerializableExtra("list"));

        Atari_broadcast_message b = Robolectric.buildActivity(Atari_broadcast_message.class, compose).setup().get();
        b.sendButton.performClick();
        // Sending with no text is refused with a toast, and nothing is sent.
        assertEquals("Can not be empty", ShadowToast.getTextOfLatestToast());
        b.imageButton.performClick();
        pick(b, file("atari.png", PNG));
        assertEquals(View.VISIBLE, b.imagePreview.getVisibility());
        String text = "ATARI notice " + System.nanoTime();
        b.messageInput.setText(text);
        b.sendButton.performClick();
        // The test treats the send button being enabled again as the end of the send, before it
        // reads the result dialog.
        waitFor(() -> b.sendButton.isEnabled());
        assertEquals("Message send successfully.", dialogText());
        JSONObject stored = notification(text);
        assertNotNull(stored);
        // The server keeps the uploaded image under a name ending in .png.
        assertTrue(stored.getString("image").endsWith(".png"));
    }

    @Test
    public void broadcastWithAWrongPasswordIsRefused() {
        home();
        // Overwriting the stored password after login means the broadcast goes out with
        // credentials the server refuses, so the dialog reports failure.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE)
                .edit().putString("password", "wrong").commit();
        // The compose screen is started directly with two KVK codes, skipping the list.
        Intent compose = new Intent(RuntimeEnvironment.getApplication(), Atari_broadcast_message.class)
                .putExtra("list", new ArrayList<>(java.util.List.of("101", "102")));
        Atari_broadcast_message b = Robolectric.buildActivity(Atari_broadcast_message.class, compose).setup().get();
        b.messageInput.setText("not sent");
        b.sendButton.performClick();
        waitFor(() -> b.sendButton.isEnabled());
        assertEquals("Message not sent try again", dialogText());
    }

    @Test
    public void dashboardCountsTheZonesQueriesAndTheReportListsEachKvk() {
        // A fresh query for KVK 101 ensures the totals below count at least one, whatever other
        // tests left behind.
        newQuery("101");
        Atari_profile p = home();
        p.dashboardButton.performClick();
        Dashboard_atari d = Robolectric.buildActivity(Dashboard_atari.class, shadowOf(p).getNextStartedActivity()).setup().get();
        // The count shows "-" until the dashboard's data arrives.
        waitFor(() -> !d.queryText.getText().toString().equals("-"));
        int total = Integer.parseInt(d.queryText.getText().toString());
        assertTrue(total >= 1);
        // Every query is either answered or unanswered, so the two counts must add up to the
        // total.
        assertEquals(total, Integer.parseInt(d.answeredText.getText().toString()) + Integer.parseInt(d.unansweredText.getText().toString()));

        d.detailsButton.performClick();
        query_report_atari r = Robolectric.buildActivity(query_report_atari.class, shadowOf(d).getNextStartedActivity()).setup().get();
        // The report lists both KVKs of the zone. In the first row, unanswered is total minus
        // answered: 4 total with 1 answered leaves 3.
        waitFor(() -> r.kvkCodes.size() == 2);
        assertEquals("KVK Bengaluru Rural", rowText(r.recyclerView, 0, R.id.kvk_name));
        int kvkTotal = Integer.parseInt(rowText(r.recyclerView, 0, R.id.total_query));
        assertTrue(kvkTotal >= 1);
        assertEquals(kvkTotal - Integer.parseInt(rowText(r.recyclerView, 0, R.id.answered_query)),
                Integer.parseInt(rowText(r.recyclerView, 0, R.id.unanswered_query)));
        // "KVK with atleast 1 Query" keeps only KVKs with queries; "See all KVK" shows both again.
        choose(r.sortSpinner, 1);
        assertTrue(r.filteredCodes.contains("101"));
        for (String n : r.filteredTotals) assertTrue(Integer.parseInt(n) > 0);
        assertEquals(r.filteredCodes.size(), r.recyclerView.getAdapter().getItemCount());
        choose(r.sortSpinner, 2);
        assertEquals(2, r.recyclerView.getAdapter().getItemCount());
        assertFalse(r.kvkNames.isEmpty());
    }
}
