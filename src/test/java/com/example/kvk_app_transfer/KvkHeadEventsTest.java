/*
 * Drives the KVK head's event screens end to end under Robolectric. Each test signs in through
 * KvkHeadTest.home(), taps a home grid tile, and uses follow() to build the next screen from the
 * intent the previous one started. Helpers lay out a RecyclerView so its rows exist before a
 * click, answer the date picker dialog, and fill EditTexts by id. Names carry a System.nanoTime()
 * suffix so a test can find its own rows among those left on the server by earlier runs. Results
 * are checked on screen and also by reading the server back through KvkHeadTest.call.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.KvkHeadTest.call;
import static com.example.kvk_app_transfer.KvkHeadTest.follow;
import static com.example.kvk_app_transfer.KvkHeadTest.home;
import static com.example.kvk_app_transfer.KvkHeadTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The KVK head's events against the stand-in server: add an upcoming event, find it in the
 * upcoming list and its details (and broadcast it), past events list and details, the report
 * after an event.
 */
@RunWith(AppRunner.class)
public class KvkHeadEventsTest {

    /**
     * A RecyclerView built under Robolectric has no bound view holders until it is measured and
     * laid out, so findViewHolderForAdapterPosition would return null. The 1080 px width is exact
     * and the height may grow up to 20000 px, so every row that fits in that height gets bound. A
     * position of -1, or one whose row falls below that height, gives a null holder and the click
     * throws a NullPointerException.
     */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The button must open a DatePickerDialog, which ShadowDialog then reports as the latest
     * dialog. updateDate takes a zero-based month, so a LocalDate with month value 3 is passed as
     * 2. Idling the main looper afterwards runs the positive button's listener, so the screen's
     * date text is set before the caller asserts on it.
     */
    static void pickDate(View button, LocalDate date) {
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The field is looked up under the given root, so callers pass the window's decor view; an id
     * that is missing or is not an EditText throws.
     */
    static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Scans the list activity's loaded events in order and matches getDetail1 exactly, returning
     * the first hit. It returns -1 while the server's reply has not filled the list yet, which
     * lets waitFor keep polling.
     */
    static int indexOf(head_upcoming_event_list list, String name) {
        for (int i = 0; i < list.events.size(); i++) if (list.events.get(i).getDetail1().equals(name)) return i;
        return -1;
    }

    /** The head's upcoming events (home tile 4), then its menu's "Add event". */
    static head_add_upcoming_event openAddEvent(kvk_head_new home) {
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 4, 4);
        // follow consumes the list that the tile started; the menu tap then starts the add screen
        // from that list, so the list must be built first.
        head_upcoming_event_list list = follow(home, head_upcoming_event_list.class);
        AppStart.tapMenu(list, R.id.add_event);
        return follow(list, head_add_upcoming_event.class);
    }

    @Test
    public void addsAnUpcomingEventThatTheListsShowAndBroadcasts() {
        kvk_head_new home = home();
        head_add_upcoming_event add = openAddEvent(home);
        // The category spinner is filled from a server reply. Waiting until it holds exactly three
        // entries keeps setSelection(2) from running against a missing adapter, and index 2 is the
        // category the details screen later shows as "Training".
        waitFor(() -> add.categorySpinner.getAdapter() != null && add.categorySpinner.getAdapter().getCount() == 3);
        add.categorySpinner.setSelection(2);
        // The server keeps events from other tests and runs, and every later lookup matches on
        // this name, so it has to be unique.
        String name = "Seed fair " + System.nanoTime();
        View form = add.getWindow().getDecorView();
        type(form, R.id.event_name_value, name);
        type(form, R.id.venue_value, "KVK seed store");
        type(form, R.id.event_description_value, "Sale of certified seed");
        type(form, R.id.contact_person_value, "Dr. Asha Rao");
        type(form, R.id.designation_value, "Head");
        type(form, R.id.email_value, "kvk101@mail.example");
        type(form, R.id.mobile_number_value, "9000000102");
        type(form, R.id.landline_value, "080-27600100");
        // Thirty days ahead keeps the event in the upcoming list; the end date is set one day
        // after the start.
        LocalDate start = LocalDate.now().plusDays(30);
        pickDate(add.findViewById(R.id.date_picker), start);
        pickDate(add.findViewById(R.id.date_picker1), start.plusDays(1));
        // The start date is shown as day/month/year without zero padding, so day 5 of month 7
        // reads "5/7/" followed by the year.
        assertEquals(start.getDayOfMonth() + "/" + start.getMonthValue() + "/" + start.getYear(), add.startDateText.getText().toString());
        add.findViewById(R.id.submit_button).performClick();
        // Submitting is asynchronous, and the "event added" toast appears only once the server has
        // answered.
        waitFor(() -> "event added".equals(ShadowToast.getTextOfLatestToast()));
        add.findViewById(R.id.brochure_button).performClick();
        UpcomingEventsBrochureActivity brochure = follow(add, UpcomingEventsBrochureActivity.class);
        // The brochure is built from the submitted event, so its text must contain both the unique
        // name and the venue.
        waitFor(() -> brochure.brochureText.getText().toString().contains(name));
        assertTrue(brochure.brochureText.getText().toString().contains("KVK seed store"));

        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 4, 4);
        // Tapping tile 4 again builds a fresh list that reloads from the server, which is why the
        // new event is waited for rather than assumed to be there.
        head_upcoming_event_list list = follow(home, head_upcoming_event_list.class);
        waitFor(() -> indexOf(list, name) >= 0);
        clickRow(list.recyclerView, indexOf(list, name));
        head_upcoming_event_details details = follow(list, head_upcoming_event_details.class);
        assertEquals("KVK seed store", details.venueView.getText().toString());
        assertEquals("Training", details.categoryView.getText().toString());
        // The end date is checked in the same unpadded day/month/year form as the start date.
        assertEquals((start.plusDays(1)).getDayOfMonth() + "/" + start.plusDays(1).getMonthValue() + "/" + start.getYear(), details.endDateView.getText().toString());

        details.findViewById(R.id.broadcast).performClick();
        // The broadcast screen is not launched for real. The shadow records the intent, and its
        // "details" extra joins the name, description and venue with " \n " separators and labels.
        Intent broadcast = shadowOf(details).getNextStartedActivity();
        assertEquals(Head_kvk_broadcast.class.getName(), broadcast.getComponent().getClassName());
        assertEquals(name + " \n Description:Sale of certified seed \n Venue:KVK seed store", broadcast.getStringExtra("details"));

        // The KVK's farmers see it among their upcoming events.
        FarmerHomeTest.signIn();
        // Signing in as a farmer of the same KVK checks that the event reaches the farmer side as
        // well as the head's own list.
        assertTrue(FarmerEventsTest.openUpcoming().eventItems.contains(name));
    }

    @Test
    public void anEventWithAFieldOrDateMissingIsNotSent() {
        head_add_upcoming_event add = openAddEvent(home());
        add.findViewById(R.id.submit_button).performClick();
        // On an empty form the event name is checked first, and the failure shows as an error on
        // its input field.
        assertEquals("Enter event name", String.valueOf(add.eventNameInput.getError()));
        View form = add.getWindow().getDecorView();
        // Every text field gets a value but both dates stay unset, so only the missing dates can
        // block the second submit.
        for (int id : new int[]{R.id.event_name_value, R.id.venue_value, R.id.event_description_value, R.id.contact_person_value,
                R.id.designation_value, R.id.email_value, R.id.mobile_number_value, R.id.landline_value}) {
            type(form, id, "x");
        }
        // After the reset, any toast found later can only have come from the second click.
        ShadowToast.reset();
        add.findViewById(R.id.submit_button).performClick();
        // validateInputs still fails and no toast appears, which shows the submit with missing
        // dates sent nothing.
        assertEquals(false, add.validateInputs());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void listsAPastEventAndTakesItsReport() throws Exception {
        kvk_head_new home = home();
        String name = "Pest walk " + System.nanoTime();
        // LocalDate.toString gives the ISO year-month-day form; three days back puts the event in
        // the past list, and the details screen shows this same string unchanged.
        String past = LocalDate.now().minusDays(3).toString();
        // The event is created straight on the server, not through the form. The response body is
        // kept as the event id for the later report reads.
        String id = call("/api/api/KMS/add_upcoming_event", new JSONObject().put("EventName", name).put("KvkId", "101")
                .put("EventVenue", "Paddy field").put("Description", "Walk through the field").put("StartDate", past).put("EndDate", past).toString());
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 5, 5);
        head_past_event_new list = follow(home, head_past_event_new.class);
        // A non-null adapter means the past-events reply has arrived.
        waitFor(() -> list.adapter != null);
        int row = -1;
        // Rows match when getId2 equals the name, and the last match wins; if nothing matches, row
        // stays -1 and clickRow fails.
        for (int i = 0; i < list.pastEvents.size(); i++) if (list.pastEvents.get(i).getId2().equals(name)) row = i;
        clickRow(list.recyclerView, row);
        head_past_event_details_new details = follow(list, head_past_event_details_new.class);
        assertEquals(name, details.eventNameView.getText().toString());
        assertEquals("Paddy field", details.venueView.getText().toString());
        assertEquals(past, details.startDateView.getText().toString());

        AppStart.tapMenu(details, R.id.upload_report);
        head_past_event_upload upload = follow(details, head_past_event_upload.class);
        upload.findViewById(R.id.upload_button).performClick();
        // Uploading with an empty description is refused at once with a toast, before any request
        // is made.
        assertEquals("enter description", ShadowToast.getTextOfLatestToast());
        type(upload.getWindow().getDecorView(), R.id.description_value, "Thirty farmers learnt to spot stem borer");
        upload.findViewById(R.id.upload_button).performClick();
        // The upload runs in the background, so the event's file record is polled from the server
        // until the typed description shows up in it.
        waitFor(() -> call("/api/api/KMS/PastEvent_file", "{\"event_id\":\"" + id + "\"}").contains("Thirty farmers learnt to spot stem borer"));
        // The upload screen shows the name of the event it was opened from.
        assertEquals(name, ((TextView) upload.findViewById(R.id.event_name_value)).getText().toString());

        // A report in Hindi reaches the server as typed.
        type(upload.getWindow().getDecorView(), R.id.description_value, "तीस किसानों ने तना छेदक पहचानना सीखा");
        upload.findViewById(R.id.upload_button).performClick();
        waitFor(() -> call("/api/api/KMS/PastEvent_file", "{\"event_id\":\"" + id + "\"}").contains("तीस किसानों ने तना छेदक पहचानना सीखा"));
    }
}
