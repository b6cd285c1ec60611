/*
 * Opens the selected past event screen for one row of a LanguageAdapter. It sends the adapter's
 * language and a two-item details list built from the ValueBean at the stored position.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class ItemClickListener4 implements View.OnClickListener
{
    final LanguageAdapter adapter;
    final int position;

    ItemClickListener4(LanguageAdapter adapter,int position)
    {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        ValueBean valueBean = adapter.items.get(position);
        ArrayList<String> details = new ArrayList();
        // Index 0 gets getSecond and index 1 gets getFirst, so the receiving screen sees the two
        // values in that order.
        details.add(0, valueBean.getSecond());
        details.add(1, valueBean.getFirst());
        Intent intent = new Intent(adapter.context, selected_past_event.class);
        intent.putExtra("details", details);
        intent.putExtra("selectedLanguage", adapter.language);
        adapter.context.startActivity(intent);


    }
}
