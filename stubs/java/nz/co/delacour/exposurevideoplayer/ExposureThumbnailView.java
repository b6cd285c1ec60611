// Stand-in for the Exposure video player's ExposureThumbnailView (nz.co.delacour.exposurevideoplayer,
// not served by Maven Central): a plain VideoView-based player that also keeps a thumbnail URL (it
// fetches and draws none). A tap starts the video in place, or, once setThumbnailClickable(true) is
// set and a listener is given, goes to the thumbnail click listener instead.
package nz.co.delacour.exposurevideoplayer;

import android.content.Context;
import android.util.AttributeSet;

public class ExposureThumbnailView extends ExposureVideoPlayer {
    private String thumbnailImage;
    private boolean thumbnailClickable;
    private OnThumbnailClickListener thumbnailClickListener;

    public ExposureThumbnailView(Context context) {
        this(context, null);
    }

    public ExposureThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (thumbnailClickable && thumbnailClickListener != null) {
                thumbnailClickListener.onThumbnailClick();
            } else if (getVideoSource() != null) {
                start();
            }
        });
    }

    public void setThumbnailImage(String url) {
        thumbnailImage = url;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailClickable(boolean clickable) {
        thumbnailClickable = clickable;
    }

    public void setOnThumbnailClickListener(OnThumbnailClickListener listener) {
        thumbnailClickListener = listener;
    }
}
