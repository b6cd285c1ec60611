/*
 * When the chosen language label contains "Bengali", sets
 * head_query_details_and_reply.languageFlag to 1 and shows bengaliView. Otherwise it sets the flag
 * to 0 and hides the view with GONE, so it takes no layout space.
 */
package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener{
    final head_query_details_and_reply activity;
    LanguageSpinnerListener(head_query_details_and_reply activity){
        this.activity=activity;
    }
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // contains is case-sensitive and matches any label that includes the word, so "Bengali
        // (India)" counts but "bengali" does not.
        if(activity.languages.get(position).contains("Bengali"))
        {
            activity.languageFlag=1;
            activity.bengaliView.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.languageFlag=0;
            activity.bengaliView.setVisibility(View.GONE);
        }
    }
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
