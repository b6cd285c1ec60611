/*
 * Drives the farmer's query screens end to end under Robolectric. setUp signs in, grants storage
 * permissions and opens the inbox with a user id and an organization id, and every test starts
 * from that inbox. Helpers write small files into the cache directory, answer the form's pickers
 * with them, rebuild the inbox the form returns to, open a row's details, and fetch stored
 * attachments over HTTP so their bytes can be compared. The first test sends a query with media,
 * checks what was stored, posts an answer and plays its audio. The other two check the form's
 * refusals and the inbox's row numbering and colouring.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.FarmerHomeTest.choose;
import static com.example.kvk_app_transfer.FarmerHomeTest.idleUntil;
import static com.example.kvk_app_transfer.FarmerHomeTest.post;
import static com.example.kvk_app_transfer.FarmerHomeTest.signIn;
import static com.example.kvk_app_transfer.FarmerHomeTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.icar.iasri.kvkapp.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

/**
 * The farmer's queries: send one with pictures, a video and an audio, find it in the inbox with its
 * attachments as the server stored them, see the KVK's answer and play the answer's audio; the
 * form's checks.
 */
@RunWith(AppRunner.class)
public class FarmerQueryTest {

    /**
     * Header bytes placed at the start of every test picture; file() pads them with zeros up to
     * the size asked for.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'};

    /**
     * Built in setUp; openForm taps its new-query button, and the inbox test reads its list and
     * loaded queries.
     */
    private list_of_query inbox;

    @Before
    public void setUp() {
        // Signing in and granting permissions both happen before the inbox is built at the end of
        // setUp.
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // profile's "Send Query" tile passes these two extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), list_of_query.class);
        intent.putExtra("user_id", "1");
        intent.putExtra("organization_id", "101");
        inbox = Robolectric.buildActivity(list_of_query.class, intent).setup().get();
    }

    /**
     * Writes size bytes: head copied to the front (cut off at size), zeros after, and the last
     * byte set to the name's length, e.g. "leaf1.png" with size 600 ends in byte 9; size must be
     * at least 1, or the last-byte write throws.
     */
    private static Uri file(String name, byte[] head, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] data = new byte[size];
        System.arraycopy(head, 0, data, 0, Math.min(head.length, size));
        data[size - 1] = (byte) name.length();
        Files.write(f.toPath(), data);
        return Uri.fromFile(f);
    }

    /** Taps an attach row and answers its picker with the file. */
    private static void attach(send_query2_layout form, View row, Uri picked) {
        row.performClick();
        // Taking the started picker intent also removes it, so later checks only see activities
        // started after this attach.
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * The form is built from the exact intent the inbox started, so it gets whatever extras the
     * inbox put there; only user_id is checked.
     */
    private send_query2_layout openForm() {
        inbox.newQueryButton.performClick();
        Intent intent = shadowOf(inbox).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("user_id"));
        return Robolectric.buildActivity(send_query2_layout.class, intent).setup().get();
    }

    /** Opens the inbox the form's success returns to and taps the row with this description. */
    private static Selected_query_details1 openFromInbox(Intent inboxIntent, String description) {
        // A fresh inbox is built each call, so it reloads from the server and shows any answer
        // posted since the last visit.
        list_of_query list = Robolectric.buildActivity(list_of_query.class, inboxIntent).setup().get();
        ListView rows = list.listView;
        // Rows arrive asynchronously; waiting for the description (not just an adapter) ensures
        // this run's query is already listed.
        idleUntil(() -> rows.getAdapter() != null && indexOf(rows, description) >= 0);
        int position = indexOf(rows, description);
        // No row view is passed; the position doubles as the item id.
        rows.performItemClick(null, position, position);
        return Robolectric.buildActivity(Selected_query_details1.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Compares each adapter item to the description with equals, so only items equal to the whole
     * string match; returns -1 when none does, which openFromInbox's wait treats as not ready yet.
     */
    private static int indexOf(ListView rows, String description) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i).equals(description)) {
                return i;
            }
        }
        return -1;
    }

    /** The text shown right after a label on the details screen, i.e. the value it labels. */
    private static String under(Activity screen, int labelId) {
        // The value must be the label's next sibling in the same parent; a label that is the last
        // child makes getChildAt return null and the cast or getText fail.
        View label = screen.findViewById(labelId);
        android.view.ViewGroup parent = (android.view.ViewGroup) label.getParent();
        return ((android.widget.TextView) parent.getChildAt(parent.indexOfChild(label) + 1)).getText().toString();
    }

    private static byte[] fetch(String url) throws Exception {
        // A plain GET that reads the whole body into memory; a failing HTTP status makes
        // getInputStream throw, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** The KVK's answer, sent to the server as the specialist's reply screen sends it. */
    private static void answer(String queryId, String text, byte[] audio) throws Exception {
        // The audio travels Base64-encoded inside the JSON, alongside the query id, answer text
        // and a scientist id.
        JSONObject body = new JSONObject().put("query_id", queryId).put("query_resolution_description", text)
                .put("scientist_id", "3").put("scientist_audio", Base64.getEncoder().encodeToString(audio));
        // Quotes and surrounding whitespace are stripped, so a reply that is the JSON string
        // "true" passes as well as bare true.
        assertEquals("true", post("https://portal.example/api/api/KMS/Query_Resolution_Insertion", body).replace("\"", "").trim());
    }

    @Test
    public void sendQueryWithAttachmentsThenSeeItAndItsAnswer() throws Exception {
        send_query2_layout form = openForm();
        choose(form.commodityTypeSpinner, "Crops");
        choose(form.commodityNameSpinner, "Rice");
        choose(form.problemSpinner, "Pest management");
        Uri picture1 = file("leaf1.png", PNG, 600);
        Uri picture2 = file("leaf2.png", PNG, 700);
        attach(form, form.attachImageLayout, picture1);
        attach(form, form.attachImageLayout, picture2);
        attach(form, form.attachVideoLayout, file("field.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}, 900));
        attach(form, form.attachAudioLayout, file("voice.amr", "#!AMR\n".getBytes(StandardCharsets.US_ASCII), 300));
        // One preview per attachment: two pictures, one video and one audio.
        assertEquals(4, form.mediaContainer.getChildCount());
        // The nanoTime suffix makes the description unique, so openFromInbox finds this run's
        // query rather than one left by an earlier run.
        String description = "Stem borer holes in the rice tillers " + System.nanoTime();
        form.descriptionEdit.setText(description);

        form.submitButton.performClick();
        // Submission completes asynchronously; the form starting its next activity marks the end.
        idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("Your Query has been submitted successfully!", toast());
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(list_of_query.class.getName(), back.getComponent().getClassName());

        Selected_query_details1 details = openFromInbox(back, description);
        assertEquals("COMMODITY TYPE", details.commodityTypeLabel.getText().toString());
        // Each value is read as the text right after its label id, through under().
        assertEquals("Crops", under(details, R.id.textView11));
        assertEquals("Rice", under(details, R.id.textView13));
        assertEquals("Pest management", under(details, R.id.textView14));
        assertEquals(description, under(details, R.id.textView16));
        assertEquals(View.VISIBLE, details.goToVideoButton.getVisibility());
        assertEquals(View.VISIBLE, details.goToAudioButton.getVisibility());
        // No answer exists yet, so the solution card stays hidden.
        assertEquals(View.GONE, details.solutionCardView.getVisibility());

        // The pictures as the server keeps them, shown on the query's image screen.
        details.goToImageButton.performClick();
        image_selected_query_details images = Robolectric.buildActivity(image_selected_query_details.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // Entries 4 and 5 of the image screen's details are the stored pictures' URLs; the server
        // must return exactly the bytes that were picked.
        assertArrayEquals(Files.readAllBytes(new File(picture1.getPath()).toPath()), fetch(images.details.get(4)));
        assertArrayEquals(Files.readAllBytes(new File(picture2.getPath()).toPath()), fetch(images.details.get(5)));
        assertEquals(View.VISIBLE, images.findViewById(R.id.image2).getVisibility());
        // Only two pictures were sent, so the third slot stays hidden.
        assertEquals(View.GONE, images.findViewById(R.id.image3).getVisibility());

        // The video opens in the full-screen player.
        details.goToVideoButton.performClick();
        video_selected_query_details videos = Robolectric.buildActivity(video_selected_query_details.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // Only one video was sent, so the second thumbnail is hidden.
        assertEquals(View.GONE, videos.thumbnailView2.getVisibility());
        videos.thumbnailView1.performClick();
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(video_screen.class.getName(), player.getComponent().getClassName());
        // The player receives the URL held in entry 7 of the video screen's details as its
        // "address" extra.
        assertEquals(videos.details.get(7), player.getStringExtra("address"));

        // The KVK answers with a text and an audio; the farmer reads it and plays the audio.
        answer(details.queryNumber, "Release Trichogramma cards every week", "#!AMR\nanswer".getBytes(StandardCharsets.US_ASCII));
        // Reopened from the same inbox intent after answering, so the details screen loads the
        // answer.
        Selected_query_details1 answered = openFromInbox(back, description);
        assertEquals("Release Trichogramma cards every week", under(answered, R.id.textView17));
        assertEquals(View.VISIBLE, answered.solutionCardView.getVisibility());
        assertEquals(View.VISIBLE, answered.audioSolutionButton.getVisibility());
        // The answer carries audio but no picture, so only the audio button shows.
        assertEquals(View.GONE, answered.imageSolutionButton.getVisibility());

        answered.audioSolutionButton.performClick();
        audio_selected_new_query_details audios = Robolectric.buildActivity(audio_selected_new_query_details.class,
                shadowOf(answered).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, audios.firstButton.getVisibility());
        assertEquals(View.GONE, audios.secondButton.getVisibility());
        audios.firstButton.performClick();
        Intent audioIntent = shadowOf(audios).getNextStartedActivity();
        String address = audioIntent.getStringExtra("address");
        // The stored answer audio must match the bytes posted in answer().
        assertArrayEquals("#!AMR\nanswer".getBytes(StandardCharsets.US_ASCII), fetch(address));
        // ShadowMediaPlayer only prepares a data source it has media info for; this registers the
        // address with a 4000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(address)),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        audio_player_query_details audioPlayer = Robolectric.buildActivity(audio_player_query_details.class, audioIntent).setup().get();
        // secondButton starts playback and firstButton pauses it; the seek bar's maximum follows
        // the 4000 ms duration registered above.
        audioPlayer.secondButton.performClick();
        assertTrue(audioPlayer.mediaPlayer.isPlaying());
        assertEquals(4000, audioPlayer.seekBar.getMax());
        audioPlayer.firstButton.performClick();
        assertTrue(!audioPlayer.mediaPlayer.isPlaying());
    }

    @Test
    public void formRefusesMissingFieldsExtraAndOversizedAttachments() throws Exception {
        send_query2_layout form = openForm();
        // Livestock and Goat are chosen, but no problem area, so submission must be refused.
        choose(form.commodityTypeSpinner, "Livestock");
        choose(form.commodityNameSpinner, "Goat");
        // The problem areas follow the commodity type.
        idleUntil(() -> form.problemAreas.contains("Animal health"));
        assertTrue(!form.problemAreas.contains("Pest management"));
        form.descriptionEdit.setText("Goats cough at night");
        form.submitButton.performClick();
        assertEquals("all value are not filled.", toast());
        // After the refusal the button stays enabled and nothing is started.
        assertTrue(form.submitButton.isEnabled());
        assertNull(shadowOf(form).getNextStartedActivity());

        // A picture of 2050 KB or more is refused.
        attach(form, form.attachImageLayout, file("big.png", PNG, 2050 * 1024));
        assertEquals("should be less than 2 MB", toast());
        // The refused picture takes no slot.
        assertEquals(0, form.imageCount);

        // Fills the three picture slots; sizes 100, 101 and 102 keep the files distinct.
        for (int i = 0; i < 3; i++) {
            attach(form, form.attachImageLayout, file("p" + i + ".png", PNG, 100 + i));
        }
        // A fourth tap is refused with a toast and no picker is started.
        form.attachImageLayout.performClick();
        assertEquals("no more picture", toast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Removing one frees its slot for the next picture.
        form.mediaContainer.getChildAt(1).findViewById(R.id.cancel).performClick();
        // Removing child 1 lowers the count to 2 and leaves an empty string in slot 1 rather than
        // shifting later paths down.
        assertEquals(2, form.imageCount);
        assertEquals("", form.imagePaths[1]);
        Uri again = file("p3.png", PNG, 140);
        attach(form, form.attachImageLayout, again);
        // The next picture goes into the freed slot 1, not at the end, and the container is back
        // to three previews.
        assertEquals(again.toString(), form.imagePaths[1]);
        assertEquals(3, form.mediaContainer.getChildCount());
    }

    @Test
    public void inboxListsTheFarmersQueriesWithUnansweredOnesMarked() {
        // The inbox loads asynchronously; rows are only checked once the adapter is set.
        idleUntil(() -> inbox.listView.getAdapter() != null);
        ArrayList<ArrayList<String>> queries = inbox.queries;
        assertTrue(queries.size() >= 1);
        for (int i = 0; i < queries.size(); i++) {
            View row = inbox.listView.getAdapter().getView(i, null, inbox.listView);
            // Row numbers are 1-based positions in the list.
            assertEquals(String.valueOf(i + 1), ((android.widget.TextView) row.findViewById(R.id.text_view_number)).getText().toString());
            android.graphics.drawable.Drawable background = row.findViewById(R.id.layout1).getBackground();
            boolean green = background instanceof android.graphics.drawable.ColorDrawable
                    && ((android.graphics.drawable.ColorDrawable) background).getColor() == android.graphics.Color.GREEN;
            // A row is green exactly when the first string of its query entry is empty.
            assertEquals(queries.get(i).get(0).isEmpty(), green);
        }
    }
}
