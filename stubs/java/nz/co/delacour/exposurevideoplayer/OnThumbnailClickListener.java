// Stand-in for the Exposure video player's thumbnail click callback (nz.co.delacour.exposurevideoplayer,
// not served by Maven Central).
package nz.co.delacour.exposurevideoplayer;

public interface OnThumbnailClickListener {
    void onThumbnailClick();
}
