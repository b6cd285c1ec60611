/*
 * Success callback bound to one selected_past_event screen; when the task delivers its string,
 * onSuccess writes it into that screen's contact landline view.
 */
package com.example.kvk_app_transfer;

class TextSetListener implements com.google.android.gms.tasks.OnSuccessListener<String>
{
    final selected_past_event pastEvent;

    TextSetListener(selected_past_event selected_past_event)
    {
        pastEvent = selected_past_event;
    }

    @Override
    public void onSuccess(String s)
    {
        // The result goes into the contact landline field as it is.
        pastEvent.valueContactLandline.setText(s);
    }
}
