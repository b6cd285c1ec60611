/*
 * Downloads one URL into a PackageOfPractices folder on external storage and reports the outcome.
 * The constructor derives the file name and starts an AsyncTask at once. onPreExecute shows a
 * progress dialog. doInBackground streams the response body to the file. onPostExecute dismisses
 * the dialog and shows either a result dialog or a failure toast. Whether outputFile is null after
 * the background step is the only signal that decides success or failure.
 */
package com.example.kvk_app_transfer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.icar.iasri.kvkapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url into PackageOfPractices on external storage as soon as it is constructed. It shows
 * a progress dialog, then a result dialog, or a "Download failed." toast.
 */
public class FileDownloader {
    /**
     * Both fields are read by the inner task: url when connecting, and progressDialog when the
     * task is shown and dismissed.
     */
    private String url = "";
    private ProgressDialog progressDialog;
    Context context;
    String fileName = "";

    public FileDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
        // The name keeps its leading slash: ".../docs/a.pdf" gives "/a.pdf", which File(folder,
        // name) still resolves under folder. A url with no '/' makes lastIndexOf return -1, and
        // substring then throws from the constructor.
        this.fileName = url.substring(url.lastIndexOf('/'), url.length());
        Log.e("Download Task", fileName);
        OwnerDialogListener ownerDialogListener = new OwnerDialogListener();
        // execute runs onPreExecute on the UI thread before the background work, so the progress
        // dialog exists by the time onPostExecute dismisses it.
        ownerDialogListener.execute();
    }

    class OwnerDialogListener extends AsyncTask<Void, Void, Void> {

        File folder = null;
        /**
         * Set to the target file only once the copy finishes without an exception. Any exception
         * resets it to null, and onPostExecute reads that as failure.
         */
        File outputFile = null;
        // The downloader this task belongs to, read by the result dialog buttons.
        final FileDownloader downloader = FileDownloader.this;

        private OwnerDialogListener() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                URL u = new URL(url);

                //creating a httpurlconnection object and sending a connection request
                HttpURLConnection c = (HttpURLConnection) u.openConnection();
                c.setRequestMethod("GET");
                c.connect();

                //if request was not successful
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    String message = "Server returned HTTP " + c.getResponseCode() + " " + c.getResponseMessage();
                    Log.e("Download Task", message);
                }

                StorageStateChecker storageStateChecker = new StorageStateChecker();

                //check if external storage is mounted
                if (storageStateChecker.isStorageMounted()) {
                    folder = new File((Environment.getExternalStorageDirectory())+"/PackageOfPractices");
                } else
                    Toast.makeText(context, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();

                // mkdir creates a single level, so it depends on the external storage root already
                // existing.
                if (!folder.exists()) {
                    folder.mkdir();
                    Log.e("Download Task", "Directory Created.");
                }

                outputFile = new File(folder, fileName);


                //create the file if it does not exist yet
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                    Log.e("Download Task", "File Created");
                }

                // FileOutputStream truncates an existing file, so downloading the same name again
                // replaces the old contents.
                FileOutputStream fos = new FileOutputStream(outputFile);
                InputStream is = c.getInputStream();

                byte[] buffer = new byte[1024];
                int len1 = 0;

                // read returns up to 1024 bytes per call and -1 at the end. A 2500-byte body is
                // written as 1024, 1024 and 452 bytes.
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                }

                fos.close();
                is.close();

            } catch (Exception e) {
                e.printStackTrace();
                outputFile = null;
                Log.e("Download Task", "Download Error Exception " + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // On success the dialog cannot be cancelled, so the user leaves it only through
                // one of the two buttons. Each button's listener receives this task.
                if (outputFile != null) {
                    progressDialog.dismiss();
                    final ContextThemeWrapper cw = new ContextThemeWrapper(context, R.style.AppTheme);
                    AlertDialog.Builder alert = new AlertDialog.Builder(cw);
                    alert.setTitle("Document  ");
                    alert.setMessage("Document Downloaded Successfully ");
                    alert.setCancelable(false);

                    alert.setPositiveButton("See Later", new PracticesInfoClickListener(this));

                    alert.setNegativeButton("Open report", new PdfOpenClickListener(this));
                    alert.show();
                } else {
                    // The dialog is dismissed on both paths, so the progress spinner never stays
                    // up after the task ends.
                    progressDialog.dismiss();
                    Toast.makeText(context, "Download failed.", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 3000);

                    Log.e("Download Task", "Download Failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 3000);
                Log.e("Download Task", "Download Failed with Exception - " + e.getLocalizedMessage());
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is not cancellable, so it blocks the screen until onPostExecute dismisses
            // it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public static class StorageStateChecker {

        public boolean isStorageMounted() {

            // Only MEDIA_MOUNTED counts as available. A read-only mount or any other state returns
            // false.
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                return true;
            } else
                return false;
        }

    }
}
