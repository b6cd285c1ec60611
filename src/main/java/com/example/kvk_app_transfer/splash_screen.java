package com.example.kvk_app_transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.icar.iasri.kvkapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry screen. A notification payload in the "content" extra opens the notification screen
 * directly; otherwise a timer thread runs.
 */
public class splash_screen extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Thread timer;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
//GET the content of notification message if any
            String content = extras.getString("content");
            if(hasContent(content)) {

                try {
                    // The payload must be JSON with message, audio, video and image keys. A
                    // missing key makes getString throw; the catch then falls back to the
                    // timer thread.
                    JSONObject jsonObject = new JSONObject(content);//converting json string to json object
                    String message = jsonObject.getString("message");//getting message
                    String audio = jsonObject.getString("audio");//getting audio

                    String video = jsonObject.getString("video");
                    String image = jsonObject.getString("image");



                    Intent intent = new Intent(this, Notification_activity.class);
                    // The raw JSON string, not the parsed object, is passed on as "data".
                    intent.putExtra("data",content);
                    finish();
                    startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                    timer = new SplashTimerThread(
                            splash_screen.this);
                    timer.start();
                }

            }

            else {
                // Extras without content use SplashTimerThread. No extras at all use
                // SplashTimerBackupThread below.
                timer = new SplashTimerThread(
                        splash_screen.this);
                timer.start();
            }
        } else { timer = new SplashTimerBackupThread(
                splash_screen.this);
            timer.start();
        }
    }



    /**
     * Both null and an empty string count as no content.
     */
    public boolean hasContent(String content) {//check if content for notification exists or not in notification object
        if(content == null)
            return false;
        else
        {

            return !content.isEmpty();
        }

    }
}
