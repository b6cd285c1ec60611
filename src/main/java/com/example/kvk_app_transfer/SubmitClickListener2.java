/*
 * Submit handler for the query form. It blocks repeat taps, shows a spinner and checks that a
 * problem, name, type and description are filled in. It then reads each selected image, video and
 * audio file through the content resolver and stores it, Base64-encoded, in the activity's slot
 * array with the same index. Last, it loads the saved token and starts SendQueryTask with the form
 * values, the dialog and the button. If the check fails, the spinner closes and the button is
 * re-enabled at once.
 */
package com.example.kvk_app_transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

class SubmitClickListener2 implements View.OnClickListener {
    final send_query2_layout activity;

    SubmitClickListener2(send_query2_layout activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled first so a second tap cannot start a duplicate submit. The
        // invalid branch re-enables it, and the valid branch passes it to the task.
        activity.submitButton.setEnabled(false);

        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setCancelable(false);
        // Texts come from the activity's labels array by fixed index: 9 here, 10 for a missing
        // field and 15 for a file that cannot be read.
        activity.progressDialog.setMessage(activity.labels[9]);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.show();

        // Each selected id is tested with isEmpty, so none may be null. The description is tested
        // as typed, so text that is only spaces passes.
        if (activity.selectedProblemId.isEmpty() || activity.selectedNameId.isEmpty() || activity.selectedTypeId.isEmpty() || activity.descriptionEdit.getText().toString().isEmpty()) {
            Toast.makeText(activity, activity.labels[10], Toast.LENGTH_LONG).show();
            activity.progressDialog.dismiss();
            activity.submitButton.setEnabled(true);
        } else {
            // The description is captured once here, so the text sent is what the box held at tap
            // time.
            activity.pendingText = activity.descriptionEdit.getText().toString();
            // An empty path marks an unused slot. It is skipped, and the matching encodedImages entry
            // is left as it was.
            for (int i = 0; i < activity.imagePaths.length; i++) {
                System.out.println("image is:" + activity.imagePaths[i]);
                if (!activity.imagePaths[i].isEmpty()) {
                    System.out.println("inside for loop: not  empty" + i);
                    Uri selectedImageUri = Uri.parse(activity.imagePaths[i]);
                    System.out.println("Uri is:" + selectedImageUri);
                    try {
                        activity.mediaStream = activity.getContentResolver().openInputStream(selectedImageUri);
                        System.out.println(" inputstream is :");
                        // available() only feeds the log line. readAll reads the whole stream
                        // whatever this returns.
                        int available = activity.mediaStream.available();
                        System.out.println("  length:" + available);
                        // Each file is held in memory twice, as bytes and as Base64 text, and the
                        // text is about a third larger than the bytes.
                        byte[] fileBytes = MediaPathUtils.readAll(activity.mediaStream);
                        activity.mediaStream.close();
                        // Base64.DEFAULT inserts a line break every 76 output characters, so the
                        // stored text contains newlines.
                        String encoded = Base64.encodeToString(fileBytes, android.util.Base64.DEFAULT);
                        activity.encodedImages[i] = encoded;
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed file only shows a warning. The loop continues and the submit
                        // still goes ahead with that slot unchanged.
                        Toast.makeText(activity, activity.labels[15], Toast.LENGTH_LONG).show();
                    }
                }
            }

            // Video slots follow the same per-index rule into encodedVideos, and empty slots are
            // also logged.
            for (int i = 0; i < activity.videoPaths.length; i++) {
                if (!activity.videoPaths[i].isEmpty()) {
                    Uri selectedImageUri = Uri.parse(activity.videoPaths[i]);
                    try {
                        activity.mediaStream = activity.getContentResolver().openInputStream(selectedImageUri);
                        byte[] fileBytes = MediaPathUtils.readAll(activity.mediaStream);
                        activity.mediaStream.close();
                        String encoded = Base64.encodeToString(fileBytes, android.util.Base64.DEFAULT);
                        activity.encodedVideos[i] = encoded;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, activity.labels[15], Toast.LENGTH_LONG).show();
                    }
                } else
                    System.out.println(" empty at:" + i);
            }
            // Audio slots fill encodedAudios by index in the same way.
            for (int i = 0; i < activity.audioPaths.length; i++) {
                System.out.println("audio is:" + activity.audioPaths[i]);
                if (!activity.audioPaths[i].isEmpty()) {
                    Uri selectedImageUri = Uri.parse(activity.audioPaths[i]);
                    try {
                        activity.mediaStream = activity.getContentResolver().openInputStream(selectedImageUri);
                        byte[] fileBytes = MediaPathUtils.readAll(activity.mediaStream);
                        activity.mediaStream.close();
                        String encoded = Base64.encodeToString(fileBytes, android.util.Base64.DEFAULT);
                        activity.encodedAudios[i] = encoded;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, activity.labels[15], Toast.LENGTH_LONG).show();
                    }
                }
            }

            // The shared preferences holder is reloaded before the read, and an empty string is
            // sent when no token is stored.
            PrefsHolder.preferences = activity.getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
            String userToken = PrefsHolder.preferences.getString("token", "");

            // The task receives, in this order: user id, organization id, description, problem id,
            // name id, type id and token.
            new SendQueryTask(activity, activity.progressDialog, activity.submitButton).execute(activity.userId, activity.organizationId, activity.pendingText, activity.selectedProblemId, activity.selectedNameId, activity.selectedTypeId, userToken);
        }
    }
}
