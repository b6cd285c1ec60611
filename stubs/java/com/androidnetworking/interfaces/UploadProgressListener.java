package com.androidnetworking.interfaces;

/** Stands in for Fast Android Networking's UploadProgressListener (not on Maven Central). */
public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
