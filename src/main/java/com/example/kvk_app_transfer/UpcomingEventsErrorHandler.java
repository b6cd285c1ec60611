/*
 * Handles a failed download for the upcoming-events screen. It shows a toast, switches that screen
 * back to its English labels and title, and rebuilds its list adapter from the same event items.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

/*this handles the error in case the download fails,
* falling back to the english labels*/
class UpcomingEventsErrorHandler implements com.google.android.gms.tasks.OnFailureListener {
    final ModelDownloadConfirmListener ModelDownloadConfirmListener;

    UpcomingEventsErrorHandler(ModelDownloadConfirmListener listener) {

        ModelDownloadConfirmListener = listener;
    }


    /*what to do in case downloading fails to work*/

    @Override
    public void onFailure(Exception e) {
        // The toast text is read before labels is replaced, so it appears in the language that was
        // active.
        Toast.makeText(ModelDownloadConfirmListener.upcomingEvents, ModelDownloadConfirmListener.upcomingEvents.labels[5], Toast.LENGTH_LONG).show();
        // A copy is taken so later changes to labels leave englishLabels intact.
        ModelDownloadConfirmListener.upcomingEvents.labels = ModelDownloadConfirmListener.upcomingEvents.englishLabels.clone();
        ModelDownloadConfirmListener.upcomingEvents.titleText.setText(ModelDownloadConfirmListener.upcomingEvents.labels[0]);
        ModelDownloadConfirmListener.upcomingEvents.upcomingAdapter = new TranslationScreen(ModelDownloadConfirmListener.upcomingEvents, ModelDownloadConfirmListener.upcomingEvents.eventItems, ModelDownloadConfirmListener.language);
        ModelDownloadConfirmListener.upcomingEvents.upcomingRecyclerView.setAdapter(ModelDownloadConfirmListener.upcomingEvents.upcomingAdapter);
    }
}
