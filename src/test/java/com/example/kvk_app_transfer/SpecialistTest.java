/*
 * Drives the subject-matter specialist's screens with Robolectric, with each query or user first
 * created on the server through call(...). forwardedQuery posts and forwards a query, and
 * openForwarded walks from the login through the home and the query list to the reply screen. Each
 * test tags its query text, or its user name, with System.nanoTime(), so rows left by earlier runs
 * on the same server are never matched. The status test also writes the static UserSession fields,
 * switching between the new specialist and the KVK head, so their order inside the loop matters.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.KvkHeadFacilitiesTest.select;
import static com.example.kvk_app_transfer.KvkHeadTest.call;
import static com.example.kvk_app_transfer.KvkHeadTest.dialogMessage;
import static com.example.kvk_app_transfer.KvkHeadTest.follow;
import static com.example.kvk_app_transfer.KvkHeadTest.login;
import static com.example.kvk_app_transfer.KvkHeadTest.open;
import static com.example.kvk_app_transfer.KvkHeadTest.queryOf;
import static com.example.kvk_app_transfer.KvkHeadTest.rowOf;
import static com.example.kvk_app_transfer.KvkHeadTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.icar.iasri.kvkapp.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The subject-matter specialist's jobs (profile completion, the status gate, forwarded queries
 * and their media, the answer) and the KVK head's approval list, against the stand-in server.
 */
@RunWith(AppRunner.class)
public class SpecialistTest {

    /** The specialist's home as the login screen opens it: sms_profile, which goes on by status. */
    static sms_profile profileOf(String user, String password) {
        // Starts sms_profile from the intent that login returns. Callers then use follow to reach
        // whichever screen the specialist's status sends them to.
        return open(login(user, password), sms_profile.class);
    }

    /** A query of KVK 101 forwarded to the seeded specialist (user 3). */
    static String forwardedQuery(String text, JSONObject media) throws Exception {
        // put returns the same JSONObject, so the caller's media keys and these query fields go
        // out in one insertion body. The id the insertion returns is needed by the forward call on
        // the next line.
        String id = call("/api/api/KMS/Query_insertion", media.put("user_id", "1").put("kvk_id", "101")
                .put("main_problem_id", "2").put("item_id", "22").put("problem_area_id", "201").put("desc", text).toString());
        // The query is forwarded to user_id 3, and openForwarded then looks for it in that user's
        // query list, found by its text.
        call("/android/Api/KMSN/forward_query", "{\"user_id\":\"3\",\"query_id\":\"" + id + "\"}");
        return id;
    }

    /**
     * Walks the screens as a user would: the "kvksms" login, the home its status leads to, the
     * first home item, and then the list row whose text matches.
     */
    static sms_query_reply openForwarded(String text) {
        sms_profile profile = profileOf("kvksms", "sms123");
        sms_profile1 home = follow(profile, sms_profile1.class);
        ((ListView) home.findViewById(R.id.list)).performItemClick(null, 0, 0);
        sms_list_query list = follow(home, sms_list_query.class);
        // The list fills after a server call, so this polls until the row shows. While the row is
        // absent rowOf gives a negative value.
        waitFor(() -> rowOf(list.queryListView, text) >= 0);
        list.queryListView.performItemClick(null, rowOf(list.queryListView, text), 0);
        return follow(list, sms_query_reply.class);
    }

    @Test
    public void answersAForwardedQuery() throws Exception {
        // The nanoTime suffix makes the text unique, so rowOf picks this run's query and no older
        // one with the same words.
        String text = "Goat kid not feeding " + System.nanoTime();
        String id = forwardedQuery(text, new JSONObject());
        sms_query_reply reply = openForwarded(text);
        assertEquals(text, reply.queryField.getText().toString());
        // The category shown is the server's name for the item_id "22" that forwardedQuery sends.
        assertEquals("Goat", reply.categoryItemField.getText().toString());
        // An empty media object means no image was attached, so the image button stays hidden.
        assertEquals(View.GONE, reply.imageButton.getVisibility());
        assertTrue(reply.submitButton.isEnabled());
        reply.queryDescriptionField.setText("Feed colostrum within an hour of birth");
        reply.submitButton.performClick();
        // Submitting goes through the server, so this waits for the next activity.
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still reads it.
        waitFor(() -> shadowOf(reply).peekNextStartedActivity() != null);
        assertEquals("answer sent.", ShadowToast.getTextOfLatestToast());
        assertEquals(sms_profile.class.getName(), shadowOf(reply).getNextStartedActivity().getComponent().getClassName());
        // Reads the query back from the server for kvk 101, to show that the answer was stored and
        // not only shown.
        JSONObject stored = queryOf("101", id);
        assertEquals("Feed colostrum within an hour of birth", stored.getString("Query_resolution"));
    }

    @Test
    public void anAnsweredQueryTakesNoSecondAnswer() throws Exception {
        String text = "Tick on cattle " + System.nanoTime();
        String id = forwardedQuery(text, new JSONObject());
        // The resolution is stored on the server before the screen opens, so the reply screen
        // loads a query that already has an answer.
        call("/api/api/KMS/Query_Resolution_Insertion", "{\"query_id\":\"" + id + "\",\"scientist_id\":\"3\",\"query_resolution_description\":\"Dip the animals\"}");
        sms_query_reply reply = openForwarded(text);
        assertEquals("Dip the animals", reply.queryDescriptionField.getText().toString());
        // With an answer present, both the answer field and the submit button are disabled.
        assertFalse(reply.submitButton.isEnabled());
        assertFalse(reply.queryDescriptionField.isEnabled());
    }

    @Test
    public void opensTheForwardedQueryImagesAudioAndVideo() throws Exception {
        String text = "Swelling on goat leg " + System.nanoTime();
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC";
        // Only image_2 is sent and no image_1, which is why image1 is hidden and image2 is visible
        // on sms_image below.
        forwardedQuery(text, new JSONObject().put("image_2", png).put("audio_1", "SUQzAwAAAAAAAA==").put("video_1", "AAAAGGZ0eXBtcDQy"));
        sms_query_reply reply = openForwarded(text);

        reply.imageButton.performClick();
        sms_image images = follow(reply, sms_image.class);
        assertEquals(View.GONE, images.findViewById(R.id.image1).getVisibility());
        assertEquals(View.VISIBLE, images.findViewById(R.id.image2).getVisibility());
        // The storage permission is granted before the download click, and the test then expects
        // the download toast and a request.
        shadowOf(images.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        images.findViewById(R.id.button2).performClick();
        assertEquals("Downloading started.", ShadowToast.getTextOfLatestToast());
        // getRequestCount() - 1 picks the newest enqueued request and compares its URI with the
        // screen's secondImageUrl.
        assertEquals(Uri.parse(images.secondImageUrl), shadowOf(shadowOf(images.downloadManager).getRequest(shadowOf(images.downloadManager).getRequestCount() - 1)).getUri());

        reply.audioButton.performClick();
        sms_audio audios = follow(reply, sms_audio.class);
        // ShadowMediaPlayer rejects a data source that has no registered MediaInfo. This registers
        // the first audio with a 3000 ms duration and a preparation delay of 0, so the player can
        // prepare at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audios, Uri.parse(audios.firstAudio)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        audios.findViewById(R.id.button1).performClick();
        Sms_audio_player player = follow(audios, Sms_audio_player.class);
        // button41 starts playback and button40 stops it, as the two isPlaying checks show.
        player.findViewById(R.id.button41).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.button40).performClick();
        assertFalse(player.mediaPlayer.isPlaying());

        reply.videoButton.performClick();
        sms_video videos = follow(reply, sms_video.class);
        // Same registration for the first video, here with a 9000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videos, Uri.parse(videos.video1Url)), new ShadowMediaPlayer.MediaInfo(9000, 0));
        videos.findViewById(R.id.button1).performClick();
        Sms_video_screen screen = follow(videos, Sms_video_screen.class);
        // The video screen receives the first video's URL as its address.
        assertEquals(videos.video1Url, screen.address);
    }

    /** A new specialist: fills the profile form, waits as pending, then the head decides. */
    @Test
    public void completesTheProfileAndTheHeadDecidesTheStatus() throws Exception {
        // A fresh user name on each run, so the registration does not clash with users from
        // earlier runs.
        String name = "sms" + System.nanoTime();
        // The mobile number is "6" plus nine digits taken from nanoTime. For example,
        // 1234567890123456 / 1000 = 1234567890123, % 1000000000 = 567890123, giving "6567890123".
        // A small remainder such as 42 is zero-padded to "000000042", so the number always has ten
        // digits.
        call("/android/Api/KMSN/Register_kvk", new JSONObject().put("Title", "Dr.").put("FirstName", "Kavya").put("LastName", "Hegde")
                .put("MobileNumber", "6" + String.format("%09d", System.nanoTime() / 1000 % 1000000000L)).put("Username", name).put("Password", "pw123")
                .put("Category", "kvks").put("DistrictCode", "572").put("OrganizationId", "101").toString());
        sms_profile profile = profileOf(name, "pw123");
        Details_sms details = follow(profile, Details_sms.class);
        // Submitting with nothing selected is stopped by the first check, which reports the
        // district.
        details.submitButton.performClick();
        assertEquals("Select District", ShadowToast.getTextOfLatestToast());
        select(details.stateSpinner, "Karnataka");
        select(details.districtSpinner, "Bengaluru Rural");
        select(details.kvkSpinner, "KVK Bengaluru Rural, Hadonahalli");
        select(details.smsSpinner, "Soil Science");
        select(details.disciplineSpinner, "Horticulture");
        select(details.qualificationSpinner, "Masters");
        select(details.experienceSpinner, "5 year");
        details.submitButton.performClick();
        waitFor(() -> "Data is submitted".equals(dialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sms_profile pending = follow(details, sms_profile.class);
        waitFor(() -> pending.statusView.getVisibility() == View.VISIBLE);
        // The trailing space is part of the text the screen shows.
        assertEquals("STATUS : PENDING ", pending.statusView.getText().toString());
        // The new specialist's id is kept here because the lines below set UserSession for the
        // head and later restore userId from this value.
        String userId = UserSession.userId;

        // Makes List_sms list approvals for organization 101, the same OrganizationId the
        // specialist registered under.
        UserSession.organizationId = "101";
        List_sms approvals = Robolectric.buildActivity(List_sms.class).setup().get();
        waitFor(() -> approvals.smsList.getAdapter() != null);
        ApprovalAdapter adapter = (ApprovalAdapter) approvals.smsList.getAdapter();
        // adapter.ids follows row order, so the index of the user id is this specialist's row.
        int row = adapter.ids.indexOf(userId);
        // The list shows "5 Year", while the spinner choice was "5 year". The check is on the
        // list's own text.
        assertEquals("5 Year", ((android.widget.TextView) adapter.getView(row, null, approvals.smsList).findViewById(R.id.text2)).getText().toString());
        // statuses and buttons are parallel arrays. button2 should give disapproved, button3 left
        // out, and button1, last, approves. The null status means sms_profile should move on to
        // sms_profile1.
        String[] statuses = {"STATUS : DISAPPROVED", "STATUS : LEFTOUT", null};
        int[] buttons = {R.id.button2, R.id.button3, R.id.button1};
        for (int i = 0; i < buttons.length; i++) {
            // Every button gives the same toast text, so it is reset first. Otherwise the wait
            // would pass on the previous round's toast.
            ShadowToast.reset();
            ((Button) adapter.getView(row, null, approvals.smsList).findViewById(buttons[i])).performClick();
            waitFor(() -> "status is changed".equals(ShadowToast.getTextOfLatestToast()));
            // sms_profile is built straight from UserSession here and not through the login, so
            // userId is set back to the specialist before each build.
            UserSession.userId = userId;
            sms_profile again = Robolectric.buildActivity(sms_profile.class).setup().get();
            if (statuses[i] != null) {
                String expected = statuses[i];
                waitFor(() -> expected.equals(again.statusView.getText().toString()));
            } else {
                // An approved specialist is moved on to sms_profile1, and follow is the check for
                // that.
                follow(again, sms_profile1.class);
            }
        }
    }
}
