/*
 * Tests a signed-in farmer's event screens under Robolectric. signIn runs before each test, and
 * each screen is built straight from an Intent carrying the extras its profile tile would send.
 * Asynchronous loads are polled with idleUntil, and list rows are opened with a real touch through
 * tap(). The language tests set the active network with useNetwork, then pick a language from the
 * sheet through chooseLanguage. They show how the download question, the saved SaveX preference
 * and the adapter's language depend on the network and on whether the model is already saved. The
 * past-events test ends by checking the request handed to the download service for an event photo.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.FarmerHomeTest.idleUntil;
import static com.example.kvk_app_transfer.FarmerHomeTest.lastDownload;
import static com.example.kvk_app_transfer.FarmerHomeTest.post;
import static com.example.kvk_app_transfer.FarmerHomeTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The farmer's events: the KVK's upcoming events with search, a language chosen from the sheet
 * (asking before a model download on mobile data, at once on Wi-Fi, none once downloaded), one
 * event's details; past events with an event's details and photo download.
 */
@RunWith(AppRunner.class)
public class FarmerEventsTest {

    /**
     * Each test starts from a signed-in farmer.
     */
    @Before
    public void setUp() {
        signIn();
    }

    /**
     * Builds the upcoming events screen for KVK 101 and returns it once the adapter exists and at
     * least one row is attached.
     */
    static upcoming_events openUpcoming() {
        // profile's "Upcoming Event" tile passes the farmer's KVK as kvk_code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), upcoming_events.class);
        intent.putExtra("kvk_code", "101");
        upcoming_events screen = Robolectric.buildActivity(upcoming_events.class, intent).setup().get();
        idleUntil(() -> screen.upcomingAdapter != null && screen.upcomingRecyclerView.getChildCount() > 0);
        return screen;
    }

    /** A finger tap on a shown row of the list; returns the screen it opens. */
    static Intent tap(RecyclerView list, int position) {
        // The list's context is its activity, whose shadow records the screens it starts.
        android.app.Activity screen = (android.app.Activity) list.getContext();
        // getNextStartedActivity removes each Intent it returns, so the empty loop drains older
        // starts and the Intent returned at the end is this tap's, or null if the tap started
        // nothing.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // earlier starts are not this tap's
        }
        View row = list.getLayoutManager().findViewByPosition(position);
        // One pixel inside the row's top-left corner keeps the touch inside that row.
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point and time make a tap; performClick would skip the
        // list's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the queued click handling on the main looper before the started screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Reads the name from a row that is attached now; a row scrolled out of view has no view and
     * throws.
     */
    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.textView22)).getText().toString();
    }

    /** Opens the language sheet from the menu and taps a language in it. */
    private static void chooseLanguage(upcoming_events screen, String language) {
        shadowOf(screen).clickMenuItem(R.id.choose_lang);
        RecyclerView languages = screen.languageRecyclerView;
        // The sheet lists languages in this fixed order, so for example Hindi is at position 3.
        // The label check below fails if the order changes.
        int position = java.util.Arrays.asList("Bengali", "Tamil", "Marathi", "Hindi", "Gujarati", "Kannada", "Telugu", "Urdu").indexOf(language);
        languages.scrollToPosition(position);
        // Scrolling binds the row later, so this waits until its view holder exists.
        idleUntil(() -> languages.findViewHolderForAdapterPosition(position) != null);
        View item = languages.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(language, ((TextView) item.findViewById(R.id.textView)).getText().toString());
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes the given connection type, mobile or Wi-Fi, the active connected network; the language
     * sheet decides whether to ask before a download from this.
     */
    static void useNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    @Test
    public void upcomingEventsListSearchAndDetails() throws Exception {
        // The KVK head adds an event, as head_add_upcoming_event sends it.
        String name = "Mushroom growing training " + System.nanoTime();
        // Ten days ahead, so the event counts as upcoming.
        String start = java.time.LocalDate.now().plusDays(10).toString();
        // The event's name carries a nanoTime suffix, so repeated runs add distinct events.
        post("https://portal.example/api/api/KMS/add_upcoming_event", new org.json.JSONObject().put("KvkId", "101")
                .put("CategoryId", "3").put("EventName", name).put("EventVenue", "KVK training hall")
                .put("Description", "Spawn, substrate and harvest").put("ContactPerson", "Dr. Vinay Shetty")
                .put("ContactEmail", "kvk101@mail.example").put("ContactLandline", "080-27600100")
                .put("StartDate", start).put("EndDate", start));

        upcoming_events screen = openUpcoming();
        assertTrue(screen.eventItems.contains("Kisan Mela 2"));
        assertTrue(screen.eventItems.contains(name));
        assertEquals("LIST OF UPCOMING EVENTS", screen.titleText.getText().toString().trim());
        // The past training of the same KVK is not among them.
        assertTrue(!screen.eventItems.contains("Training on soil testing"));

        // Search narrows the list to the matching name; its row opens that event.
        new SearchQueryListener3(screen).onQueryTextChange(name.substring(0, 20).toUpperCase());
        // Waits until the list is narrowed: at least one match, but fewer rows than the full list.
        idleUntil(() -> screen.upcomingAdapter.getItemCount() >= 1 && screen.upcomingAdapter.getItemCount() < screen.eventItems.size());
        // The row index is looked up in the filtered items, not in eventItems.
        int row = screen.upcomingAdapter.items.indexOf(name);
        idleUntil(() -> screen.upcomingRecyclerView.getLayoutManager().findViewByPosition(row) != null
                && rowText(screen.upcomingRecyclerView, row).equals(name));
        Intent intent = tap(screen.upcomingRecyclerView, row);
        // Without a chosen language the details screen is told "english".
        assertEquals("english", intent.getStringExtra("selectedLanguage"));
        selected_upcoming_event details = Robolectric.buildActivity(selected_upcoming_event.class, intent).setup().get();
        assertEquals("EVENT NAME:", details.eventNameLabel.getText().toString());
        assertEquals(name, details.eventNameView.getText().toString());
        assertEquals("KVK training hall", details.descriptionView.getText().toString());
        assertEquals("Spawn, substrate and harvest", details.venueView.getText().toString());
        assertEquals("Dr. Vinay Shetty", details.contactPersonView.getText().toString());
        assertEquals(start, details.startDateView.getText().toString());

        // An empty query brings back every event.
        new SearchQueryListener3(screen).onQueryTextChange("");
        idleUntil(() -> screen.upcomingAdapter.getItemCount() == screen.eventItems.size());
    }

    @Test
    public void languageModelIsDownloadedAfterAskingOnMobileDataThenUsedAtOnce() {
        // On mobile data the screen asks before downloading a model.
        useNetwork(ConnectivityManager.TYPE_MOBILE);
        upcoming_events screen = openUpcoming();

        // Declining the download keeps the list in English and saves nothing.
        chooseLanguage(screen, "Hindi");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(ask).getMessage()).startsWith("It will download around 30 mb"));
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After declining, the SaveHindi preference reads as empty and the adapter keeps
        // "english".
        assertEquals("", PreferenceStore.getSavedValue(screen, "SaveHindi"));
        assertEquals("english", screen.upcomingAdapter.language);

        chooseLanguage(screen, "Hindi");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting starts the download. The adapter switches to Hindi once it finishes, and the
        // choice is saved under SaveHindi.
        idleUntil(() -> "Hindi".equals(screen.upcomingAdapter.language));
        assertEquals("Hindi", PreferenceStore.getSavedValue(screen, "SaveHindi"));
        int index = screen.eventItems.indexOf("Kisan Mela 2");
        // The event name is still shown as stored after the switch.
        idleUntil(() -> screen.upcomingRecyclerView.getChildCount() > index
                && rowText(screen.upcomingRecyclerView, index).equals("Kisan Mela 2"));

        // Chosen again, the downloaded model is used at once: the title turns Hindi, no question.
        ShadowAlertDialog.reset();
        chooseLanguage(screen, "Hindi");
        // With the model saved, choosing Hindi again shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("\u0906\u0928\u0947 \u0935\u093e\u0932\u0947 \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e \u0915\u0940 \u0938\u0942\u091a\u0940",
                screen.titleText.getText().toString().trim());

        // The event opened now is shown translated.
        Intent intent = tap(screen.upcomingRecyclerView, index);
        // The chosen language now travels to the details screen as "Hindi".
        assertEquals("Hindi", intent.getStringExtra("selectedLanguage"));
        selected_upcoming_event details = Robolectric.buildActivity(selected_upcoming_event.class, intent).setup().get();
        idleUntil(() -> details.eventNameView.getText().toString().equals("Kisan Mela 2"));
    }

    @Test
    public void onWifiTheModelDownloadsWithoutAsking() {
        useNetwork(ConnectivityManager.TYPE_WIFI);
        upcoming_events screen = openUpcoming();
        chooseLanguage(screen, "Tamil");
        // On Wi-Fi the model downloads with no question asked.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idleUntil(() -> "Tamil".equals(screen.upcomingAdapter.language));
        assertEquals("Tamil", PreferenceStore.getSavedValue(screen, "SaveTamil"));
    }

    @Test
    public void pastEventDetailsWithItsPhotoToDownload() {
        // The photo download needs storage permission; granting it up front keeps the click from
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // profile's "Past Event" tile passes these three extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), past_events.class);
        // These three extras are the ones the past events screen reads.
        intent.putExtra("kvk_code", "101");
        intent.putExtra("user_id", "1");
        intent.putExtra("district_code", "572");
        past_events screen = Robolectric.buildActivity(past_events.class, intent).setup().get();
        RecyclerView list = screen.pastEventsList;
        idleUntil(() -> screen.pastEventAdapter != null && list.getChildCount() > 0);
        int index = -1;
        // Scans every row and keeps the last one whose event name matches.
        for (int i = 0; i < screen.events.size(); i++) {
            if (screen.events.get(i).getSecond().equals("Training on soil testing")) {
                index = i;
            }
        }
        assertTrue(index >= 0);
        for (int i = 0; i < screen.events.size(); i++) {
            // The upcoming Kisan Mela must not appear among past events.
            assertTrue(!screen.events.get(i).getSecond().equals("Kisan Mela 2"));
        }

        // The click goes to the row's inner layout, which is the view that opens the details
        // screen.
        list.getLayoutManager().findViewByPosition(index).findViewById(R.id.layout).performClick();
        selected_past_event details = Robolectric.buildActivity(selected_past_event.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Training on soil testing", details.valueEventName.getText().toString());
        // The description and the photo rows arrive by a later request, so both are waited for.
        idleUntil(() -> details.valueAfterDescription.getText().length() > 0 && details.mainLayout.getChildCount() > 0);
        assertEquals("Forty farmers took part and took soil samples home.", details.valueAfterDescription.getText().toString());
        assertEquals("KVK training hall", details.valueEventVenue.getText().toString());
        assertEquals("Dr. Vinay Shetty", details.valueContactPerson.getText().toString());
        java.time.LocalDate start = java.time.LocalDate.now().minusDays(40);
        // The start date is shown as "dd MMMM yyyy" in the device locale, forty days back from
        // today.
        assertEquals(start.format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.getDefault())),
                details.valueStartDate.getText().toString());

        // The first photo row's download button hands a request to the download service;
        // lastDownload reads the last request made.
        details.mainLayout.getChildAt(0).findViewById(R.id.download).performClick();
        assertTrue(lastDownload(details).getUri().toString().startsWith("https://"));
        assertTrue(lastDownload(details).getUri().toString().endsWith(".png"));
    }
}
