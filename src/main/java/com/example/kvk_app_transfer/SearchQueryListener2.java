/*
 * Filters the SMS screen's adapter as the search text changes or is submitted. A text that arrives
 * while the adapter is still null is ignored. Both methods return false, so SearchView still
 * performs its default action.
 */
package com.example.kvk_app_transfer;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener2 implements SearchView.OnQueryTextListener {
    final KVKSend_Sms_Activity activity;

    SearchQueryListener2(KVKSend_Sms_Activity kvkSend_Sms_Activity) {
        activity = kvkSend_Sms_Activity;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if (activity.adapter != null)
            activity.adapter.getFilter().filter(s);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (activity.adapter != null)
            activity.adapter.getFilter().filter(query);

        return false;
    }
}
