/*
 * Handles the server reply that lists the users a query can be forwarded to. Each JSON object is
 * split into five parallel lists (user_id, firstname, username, sms, discipline), so index i in
 * every list refers to the same entry. A non-empty reply feeds these lists, with the activity's
 * selectedQuery, into a ForwardQueryAdapter on expertList. An empty array instead replaces
 * everything in expertLayout with a centred "NO EXPERT FOUND" message. A failed request only shows
 * a toast.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ForwardOptionsCallback implements JSONArrayRequestListener {
    final Forward_to forwardActivity;

    ForwardOptionsCallback(Forward_to forwardActivity)
    {
        this.forwardActivity=forwardActivity;
    }

    @Override
    public void onError(ANError error) {
        Toast.makeText(forwardActivity,"Error in getting list of forward option  .",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        // All five lists get one value for each element in the same loop pass, so they stay equal
        // in length and aligned by position.
        ArrayList<String>ids=new ArrayList<>();
        ArrayList<String>names=new ArrayList<>();
        ArrayList<String>usernames=new ArrayList<>();
        ArrayList<String>smss=new ArrayList<>();
        ArrayList<String>disciplines=new ArrayList<>();
        try {    //parse json array
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // optString returns an empty string for a missing key, so an absent field becomes
                // a blank entry instead of throwing.
                String id=jsonObject.optString("user_id");
                String name=jsonObject.optString("firstname");
                String username=jsonObject.optString("username");
                String sms=jsonObject.optString("sms");
                String discipline=jsonObject.optString("discipline");
                ids.add(id);
                names.add(name);
                usernames.add(username);
                smss.add(sms);
                disciplines.add(discipline);

            }

            if(jsonArray.length()==0)
            {
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView textView=new TextView(forwardActivity);
                textView.setText("NO EXPERT FOUND");
                textView.setTextSize(20);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                // Existing children are removed first, so the message replaces anything shown
                // before rather than stacking under it.
                forwardActivity.expertLayout.removeAllViews();
                forwardActivity.expertLayout.addView(textView);
            }
            else {
                ForwardQueryAdapter adapter1 = new ForwardQueryAdapter(forwardActivity, forwardActivity.selectedQuery, ids, names, usernames, smss,disciplines);//CALL ADAPTER cLASS
                forwardActivity.expertList.setAdapter(adapter1);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
