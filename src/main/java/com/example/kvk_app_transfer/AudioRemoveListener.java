/*
 * Click handler that undoes one audio attachment on the send-query screen. It takes the
 * attachment's view out of the media container, lowers the activity's audio count by one and drops
 * the matching stored path.
 */
package com.example.kvk_app_transfer;

import android.net.Uri;
import android.view.View;

/**
 * ######## Removal from media container layout ############
 */
class AudioRemoveListener implements View.OnClickListener {
    final send_query2_layout activity;
    final View attachmentView;
    final Uri audio_path;
    AudioRemoveListener(send_query2_layout activity, View attachmentView, Uri audio_path) {
        this.activity=activity;
        this.attachmentView = attachmentView;
        this.audio_path=audio_path;
    }

    @Override
    public void onClick(View v) {
        activity.mediaContainer.removeView(attachmentView);
        activity.audioCount--;
        // The path is matched by the Uri's string form, so it must equal the string stored when
        // the attachment was added.
        activity.removeAudioPath(this.audio_path.toString());
    }

}
