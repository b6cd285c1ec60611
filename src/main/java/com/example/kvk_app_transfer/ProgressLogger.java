/*
 * Upload progress listener that prints each callback's uploaded and total byte counts to standard
 * output as on progress:<uploaded>:total:<total>.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.interfaces.UploadProgressListener;

class ProgressLogger implements UploadProgressListener {
    final LoggingScreen owner;

    ProgressLogger(LoggingScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(long bytesUploaded, long totalBytes) {
        System.out.println((new StringBuilder()).append("on progress:").append(bytesUploaded).append(":total:").append(totalBytes).toString());
    }
}
