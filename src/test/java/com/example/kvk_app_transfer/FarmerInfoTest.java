/*
 * Exercises the farmer's information screens against live server replies, reusing FarmerHomeTest's
 * helpers for sign-in, looper waits, spinner choices, downloads and direct posts. Where a test
 * needs fresh data, it first creates the data on the server as another role's screen would, and
 * adds System.nanoTime to the text so rows left by earlier runs cannot match. Downloads are
 * checked either through the DownloadManager request that Robolectric records or by reading the
 * file written under external storage. Several tests grant storage permission partway through, to
 * show that the first tap only asks for it.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.FarmerHomeTest.choose;
import static com.example.kvk_app_transfer.FarmerHomeTest.idleUntil;
import static com.example.kvk_app_transfer.FarmerHomeTest.lastDownload;
import static com.example.kvk_app_transfer.FarmerHomeTest.post;
import static com.example.kvk_app_transfer.FarmerHomeTest.signIn;
import static com.example.kvk_app_transfer.FarmerHomeTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.icar.iasri.kvkapp.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The farmer's information screens: the KVK's facilities and one facility's details, the packages
 * of practice and a PDF download, the weather advisory downloads, the notification inbox with a
 * notification's details and removal, and a push message shown as a system notification.
 */
@RunWith(AppRunner.class)
public class FarmerInfoTest {

    /**
     * PNG and PDF are Base64 text of small byte sequences. They are sent as the broadcast's image
     * and pdf fields, so the details screen has both a picture and a document to show.
     */
    private static final String PNG = Base64.getEncoder().encodeToString(
            new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'});
    private static final String PDF = Base64.getEncoder().encodeToString("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));

    /**
     * Set in setUp right after signIn has filled UserSession and the preferences.
     */
    private Context app;

    @Before
    public void setUp() {
        // The Intent signIn returns is not used here; each screen is built with its own Intent,
        // but the session fields signIn sets are needed.
        signIn();
        app = RuntimeEnvironment.getApplication();
    }

    private static String text(View row, int id) {
        // Reads the text of a TextView child of a list row, found by its id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void facilitiesOfTheKvkAndOneFacilitysDetails() throws Exception {
        // The KVK head adds a second facility, as head_facility_addition sends it.
        String description = "Cleans and grades farmers' seed " + System.nanoTime();
        // The reply is the new facility's id in quotes. The quotes are stripped and the text
        // trimmed so it can be compared with getKvkName, and the row is expected to show as Seed
        // processing unit.
        String id = post("https://portal.example/api/api/KMS/facility_upload_val", new JSONObject()
                .put("kvk_id", "101").put("facility_id", "2").put("facility_desc", description).put("other_value", ""))
                .replace("\"", "").trim();
        assertFalse(id.isEmpty());

        // profile's "Facilities" tile passes kvk_code.
        Intent intent = new Intent(app, list_of_facility.class);
        intent.putExtra("kvk_code", "101");
        list_of_facility screen = Robolectric.buildActivity(list_of_facility.class, intent).setup().get();
        RecyclerView list = screen.facilityList;
        // At least two rows must be laid out: the seeded facility and the one just added.
        idleUntil(() -> screen.adapter != null && list.getChildCount() >= 2);
        int soil = -1, mine = -1;
        for (int i = 0; i < screen.facilities.size(); i++) {
            // getKvkName holds the facility record's id here. 401 marks the row that is later
            // asserted to be the soil testing laboratory, and id is the row added above.
            if (screen.facilities.get(i).getKvkName().equals("401")) soil = i;
            if (screen.facilities.get(i).getKvkName().equals(id)) mine = i;
        }
        assertTrue(soil >= 0 && mine >= 0);
        // A RecyclerView lays out only the rows near the visible area, so each row is scrolled to
        // and waited for before its view is read.
        list.scrollToPosition(mine);
        // row and soilRow are effectively final copies, so the lambdas can capture them.
        int row = mine;
        idleUntil(() -> list.getLayoutManager().findViewByPosition(row) != null);
        assertEquals("Seed processing unit", text(list.getLayoutManager().findViewByPosition(mine), R.id.textView22));

        list.scrollToPosition(soil);
        int soilRow = soil;
        idleUntil(() -> list.getLayoutManager().findViewByPosition(soilRow) != null);
        list.getLayoutManager().findViewByPosition(soil).findViewById(R.id.layout).performClick();
        Details_facility_farmer details = Robolectric.buildActivity(Details_facility_farmer.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Soil testing laboratory", details.facilityNameValue.getText().toString());
        assertEquals("Tests soil samples for N, P, K and micronutrients", details.facilityDescription_Value.getText().toString());
        // The seeded facility has one picture, so only the first image view is visible.
        assertEquals(View.VISIBLE, details.imageView1.getVisibility());
        assertEquals(View.GONE, details.imageView2.getVisibility());
        assertEquals(View.GONE, details.videoView1.getVisibility());

        // The picture is downloaded once storage may be written.
        details.downloadButton1.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.downloadButton1.performClick();
        // Index 3 of detailsList holds the picture's address, and the recorded request must point
        // at exactly that address.
        assertEquals(details.detailsList.get(3), lastDownload(details).getUri().toString());
        assertTrue(details.detailsList.get(3).endsWith(".png"));
    }

    @Test
    public void packageOfPracticeIsDownloadedAndOpened() throws Exception {
        // profile's "Package of Practices" tile passes kvk_code and user_id.
        Intent intent = new Intent(app, farmer_package_new.class);
        intent.putExtra("kvk_code", "101");
        intent.putExtra("user_id", "1");
        farmer_package_new screen = Robolectric.buildActivity(farmer_package_new.class, intent).setup().get();
        // group holds the category names and child maps each category to its item names; both are
        // filled from the server reply.
        idleUntil(() -> screen.adapter1 != null && screen.group.contains("Crops"));
        int group = screen.group.indexOf("Crops");
        int child = screen.child.get("Crops").indexOf("Rice");
        assertTrue(child >= 0);
        ExpandableListView list = screen.lvExp;
        list.expandGroup(group);
        // A child's flat position counts every visible group header and child above it, so the
        // group is expanded first and performItemClick is given that flat position.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));

        // Without storage permission the tap only asks for it.
        list.performItemClick(null, flat, 0);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // The permission request shows up as a started activity carrying the platform's
        // request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.performItemClick(null, flat, 0);
        // The file is written in the background, so the test waits for an alert whose message
        // begins with Document.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("Document"));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Document Downloaded Successfully ", String.valueOf(shadowOf(done).getMessage()));
        String url = screen.packageMap.get("Rice");
        // The file is saved under PackageOfPractices in external storage and named by the last
        // segment of the package address; for example, an address ending in /rice.pdf gives
        // PackageOfPractices/rice.pdf.
        File saved = new File(Environment.getExternalStorageDirectory() + "/PackageOfPractices" + url.substring(url.lastIndexOf('/')));
        // ISO_8859_1 maps each byte to one char, so binary content reads without decoding errors.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        // The negative button of the done dialog is the one that opens the saved file in a PDF
        // viewer.
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(saved.getPath(), view.getData().getPath());
    }

    private agro_meterological_advisory openAdvisory() {
        // Built without extras; the district comes from UserSession, which is why
        // noLocalBulletinWhereImdHasNoDistrict changes districtCode before calling this.
        agro_meterological_advisory screen = Robolectric.buildActivity(agro_meterological_advisory.class).setup().get();
        // The layout's placeholder stays until the IMD names of the farmer's district arrive.
        idleUntil(() -> !screen.stateNameView.getText().toString().equals("State"));
        return screen;
    }

    @Test
    public void weatherAdvisoriesAreDownloadedForTheChosenDistrictAndTheFarmersOwn() throws Exception {
        // The grant is given up front so that both downloads write their files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        agro_meterological_advisory screen = openAdvisory();
        // The farmer's own district, named as IMD names it.
        assertEquals("KARNATAKA", screen.stateNameView.getText().toString());
        assertEquals("BANGALORE RURAL", screen.districtNameView.getText().toString());

        // Download without a language is refused.
        screen.button10.performClick();
        assertEquals("Please Select State", toast());
        choose(screen.selectStateSpinner, "PUNJAB");
        // Replies to the district lists asked for on opening may still be arriving: let them.
        long settle = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > settle);
        choose(screen.selectDistrictSpinner, "LUDHIANA");
        assertEquals("LUDHIANA", screen.selectedDistrict);
        screen.button10.performClick();
        assertEquals("please select language", toast());

        choose(screen.languageSpinner, "English");
        screen.button10.performClick();
        // The button stays disabled while the download runs. Once it is enabled again, the latest
        // toast holds the saved file's path.
        idleUntil(() -> screen.button10.isEnabled());
        String path = toast();
        assertTrue(path, path.startsWith(Environment.getExternalStorageDirectory() + "/advisory") && path.endsWith(".pdf"));
        String pdf = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
        // The saved file must be a PDF that mentions the chosen district.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("LUDHIANA"));

        // The district bulletin of the farmer's own district, in the local language.
        choose(screen.selectLocalLangSpinner, "Local");
        screen.downloadLocalAdvisory.performClick();
        idleUntil(() -> screen.downloadLocalAdvisory.isEnabled());
        String bulletin = toast();
        // The local bulletin must be saved to a different file than the state download.
        assertTrue(bulletin, bulletin.endsWith(".pdf") && !bulletin.equals(path));
        assertTrue(new String(Files.readAllBytes(new File(bulletin).toPath()), StandardCharsets.ISO_8859_1).contains("BANGALORE RURAL"));
    }

    @Test
    public void noLocalBulletinWhereImdHasNoDistrict() {
        // District 491 has no district in the advisory data, so the names read Not available, the
        // local download stays disabled and a toast explains why.
        UserSession.districtCode = "491";
        agro_meterological_advisory screen = openAdvisory();
        assertEquals("Not available", screen.stateNameView.getText().toString());
        assertFalse(screen.downloadLocalAdvisory.isEnabled());
        assertEquals("Agrometerological Advisory is Not Available for Selected KVK", toast());

        // In Kannada the screen says the same in Kannada.
        UserSession.language = "Kannada";
        assertEquals("\u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2", openAdvisory().stateNameView.getText().toString());
    }

    @Test
    public void inboxStoresShowsOpensAndRemovesNotifications() throws Exception {
        // The KVK head broadcasts a message with a picture and a PDF, as Head_kvk_broadcast sends it.
        String message = "Soil testing camp on Friday " + System.nanoTime();
        // The broadcast is addressed to KVK 101, the signed-in farmer's organization, and the
        // reply must contain true.
        JSONObject reply = new JSONObject(post("https://broadcast.example/api/api/KMS/BroadcastMessageKvkHead", new JSONObject()
                .put("username", "kvkhead").put("password", "head123").put("kvk_id", "101").put("message", message)
                .put("image", PNG).put("pdf", PDF).put("audio", "").put("video", "")));
        assertTrue(reply.toString(), reply.toString().contains("true"));

        Notification inbox = Robolectric.buildActivity(Notification.class).setup().get();
        RecyclerView list = inbox.recyclerView;
        // rowOf reads the adapter's items, so the wait ends once the message is listed, even
        // before its row view exists.
        idleUntil(() -> rowOf(inbox, message) >= 0);
        NotificationDao dao = inbox.database.notificationDao();
        NotificationData stored = null;
        for (NotificationData row : dao.getAll()) {
            if (row.getMessage().equals(message)) stored = row;
        }
        // A newly stored notification has show set to show.
        assertEquals("show", stored.getShow());
        int position = rowOf(inbox, message);
        list.scrollToPosition(position);
        idleUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row must show the date it was stored, formatted dd/MM/yyyy.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()), text(row, R.id.date));

        row.findViewById(R.id.message).performClick();
        Notification_details details = Robolectric.buildActivity(Notification_details.class,
                shadowOf(inbox).getNextStartedActivity()).setup().get();
        assertEquals(message, details.messageView.getText().toString());
        assertEquals(View.VISIBLE, details.imageView.getVisibility());
        assertEquals(View.VISIBLE, details.pdfDownloadButton.getVisibility());
        // No audio or video was sent, so the play button stays hidden.
        assertEquals(View.GONE, details.playButton.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.pdfDownloadButton.performClick();
        // The download request must use the pdf address stored with the notification.
        assertEquals(stored.getPdf(), lastDownload(details).getUri().toString());

        // Clear mode: tick the row, remove it; it is hidden but kept in the database.
        shadowOf(inbox).clickMenuItem(R.id.action_clear);
        // Idling lets the rows rebind in clear mode, so their checkboxes become visible.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The position is looked up again because clear mode may rebuild the list.
        int again = rowOf(inbox, message);
        list.scrollToPosition(again);
        idleUntil(() -> list.getLayoutManager().findViewByPosition(again) != null);
        CheckBox tick = list.getLayoutManager().findViewByPosition(again).findViewById(R.id.checkbox);
        assertEquals(View.VISIBLE, tick.getVisibility());
        tick.setChecked(true);
        shadowOf(inbox).clickMenuItem(R.id.action_remove);
        // Removing drops the row from the adapter's items, but the database row is only marked
        // not_show.
        assertEquals(-1, rowOf(inbox, message));
        assertEquals("not_show", dao.getById(stored.getId()).get(0).getShow());
    }

    private static int rowOf(Notification inbox, String message) {
        // Reads the adapter's items field directly and returns the first row whose message
        // matches, or -1 if none does.
        List<NotificationData> shown = inbox.adapter.items;
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getMessage().equals(message)) return i;
        }
        return -1;
    }

    @Test
    public void pushMessageIsPostedAndOpensItsScreen() throws Exception {
        // The data payload sits under the key content as JSON text; the empty media fields make
        // this a text-only message.
        String content = new JSONObject().put("message", "Heavy rain expected tomorrow").put("audio", "").put("video", "")
                .put("image", "").put("pdf", "").toString();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The service is called directly, as it would be when a message is delivered. The title
        // and body become the posted notification's title and text.
        service.onMessageReceived(new RemoteMessage("/topics/101", Map.of("content", content), "KVK Bengaluru Rural", "Heavy rain expected tomorrow"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("KVK Bengaluru Rural", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("Heavy rain expected tomorrow", shadowOf(posted.get(0)).getContentText().toString());
        // The notification must be posted on kvk_channel_id.
        assertEquals("kvk_channel_id", posted.get(0).getChannelId());

        // The PendingIntent's saved Intent is the one a tap on the notification would start.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(Notification_activity.class.getName(), open.getComponent().getClassName());
        Notification_activity screen = Robolectric.buildActivity(Notification_activity.class, open).setup().get();
        assertEquals("Heavy rain expected tomorrow", screen.messageView.getText().toString());
        assertEquals(View.GONE, screen.imageView.getVisibility());

        // A message with a data payload only is posted too.
        String frost = new JSONObject(content).put("message", "Frost warning tonight").toString();
        // With a null title and body, the notification is still posted, and its text must come
        // from the message inside content.
        service.onMessageReceived(new RemoteMessage("/topics/101", Map.of("content", frost), null, null));
        assertTrue(shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Frost warning tonight".equals(String.valueOf(shadowOf(n).getContentText()))));
    }
}
