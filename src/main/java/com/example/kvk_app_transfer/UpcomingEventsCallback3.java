/*
 * Turns the server's upcoming event array into a column of tappable cards on the kvk activity.
 * Each event's name goes into the activity's row list, and a seven-item detail list goes into
 * rows, so index i of both lists describes the same event. addLayout is then rebuilt from row with
 * one card between two spacers per event, or a single text line from labels[5] when there are no
 * events. Each card's click listener gets this callback and the card's index. A failed request
 * shows labels[4] in a toast.
 */
package com.example.kvk_app_transfer;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpcomingEventsCallback3 implements JSONArrayRequestListener{
    final kvk activity;

    UpcomingEventsCallback3(kvk activity)
    {
        this.activity=activity;
    }

    @Override
    public void onError(ANError error) {
        System.out.println(" inside error method :"+error.getMessage());
        Toast.makeText(activity,activity.labels[4],Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        //set values of records to array list and recycler view
        activity.rows.clear();
        // Both lists are cleared before parsing, so a repeated response replaces the previous
        // events instead of appending to them.
        activity.row.clear();
        try {    //parse json array
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // EventId is read with getString, so an element without it throws and jumps to the
                // catch. The other fields use optString and default to empty strings.
                String id=jsonObject.getString("EventId");
                String name=jsonObject.optString("EventName");
                String kvkid=jsonObject.optString("KvkId");
                String desc=jsonObject.optString("Description");
                String person=jsonObject.optString("ContactPerson");
                String email=jsonObject.optString("ContactEmail");
                String mobile=jsonObject.optString("ContactMobile");
                String landline=jsonObject.optString("ContactLandline");
                String designation=jsonObject.optString("Designation");
                String start=jsonObject.optString("StartDate");
                String end=jsonObject.optString("EndDate");
                String categoryId=jsonObject.optString("CategoryId");
                String categoryName=jsonObject.optString("CategoryName");
                String languageType =jsonObject.optString("LanguageType");
                activity.row.add(name);
                // The detail order is fixed: name, description, contact person, start date, end
                // date, landline, email.
                ArrayList<String> details=new ArrayList<>();
                details.add(name);
                details.add(desc);
                details.add(person);
                details.add(start);
                details.add(end);
                details.add(landline);
                details.add(email);
                activity.rows.add(details);
            }
            // Clearing happens only after the loop, so a parse failure leaves addLayout's previous
            // cards on screen.
            activity.addLayout.removeAllViews();


            if(activity.row.size()==0)
            {
                TextView textView=new TextView(activity);
                LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params1);
                textView.setTextColor(activity.getResources().getColor(R.color.black));
                textView.setText(activity.labels[5]);
                activity.addLayout.addView(textView);

            }
            else {
                // Cards are built from row in array order, so the on-screen order matches the
                // server's order.
                for (int i = 0; i < activity.row.size(); i++) {

                    CardView card = new CardView(activity);
                    card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Radius, padding, content padding and elevation are all raw pixel values, not
                    // dp.
                    card.setRadius(40);
                    card.setPadding(40, 200, 40, 200);
                    // The eight-digit hex string is read by Color.parseColor as alpha followed by
                    // red, green and blue.
                    card.setCardBackgroundColor(Color.parseColor("#FCFDFBFB"));
                    card.setContentPadding(15, 5, 0, 0);
                    card.setCardElevation(70);
                    TextView textView = new TextView(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(params);
                    textView.setTextColor(activity.getResources().getColor(R.color.black));
                    textView.setText(activity.row.get(i));
                    card.addView(textView);

                    View separator2=new View(activity);
                    LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,35);
                    separator2.setLayoutParams(params2);



                    // separator1 goes above each card and separator2 below it, so consecutive
                    // cards are 70 pixels apart: two 35-pixel spacers.
                    View separator1=new View(activity);
                    LinearLayout.LayoutParams params5=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,35);
                    separator1.setLayoutParams(params5);
                    // Each card captures its own index i, so a tap identifies which entry in row
                    // and rows was chosen.
                    card.setOnClickListener(new OpenEventClickListener(this,i));
                    activity.addLayout.addView(separator1);
                    activity.addLayout.addView(card);
                    activity.addLayout.addView(separator2);
                }



            }

        } catch (JSONException e) {
            // A parse failure is only printed. The lists and views built up to that point stay as
            // they are.
            e.printStackTrace();
        }
    }
}
