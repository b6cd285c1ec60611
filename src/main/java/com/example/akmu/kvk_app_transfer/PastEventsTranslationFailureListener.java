package com.example.akmu.kvk_app_transfer;

import android.widget.Toast;

class PastEventsTranslationFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final past_events activity;
    final String language;
    PastEventsTranslationFailureListener(  past_events past_events,final String language) {
      this.activity=past_events;
      this.language=language;
    }

    public void onFailure(Exception exception) {
        Toast.makeText(this.activity, this.activity.labels[4], 1).show();
        this.activity.eventsAdapter = new LanguageHistoryAdapter(this.activity,    this.activity.eventsList, language);
        this.activity.eventsListView.setAdapter(this.activity.eventsAdapter);
    }
}
