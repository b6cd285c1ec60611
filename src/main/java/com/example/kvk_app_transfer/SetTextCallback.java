package com.example.kvk_app_transfer;

class SetTextCallback implements c.d.a.a.g.g_2<String>
{
    final selected_past_event pastEvent;

    SetTextCallback(selected_past_event selected_past_event)
    {
        pastEvent = selected_past_event;
    }

    @Override
    public void a(String s)
    {
        // The result goes into the contact landline field as it is.
        pastEvent.valueContactLandline.setText(s);
    }
}
