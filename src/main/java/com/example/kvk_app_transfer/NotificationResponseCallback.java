/*
 * Receives the notification list from the server, saves entries that are new to the local
 * notification table, and then shows the rows that the database returns from getShown. For each
 * item the id is looked up first, and only an id with no stored row is inserted, so fetching the
 * same items again adds no duplicate rows. Every parsed item is also appended to six parallel
 * lists on the activity. After the loop, getShown decides between an adapter on recyclerView and a
 * "NO RECORD FOUND" message in layout. Both the success and the error path dismiss progressDialog
 * first, so the dialog must exist before the reply arrives.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NotificationResponseCallback implements JSONObjectRequestListener{
    final Notification notificationActivity;

    NotificationResponseCallback(Notification notification)
    {
        this.notificationActivity=notification;
    }

    @Override
    public void onError(ANError error) {
        // The spinner is dismissed whatever the outcome. The error path then replaces layout's
        // children with a single error message.
        notificationActivity.progressDialog.dismiss();
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView=new TextView(notificationActivity);
        textView.setText("ERROR FOUND");
        textView.setTextSize(20);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        notificationActivity.layout.removeAllViews();
        notificationActivity.layout.addView(textView);
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        notificationActivity.progressDialog.dismiss();
        System.out.println("response :"+jsonObject);
        try {
            JSONArray jsonArray
                    = jsonObject.getJSONArray("list_notification");
            System.out.println("noti :"+jsonArray.length());


            //parse json array
            for(int i = 0; i<jsonArray.length(); i++)
            {
                JSONObject item
                        = (JSONObject) jsonArray.get(i);


                // Fetching item from the array
                String message = item.optString("message");

                String audio
                        = item.optString("audio");

                String video = item.optString("video");

                String image = item.optString("image");
                String pdf = item.optString("pdf");
                String id = item.optString("id");
                String send_time=item.optString("send_time");
                // id must be a decimal integer string, because Integer.valueOf throws
                // NumberFormatException for an empty or non-numeric value, and the JSONException
                // catch does not cover that.
                List<NotificationData> data=notificationActivity.database.notificationDao().getById(Integer.valueOf(id));
                if(data.size()==0)//if no record is stored with the id of the incoming record
                {
                    NotificationData notificationData=new NotificationData();//save data to database
                    notificationData.setId(Integer.valueOf(id));
                    notificationData.setMessage(message);
                    notificationData.setVideo(video);
                    notificationData.setImage(image);
                    notificationData.setAudio(audio);
                    notificationData.setPdf(pdf);
                    notificationData.setSentTime(send_time);
                    // Every newly inserted row starts with its show field set to "show".
                    notificationData.setShow("show");
                    notificationActivity.database.notificationDao().insert(notificationData);
                }

                List<NotificationData> events=notificationActivity.database.notificationDao().getAll();
                System.out.println("noti  size :"+events.size());

                // These lists are filled for every item, whether or not it was new, in this fixed
                // mapping: titles get message, descriptions get audio, dates get video, links get
                // image, types get pdf and images get send_time. This callback appends without
                // clearing, so a second response adds to the lists.
                notificationActivity.titles.add(message);
                notificationActivity.descriptions.add(audio);
                notificationActivity.dates.add(video);
                notificationActivity.links.add(image);
                notificationActivity.types.add(pdf);
                notificationActivity.images.add(send_time);



            }
            // The displayed set comes from the database rather than from this response. Rows saved
            // by earlier fetches can appear as well: for example, 3 stored rows plus 2 new ids can
            // give up to 5 shown rows.
            notificationActivity.notifications=notificationActivity.database.notificationDao().getShown();
            //show all notification records from database which show value is show
           System.out.println("noti  final show size :"+notificationActivity.notifications.size());
            List<NotificationData> events=notificationActivity.database.notificationDao().getAll();
            System.out.println("noti  final  total size :"+events.size());
            if(notificationActivity.notifications.size()==0)//show no record if empty
            {
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView textView=new TextView(notificationActivity);
                textView.setText("NO RECORD FOUND");
                textView.setTextSize(20);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
                // Old children are removed so the message replaces any earlier list or message.
                notificationActivity.layout.removeAllViews();
                notificationActivity.layout.addView(textView);
            }
            else {
                notificationActivity.adapter = new NotificationAdapter(notificationActivity, notificationActivity.notifications,false);
                notificationActivity.recyclerView.setAdapter(notificationActivity.adapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
