// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served by Maven Central): a
// plain view whose player streams nothing and shows (and prints) the video id it was asked to play.
// initialize fails with DEVELOPER_KEY_INVALID when no key is given, else hands over the player.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView label;
    private String videoId;
    private boolean playing;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        // Any context is taken here; the player API's view throws unless its context is a
        // YouTubeBaseActivity.
        super(context, attrs);
        label = new TextView(context);
        addView(label);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The listener is called before initialize returns, whereas the player API reports back
        // asynchronously.
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        } else {
            listener.onInitializationSuccess(this, new Player(), false);
        }
    }

    public String getVideoId() {
        return videoId;
    }

    private void show(String id, boolean play) {
        videoId = id;
        playing = play;
        label.setText((play ? "Playing YouTube video " : "YouTube video ") + id);
        System.out.println("YouTube stand-in: " + label.getText());
    }

    private final class Player implements YouTubePlayer {
        @Override
        public void cueVideo(String id) {
            show(id, false);
        }

        @Override
        public void loadVideo(String id) {
            show(id, true);
        }

        @Override
        public void play() {
            show(videoId, true);
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }
    }
}
