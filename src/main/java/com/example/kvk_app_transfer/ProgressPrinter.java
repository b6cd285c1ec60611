/*
 * Upload progress listener that prints each update, bytes sent so far and total content length, to
 * standard output.
 */
package com.example.kvk_app_transfer;

import com.androidnetworking.interfaces.UploadProgressListener;

class ProgressPrinter implements UploadProgressListener {
    final LoggingScreen host;
    ProgressPrinter(LoggingScreen host) {
        this.host = host;
    }

    @Override
    public void onProgress(long bytesRead, long contentLength) {
        System.out.println("on progress:" + bytesRead + ":"+"total:"+ contentLength);
    }
}
