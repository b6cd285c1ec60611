package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.Toast;

final class ChangeKvkClickListener implements View.OnClickListener{
    final change_kvk_improved activity;
    ChangeKvkClickListener(change_kvk_improved activity){
        this.activity=activity;
    }
    public void onClick(View view)
    {
        if(activity.canChangeKvk())
        {
            activity.changeKvk(activity.kvkCode);
        }
        else
        {
            Toast.makeText(activity, activity.messages[4], Toast.LENGTH_LONG).show();
        }

    }
}
