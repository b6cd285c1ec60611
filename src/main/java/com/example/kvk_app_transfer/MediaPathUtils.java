package com.example.kvk_app_transfer;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers that resolve a content Uri to the file path stored in the MediaStore DATA column,
 * and read a picked file's stream to its end.
 */
public class MediaPathUtils {

    // retrieve file path from content uri
    @SuppressLint("NewApi")
    public static String getDataColumn(
            Context context,
            Uri contentUri) {

        // Stays null when the loader returns no cursor or an empty one.
        String path = null;
        String[] proj = {MediaStore.Files.FileColumns.DATA};
        // loadInBackground is called directly, so the query runs on the calling thread.
        CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();

        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            if (cursor.moveToFirst()) {
                path = cursor.getString(column_index);
            }
        }

        return path;
    }

    // get image path
    @SuppressLint("NewApi")
    public static  String getImagePath(Context context, Uri uri){

        // getDocumentId throws IllegalArgumentException if the uri is not a document uri.
        String image_id = DocumentsContract.getDocumentId(uri);
        // Keeps the part after the first colon, e.g. "image:42" gives "42"; an id with no colon
        // throws ArrayIndexOutOfBoundsException.
        image_id = image_id.split(":")[1];
        String selection = MediaStore.Images.Media._ID+"=?";
        String[] selectionArgs = {image_id};
        String[] proj = {MediaStore.Files.FileColumns.DATA};
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj,
                selection, selectionArgs, null);
        int index = cursor.getColumnIndex(proj[0]);
        // An empty string, not null, is returned when no row matches the id.
        String filePath = "";
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(index);
        }
        cursor.close();

        return filePath;
    }

    // get video path
    @SuppressLint("NewApi")
    public static String getVideoPath(Context context, Uri uri) {

        String document_id = DocumentsContract.getDocumentId(uri);
        // Same "type:id" split as for images; an id without a colon throws here.
        document_id = document_id.split(":")[1];
        String selection = MediaStore.Video.Media._ID + "=?";
        String[] selectionArgs = {document_id};
        String[] proj = {MediaStore.Files.FileColumns.DATA};
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj,
                selection, selectionArgs, null);
        int index = cursor.getColumnIndex(proj[0]);
        String videoPath = "";
        if (cursor.moveToFirst()) {
            videoPath = cursor.getString(index);
        }
        cursor.close();

        return videoPath;
    }

    // Reads the stream to its end: available() is no file length, and one read may return early.
    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    // Counts the stream's bytes to its end without keeping them, for the size limits.
    static long countBytes(InputStream in) throws IOException {
        long count = 0;
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            count += n;
        }
        return count;
    }
}
