// Stand-in for the Exposure video player's ExposureVideoPlayer (nz.co.delacour.exposurevideoplayer,
// not served by Maven Central): a plain android.widget.VideoView that takes the video URL it is given.
package nz.co.delacour.exposurevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ExposureVideoPlayer extends VideoView {
    private String videoSource;

    public ExposureVideoPlayer(Context context) {
        this(context, null);
    }

    public ExposureVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSource(String url) {
        videoSource = url;
        setVideoURI(Uri.parse(url));
    }

    public String getVideoSource() {
        return videoSource;
    }
}
