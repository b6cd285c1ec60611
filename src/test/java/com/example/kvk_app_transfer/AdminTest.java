/*
 * Robolectric tests that log in as the admin and drive the admin home's three "view as" buttons,
 * checking which screen each opens and what each writes to UserSession and the stored preferences.
 * They also send a broadcast from each view and walk the admin's read-only screens for one KVK.
 * Each step builds the next activity from the intent the previous one started, so the clicks must
 * run in the order shown. Spinner and list data arrive asynchronously, so the tests poll with
 * waitFor before choosing or reading entries. Login, choosing, posting and notification lookups
 * come from the AtariTest helpers.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.AtariTest.choose;
import static com.example.kvk_app_transfer.AtariTest.dialogText;
import static com.example.kvk_app_transfer.AtariTest.login;
import static com.example.kvk_app_transfer.AtariTest.next;
import static com.example.kvk_app_transfer.AtariTest.notification;
import static com.example.kvk_app_transfer.AtariTest.post;
import static com.example.kvk_app_transfer.AtariTest.tapRow;
import static com.example.kvk_app_transfer.AtariTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The admin's jobs, from the login: viewing the app as an ATARI, as the DDG or as a KVK head (and
 * back, and broadcasting as each), and the admin's read-only views of one KVK's facilities, past
 * and upcoming events.
 */
@RunWith(AppRunner.class)
public class AdminTest {

    /**
     * Logs in with the admin's number and password and checks that the login intent targets
     * Admin_profile. It then builds that activity and waits until both the ATARI list and the
     * state list hold at least one real entry besides the "Select" placeholder at index 0, so
     * callers can choose index 1 at once.
     */
    static Admin_profile home() {
        Intent home = login("9000000008", "admin123");
        assertEquals(Admin_profile.class.getName(), home.getComponent().getClassName());
        Admin_profile a = Robolectric.buildActivity(Admin_profile.class, home).setup().get();
        waitFor(() -> a.atariAddresses.size() >= 2 && a.stateNames.size() >= 2);
        return a;
    }

    @Test
    public void viewAsAnAtariAndBackToTheAdmin() {
        Admin_profile a = home();
        a.findViewById(R.id.admin_atari_login).performClick();
        assertEquals("Please Select Atari", ShadowToast.getTextOfLatestToast());
        assertEquals("Select", a.atariAddresses.get(0));
        // Index 1 is the first real ATARI after the placeholder; choosing it fills selectedAtari,
        // which the second click needs to start the ATARI profile.
        choose(a.addressSpinner, 1);
        assertEquals("Hebbal, Bengaluru", a.selectedAtari);
        a.findViewById(R.id.admin_atari_login).performClick();
        Intent atari = next(a);
        assertEquals(Atari_profile.class.getName(), atari.getComponent().getClassName());
        // The switch rewrites the static session to the ATARI's identity: category "dir" and
        // organization "1", not the admin's.
        assertEquals("dir", UserSession.category);
        assertEquals("1", UserSession.organizationId);
        Atari_profile p = Robolectric.buildActivity(Atari_profile.class, atari).setup().get();
        assertEquals("Meena Iyer Dr.", p.nameView.getText().toString());
        // The admin's stored login is kept, and back leads to the admin's home again.
        assertEquals("admin", PrefsHolder.getPreferenceValue(p, "username"));
        // Back from the viewed profile starts the admin home as a new activity, which is read from
        // the next started intent.
        p.onBackPressed();
        assertEquals(Admin_profile.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewAsTheDdg() {
        Admin_profile a = home();
        a.findViewById(R.id.admin_ddg_login).performClick();
        Intent ddg = next(a);
        assertEquals(DDG_profile.class.getName(), ddg.getComponent().getClassName());
        DDG_profile p = Robolectric.buildActivity(DDG_profile.class, ddg).setup().get();
        assertEquals("Prakash Menon Dr.", p.nameText.getText().toString());
        p.onBackPressed();
        assertEquals(Admin_profile.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewAsAKvkHeadAfterChoosingStateDistrictAndKvk() {
        Admin_profile a = home();
        // The KVK button checks its three selections in order (state, then district, then KVK) and
        // toasts the first one missing, so each click below gets one step further.
        a.findViewById(R.id.admin_kvk_login).performClick();
        assertEquals("State is not selected", ShadowToast.getTextOfLatestToast());
        choose(a.stateSpinner, a.stateNames.indexOf("Karnataka"));
        // At least three entries means the placeholder plus both Karnataka districts asserted a
        // few lines down.
        waitFor(() -> a.nameList.size() >= 3);
        a.findViewById(R.id.admin_kvk_login).performClick();
        assertEquals("District is not selected", ShadowToast.getTextOfLatestToast());
        choose(a.nameSpinner, a.nameList.indexOf("Mysuru"));
        waitFor(() -> a.kvkAddresses.size() >= 2);
        a.findViewById(R.id.admin_kvk_login).performClick();
        assertEquals("KVK is not selected", ShadowToast.getTextOfLatestToast());
        choose(a.kvkSpinner, 1);
        assertEquals(java.util.List.of("Select District", "Bengaluru Rural", "Mysuru"), a.nameList);
        assertEquals("9000000112", a.atariName);
        // KVK Mysuru has no head registered yet.
        a.findViewById(R.id.admin_kvk_login).performClick();
        // The head lookup answers asynchronously, so the test polls for the toast instead of
        // reading it straight after the click.
        waitFor(() -> "User not found.".equals(ShadowToast.getTextOfLatestToast()));
        // Changing the district reloads kvkAddresses, so the test waits again before choosing
        // index 1.
        choose(a.nameSpinner, a.nameList.indexOf("Bengaluru Rural"));
        waitFor(() -> a.kvkAddresses.size() >= 2);
        choose(a.kvkSpinner, 1);
        a.findViewById(R.id.admin_kvk_login).performClick();
        Intent head = next(a);
        assertEquals(kvk_head_new.class.getName(), head.getComponent().getClassName());
        assertEquals("pcc", UserSession.category);
        assertEquals("101", UserSession.organizationId);
        // The "SaveAdminView" value "adminLogin" is stored on the admin home, which marks that
        // this head session was opened from the admin view.
        assertEquals("adminLogin", PreferenceStore.getSavedValue(a, "SaveAdminView"));
    }

    /**
     * Each part calls home() again and sends text with a System.nanoTime() suffix. This lets
     * notification() find this run's message and not one left by an earlier run.
     */
    @Test
    public void broadcastsWhileViewingAsAnAtariTheDdgAndAKvkHead() throws Exception {
        // As the ATARI: one KVK of its list ticked.
        Admin_profile a = home();
        choose(a.addressSpinner, 1);
        a.findViewById(R.id.admin_atari_login).performClick();
        Atari_profile atari = Robolectric.buildActivity(Atari_profile.class, next(a)).setup().get();
        atari.kvkListButton.performClick();
        List_kvk_atari kvks = Robolectric.buildActivity(List_kvk_atari.class, shadowOf(atari).getNextStartedActivity()).setup().get();
        waitFor(() -> kvks.items.size() >= 2);
        // Item 0 ticks the first KVK. Submit then starts the ATARI broadcast screen with that
        // selection.
        shadowOf(kvks.listView).performItemClick(0);
        kvks.submitButton.performClick();
        Atari_broadcast_message ab = Robolectric.buildActivity(Atari_broadcast_message.class, shadowOf(kvks).getNextStartedActivity()).setup().get();
        String asAtari = "Admin as ATARI " + System.nanoTime();
        ab.messageInput.setText(asAtari);
        ab.sendButton.performClick();
        // The send button is disabled while the request runs, so its re-enabling marks that the
        // reply, and the result dialog, have arrived.
        waitFor(() -> ab.sendButton.isEnabled());
        assertEquals("Message send successfully.", dialogText());
        assertNotNull(notification(asAtari));

        // As the DDG: one ATARI of its list ticked.
        Admin_profile b = home();
        b.findViewById(R.id.admin_ddg_login).performClick();
        DDG_atari_list ataris = DdgTest.ataris(Robolectric.buildActivity(DDG_profile.class, next(b)).setup().get());
        shadowOf(ataris.atariListView).performItemClick(0);
        ataris.submitButton.performClick();
        DDG_broadcast_message db = Robolectric.buildActivity(DDG_broadcast_message.class, shadowOf(ataris).getNextStartedActivity()).setup().get();
        String asDdg = "Admin as DDG " + System.nanoTime();
        db.messageInput.setText(asDdg);
        db.sendButton.performClick();
        // The DDG screen reports completion by hiding its progress dialog and showing a toast
        // rather than a dialog, so the wait and the assertion differ from the ATARI case.
        waitFor(() -> !db.progressDialog.isShowing());
        assertEquals("Message successfully sent.", ShadowToast.getTextOfLatestToast());
        assertNotNull(notification(asDdg));

        // As the head of KVK Bengaluru Rural: the home's broadcast tile.
        Admin_profile c = home();
        choose(c.stateSpinner, c.stateNames.indexOf("Karnataka"));
        waitFor(() -> c.nameList.size() >= 3);
        choose(c.nameSpinner, c.nameList.indexOf("Bengaluru Rural"));
        waitFor(() -> c.kvkAddresses.size() >= 2);
        choose(c.kvkSpinner, 1);
        c.findViewById(R.id.admin_kvk_login).performClick();
        kvk_head_new head = Robolectric.buildActivity(kvk_head_new.class, next(c)).setup().get();
        ((GridView) head.findViewById(R.id.grid)).performItemClick(null, 8, 8);
        Head_kvk_broadcast hb = KvkHeadTest.follow(head, Head_kvk_broadcast.class);
        String asHead = "Admin as KVK head " + System.nanoTime();
        hb.messageInput.setText(asHead);
        hb.sendButton.performClick();
        // The head screen reports its result in a dialog, so the test polls for that dialog's
        // text.
        waitFor(() -> "Message send successfully.".equals(KvkHeadTest.dialogMessage()));
        assertNotNull(notification(asHead));
    }

    @Test
    public void adminViewsOfAKvksFacilitiesAndEvents() {
        String desc = "Admin view facility " + System.nanoTime();
        // Seeds facility 2 for KVK 101 with a unique description, so the admin list below can be
        // searched by that text. The detail screen is then expected to show facility 2's name.
        post("/api/api/KMS/facility_upload_val", "{\"kvk_id\":\"101\",\"facility_id\":\"2\",\"facility_desc\":\"" + desc + "\"}");
        // As the head of KVK 101: a past event's details, whose home leads to the admin KVK view.
        login("9000000002", "head123");
        head_past_event_details_new detail = Robolectric.buildActivity(head_past_event_details_new.class,
                new Intent(RuntimeEnvironment.getApplication(), head_past_event_details_new.class).putExtra("event_name", "Training on soil testing")).setup().get();
        shadowOf(detail).clickMenuItem(R.id.action_home);
        Intent kvkView = shadowOf(detail).getNextStartedActivity();
        assertEquals("101", kvkView.getStringExtra("kvkId"));
        Admin_KvkHead tiles = Robolectric.buildActivity(Admin_KvkHead.class, kvkView).setup().get();

        // Tile 0 opens facilities, tile 1 past events and tile 2 upcoming events. The facilities
        // intent carries the KVK under "KvkId", a different key spelling from the one checked
        // above.
        tapRow(tiles.recyclerView, 0);
        Intent facilitiesIntent = shadowOf(tiles).getNextStartedActivity();
        assertEquals("101", facilitiesIntent.getStringExtra("KvkId"));
        Admin_KVKHead_ListOfFacilities facilities = Robolectric.buildActivity(Admin_KVKHead_ListOfFacilities.class, facilitiesIntent).setup().get();
        waitFor(() -> facilities.facilityList.getAdapter() != null);
        int mine = -1;
        // Column 2 of each facility row holds the description. The loop keeps the last matching
        // index and leaves -1 when nothing matches, which the assertion rejects.
        for (int i = 0; i < facilities.facilities.size(); i++) if (facilities.facilities.get(i).get(2).equals(desc)) mine = i;
        assertTrue(mine >= 0);
        shadowOf(facilities.facilityList).performItemClick(mine);
        Admin_head_Facilities_Details fd = Robolectric.buildActivity(Admin_head_Facilities_Details.class, shadowOf(facilities).getNextStartedActivity()).setup().get();
        assertEquals("Seed processing unit", fd.facilityName.getText().toString());
        assertEquals(desc, fd.facilityDescription.getText().toString());

        tapRow(tiles.recyclerView, 1);
        Admin_KVKHead_PastEvent past = Robolectric.buildActivity(Admin_KVKHead_PastEvent.class, shadowOf(tiles).getNextStartedActivity()).setup().get();
        waitFor(() -> past.adapter != null);
        AtariTest.rowText(past.recyclerView, 0, R.id.textView22);
        // The position of the event in adapter.eventNames is used as the recycler position of its
        // row, so the click opens the details of that event.
        int soil = java.util.Arrays.asList(past.adapter.eventNames).indexOf("Training on soil testing");
        past.recyclerView.getLayoutManager().findViewByPosition(soil).performClick();
        Admin_head_past_event_details_new pd = Robolectric.buildActivity(Admin_head_past_event_details_new.class, shadowOf(past).getNextStartedActivity()).setup().get();
        assertEquals("Training on soil testing", pd.eventName.getText().toString());
        assertEquals("KVK training hall", pd.venueList.getText().toString());

        tapRow(tiles.recyclerView, 2);
        Admin_head_upcoming_event_list upcoming = Robolectric.buildActivity(Admin_head_upcoming_event_list.class, shadowOf(tiles).getNextStartedActivity()).setup().get();
        waitFor(() -> !upcoming.eventDetails.isEmpty());
        int mela = -1;
        // Column 0 of each upcoming-event row holds the name. The index of "Kisan Mela 2" is used
        // both to build its row view and to click it.
        for (int i = 0; i < upcoming.eventDetails.size(); i++) if (upcoming.eventDetails.get(i).get(0).equals("Kisan Mela 2")) mela = i;
        // The list shows the event's name as given, numbered, with no translation into another language.
        View melaView = upcoming.eventList.getAdapter().getView(mela, null, upcoming.eventList);
        assertEquals("Kisan Mela 2", ((TextView) melaView.findViewById(R.id.textView22)).getText().toString());
        assertEquals(View.VISIBLE, melaView.findViewById(R.id.text_view_number).getVisibility());
        shadowOf(upcoming.eventList).performItemClick(mela);
        Admin_head_upcoming_event_details ud = Robolectric.buildActivity(Admin_head_upcoming_event_details.class, shadowOf(upcoming).getNextStartedActivity()).setup().get();
        assertEquals("Kisan Mela 2", ud.eventName.getText().toString());
        assertEquals("Kisan Mela", ud.eventCategory.getText().toString());
        ud.broadcastButton.performClick();
        Intent broadcast = shadowOf(ud).getNextStartedActivity();
        assertEquals(Head_kvk_broadcast.class.getName(), broadcast.getComponent().getClassName());
        // The broadcast intent's "details" extra starts with the event name, then " \n
        // Description:" and the description, so the head's broadcast screen opens with the event
        // text ready to send.
        assertTrue(broadcast.getStringExtra("details").startsWith("Kisan Mela 2 \n Description:Exhibition"));
    }

    @Test
    public void aKvkWithNoFacilitiesOrEventsSaysSo() {
        // KVK 202 has no facilities or past events. Each screen then replaces its content with a
        // single TextView message, and the past-event screen never creates its adapter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Admin_KVKHead_ListOfFacilities.class).putExtra("KvkId", "202");
        Admin_KVKHead_ListOfFacilities f = Robolectric.buildActivity(Admin_KVKHead_ListOfFacilities.class, intent).setup().get();
        waitFor(() -> f.contentLayout.getChildCount() == 1 && f.contentLayout.getChildAt(0) instanceof TextView);
        assertEquals("NO FACILITY FOUND", ((TextView) f.contentLayout.getChildAt(0)).getText().toString());
        Admin_KVKHead_PastEvent p = Robolectric.buildActivity(Admin_KVKHead_PastEvent.class,
                new Intent(RuntimeEnvironment.getApplication(), Admin_KVKHead_PastEvent.class).putExtra("KvkId", "202")).setup().get();
        waitFor(() -> p.mainLayout.getChildCount() == 1 && p.mainLayout.getChildAt(0) instanceof TextView);
        assertEquals("NO PAST EVENT FOUND", ((TextView) p.mainLayout.getChildAt(0)).getText().toString());
        assertNull(p.adapter);
    }
}
