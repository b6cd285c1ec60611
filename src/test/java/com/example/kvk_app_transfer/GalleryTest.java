/*
 * Tests the video gallery reached from the login screen's menu, with its YouTube player, and the
 * team page reached through the About dialog on the login screen's credit line. freshSession
 * clears the shared preferences and sets English before each test so every screen starts from the
 * same session. openGallery and tapVideo are static so other tests can reuse them; tapVideo lays
 * the expandable list out so the tapped child row exists as a view.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.RegistrationTest.follow;
import static com.example.kvk_app_transfer.RegistrationTest.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.youtube.player.YouTubePlayerView;
import com.icar.iasri.kvkapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/**
 * The video gallery from the login menu with its player, and the static team page from the
 * credit line's About dialog.
 */
@RunWith(AppRunner.class)
public class GalleryTest {

    @Before
    public void freshSession() {
        // commit() writes synchronously, so the preferences are empty before any activity reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE).edit().clear().commit();
        UserSession.language = "English";
    }

    /**
     * Opens the login screen, picks its videoGallery menu item and returns what follow gives for
     * VideoGalleyActivity.
     */
    static VideoGalleyActivity openGallery() {
        Login_Home_Mobile_Activity login = openLogin(new Intent());
        shadowOf(login).clickMenuItem(R.id.videoGallery);
        return follow(login, VideoGalleyActivity.class);
    }

    /** Opens a category and taps one of its videos as shown on screen; returns the row's text. */
    static String tapVideo(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        // A ListView only creates row views during layout; the 20000-pixel height leaves room for
        // every row of an expanded group to exist as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Packs the group and child into a flat list position; subtracting the first visible
        // position turns it into an index among the laid-out children.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        list.performItemClick(row, flat, 0);
        // Collapsing afterwards keeps this group's children from shifting the flat positions of
        // the next call.
        list.collapseGroup(group);
        return ((TextView) row.findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void galleryPlaysTheChosenVideo() {
        VideoGalleyActivity gallery = openGallery();
        ExpandableListView list = gallery.videoList;
        assertEquals(27, list.getExpandableListAdapter().getGroupCount());
        int group = -1;
        // Finds the group by its name; if it is missing, group stays -1.
        for (int g = 0; g < gallery.categories.size(); g++) if (gallery.categories.get(g).name.equals("Success Story")) group = g;
        // Child 2 is the third video in the category.
        assertEquals("Success Story video 3", tapVideo(list, group, 2));

        Youtube_video video = follow(gallery, Youtube_video.class);
        assertEquals("iczIPvDXGfI", video.videoUrl);
        YouTubePlayerView player = (YouTubePlayerView) video.getSupportFragmentManager().findFragmentById(R.id.youtube_player_fragment).getView();
        assertEquals("iczIPvDXGfI", player.getVideoId());
        assertEquals("Playing YouTube video iczIPvDXGfI", ((TextView) player.getChildAt(0)).getText().toString());
    }

    @Test
    public void everyListedVideoHasItsOwnPlayerId() {
        VideoGalleyActivity gallery = openGallery();
        Set<String> ids = new HashSet<>();
        int videos = 0;
        for (int g = 0; g < gallery.categories.size(); g++) {
            for (int c = 0; c < gallery.categories.get(g).videos.size(); c++) {
                tapVideo(gallery.videoList, g, c);
                Intent next = shadowOf(gallery).getNextStartedActivity();
                // The video entry is the failure message, so a missing intent names the video that
                // started nothing.
                assertNotNull(gallery.categories.get(g).videos.get(c), next);
                ids.add(next.getStringExtra("url"));
                videos++;
            }
        }
        // 34 taps and 34 distinct "url" extras mean no two listed videos share an id.
        assertEquals(34, videos);
        assertEquals(34, ids.size());
    }

    @Test
    public void teamPageOpensFromTheCreditLinesAboutDialog() {
        Login_Home_Mobile_Activity login = openLogin(new Intent());
        // Tapping the credit line opens the About dialog; its neutral button leads to the team
        // page.
        login.bottomTextView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling the main looper runs the work the button click posted, so the team page has been
        // started before follow.
        shadowOf(Looper.getMainLooper()).idle();
        team_details team = follow(login, team_details.class);
        ListView list = team.listView;
        assertEquals(5, list.getAdapter().getCount());
        // Row 2 is the third team member; the address shown must equal entry 2 of the screen's
        // address array.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Dr. Lee Park", ((TextView) row.findViewById(R.id.team_name)).getText().toString());
        assertEquals("Scientist", ((TextView) row.findViewById(R.id.team_designation)).getText().toString());
        assertEquals(team.addresses[2], ((TextView) row.findViewById(R.id.team_address)).getText().toString());
    }
}
