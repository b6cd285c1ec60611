/*
 * Exercises the KVK head's facility and package-of-practice screens, feeding them files without a
 * real gallery or file browser. A ContentProvider registered under the "media" authority answers
 * every query with one "_data" path. The shadow content resolver serves the image or PDF bytes for
 * the chosen content URI, and pick() hands that URI back as the result of whatever chooser the
 * screen started for result. select() picks a spinner entry, then gives the server requests that
 * choice sets off time to finish. Results are confirmed on the later list and detail screens and
 * by reading the server's data through KvkHeadTest.call.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.KvkHeadEventsTest.clickRow;
import static com.example.kvk_app_transfer.KvkHeadTest.call;
import static com.example.kvk_app_transfer.KvkHeadTest.dialogMessage;
import static com.example.kvk_app_transfer.KvkHeadTest.follow;
import static com.example.kvk_app_transfer.KvkHeadTest.home;
import static com.example.kvk_app_transfer.KvkHeadTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.Spinner;

import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

/**
 * The KVK head's facilities (add with a photo, list, details) and packages of practice (upload,
 * list, download) against the stand-in server.
 */
@RunWith(AppRunner.class)
public class KvkHeadFacilitiesTest {
    /**
     * These are the bytes used as the picked photo. They are written to the temp file that the
     * media store points at, and also served for the picked URI.
     */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC");

    /** The phone's media store: every id resolves to the one picture file a test made. */
    public static class MediaStore extends ContentProvider {
        /**
         * This field is static, so every provider instance and every test shares it; it must be
         * set before a screen queries the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The URI, projection, selection and sort are all ignored. There is always one row
            // with a single "_data" column holding path, so any media lookup resolves to the
            // test's file, or to null if path was never set.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as image/png.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static void select(Spinner spinner, String name) {
        // Waits until the adapter holds more than one entry before searching it.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Every matching position is selected in turn, so the last match wins. A name that
            // matches nothing leaves the selection unchanged and does not fail.
            if (name.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        // lets the lists that the choice asks the server for arrive
        for (int i = 0; i < 6; i++) {
            // Six rounds of 100 ms looper time plus 50 ms real time. No condition is checked here,
            // so a reply slower than that is not waited for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Answers the picker the screen started (for result) with the given file. */
    static void pick(Activity screen, Uri file) {
        // Throws if the screen started nothing for result. receiveResult delivers RESULT_OK with
        // the URI as data to the screen's onActivityResult, using the request code the screen
        // itself chose.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
    }

    static JSONObject facilityWith(String description) throws Exception {
        // Reads KVK 101's facilities from the server and returns the first one whose description
        // matches exactly, or null. Callers must allow for null while the new record is still
        // missing.
        JSONArray all = new JSONArray(call("/api/api/KMS/Facilities?KVKID=101", null));
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("FacilityDescription").equals(description)) return all.getJSONObject(i);
        }
        return null;
    }

    /** The head's facilities (home tile 3), then its menu's "Add facility". */
    static head_facility_addition openAddFacility(kvk_head_new home) {
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 3, 3);
        // Tile 3 opens the facility list; its menu item then starts the add screen, so the list
        // must be followed first.
        head_facility_list list = follow(home, head_facility_list.class);
        AppStart.tapMenu(list, R.id.add_facility);
        return follow(list, head_facility_addition.class);
    }

    @Test
    public void addsAFacilityWithAPhotoThatTheListShows() throws Exception {
        kvk_head_new home = home();
        File photo = File.createTempFile("seedunit", ".png");
        Files.write(photo.toPath(), PNG);
        // The path is set before the provider is created, so its first query already answers with
        // the temp file.
        MediaStore.path = photo.getPath();
        // Registered under the "media" authority, so media content URIs sent through the content
        // resolver reach this provider.
        Robolectric.setupContentProvider(MediaStore.class, "media");

        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        // A supplier is registered, not one stream, so every open of the URI reads the full bytes
        // again.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(PNG));

        head_facility_addition add = openAddFacility(home);
        select(add.facilityType, "Seed processing unit");
        // Choosing "Seed processing unit" leaves the screen holding "2" as the selected facility.
        assertEquals("2", add.selectedFacility);
        add.findViewById(R.id.image_button).performClick();
        pick(add, picked);
        // One picked image raises the count to 1.
        assertEquals(1, add.images_count);
        String description = "Cleans and grades seed " + System.nanoTime();
        add.facilityDescription.setText(description);
        add.findViewById(R.id.facility_button).performClick();
        // This toast prefix, with its double space, appears only after the server has answered the
        // submit.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("line is not  null:"));
        // The stored photo field is polled from the server. Any exception, including the
        // NullPointerException thrown while facilityWith still returns null, counts as not ready
        // yet.
        waitFor(() -> {
            try {
                return !facilityWith(description).getString("FacilityPhoto1").isEmpty();
            } catch (Exception e) {
                return false;
            }
        });

        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 3, 3);
        head_facility_list list = follow(home, head_facility_list.class);
        waitFor(() -> list.facilityAdapter != null);
        int row = -1;
        // Rows match when getSubject equals the unique description; the last match wins, and -1
        // makes clickRow fail.
        for (int i = 0; i < list.facilities.size(); i++) if (list.facilities.get(i).getSubject().equals(description)) row = i;
        clickRow(list.facilityList, row);
        head_facilities_details details = follow(list, head_facilities_details.class);
        assertEquals("Seed processing unit", details.facilityNameView.getText().toString());
        assertEquals(description, details.facilityDescriptionView.getText().toString());
        // Only one photo was sent, so the first photo view is shown and the second is hidden.
        assertEquals(View.VISIBLE, details.photoView1.getVisibility());
        assertEquals(View.GONE, details.photoView2.getVisibility());
    }

    @Test
    public void aFacilityNeedsADescriptionAndOtherFacilitiesAName() {
        head_facility_addition add = openAddFacility(home());
        select(add.facilityType, "Other Facilities");
        // "Other Facilities" reveals an extra field for a heading of the head's own.
        assertEquals(View.VISIBLE, add.others.getVisibility());
        add.findViewById(R.id.facility_button).performClick();
        // The first submit, with no description, gets one toast. Once a description is typed, the
        // still-empty heading gets a longer toast.
        assertEquals("select all things ", ShadowToast.getTextOfLatestToast());
        add.facilityDescription.setText("Vermicompost unit");
        add.findViewById(R.id.facility_button).performClick();
        assertEquals("select all things  and other heading", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadsAPackageOfPracticeThatTheListDownloads() {
        kvk_head_new home = home();
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 1, 1);
        // Tile 1 opens the upload screen directly, with no list in between.
        head_package_of_practice_upload upload = follow(home, head_package_of_practice_upload.class);
        select(upload.typeSpinner, "Livestock");
        assertEquals("Livestock", upload.selectedTypeLabel.getText().toString());
        select(upload.subTypeSpinner, "Goat");
        // Choosing the "Goat" sub type sets the screen's password field to "22".
        assertEquals("22", upload.password);
        upload.findViewById(R.id.upload_button).performClick();
        // Uploading before a file is picked is refused with a toast.
        assertEquals("select list and pdf.", ShadowToast.getTextOfLatestToast());

        Uri pdf = Uri.parse("content://com.android.providers.downloads.documents/document/77");
        // A single stream object is registered, unlike the supplier above, so the PDF content can
        // be read only once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(pdf,
                new ByteArrayInputStream("%PDF-1.4 goat rearing practices".getBytes()));
        upload.findViewById(R.id.select_package_button).performClick();
        pick(upload, pdf);
        // The toast confirms that the screen took the returned URI as its selected file.
        assertEquals("File is selected.", ShadowToast.getTextOfLatestToast());
        upload.findViewById(R.id.upload_button).performClick();
        // Success is reported in a dialog, not a toast, so its message is read through
        // dialogMessage.
        waitFor(() -> "Upload Successfull.".equals(dialogMessage()));

        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 2, 2);
        head_package_practices_list list = follow(home, head_package_practices_list.class);
        waitFor(() -> list.adapter != null);
        // groupTitles orders the expandable groups, and practiceItems maps each group title to its
        // child names; indexOf gives -1 for a missing entry.
        int group = list.groupTitles.indexOf("Livestock");
        int child = list.practiceItems.get("Livestock").indexOf("Goat");
        assertTrue(child >= 0);
        // pendingDownloads maps a sub type to its file URL. Removing the host lets call fetch the
        // file straight from the server and check that the uploaded text was stored.
        String url = list.pendingDownloads.get("Goat");
        assertTrue(call(url.replace("https://portal.example", ""), null).contains("goat rearing practices"));

        // Storage permission is granted before the tap, so the tap queues a download and does not
        // stop at the permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExpandableListView practices = list.findViewById(R.id.lvExp);
        practices.expandGroup(group);
        // The group has to be expanded first, because getFlatListPosition only counts the children
        // of expanded groups.
        practices.performItemClick(null, practices.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        assertEquals("Downloading started", ShadowToast.getTextOfLatestToast());
        // The last request queued on the list's DownloadManager must point at the same URL that
        // the map held.
        assertEquals(Uri.parse(url), shadowOf(shadowOf(list.downloadManager).getRequest(shadowOf(list.downloadManager).getRequestCount() - 1)).getUri());
    }
}
