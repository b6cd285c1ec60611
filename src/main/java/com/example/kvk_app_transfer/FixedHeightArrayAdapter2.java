/*
 * Array adapter for Register_state_ag. It lets the base ArrayAdapter build each row, then sets the
 * row's layout height to 180, so every row has the same height whatever its text.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

class FixedHeightArrayAdapter2 extends ArrayAdapter {
    final Register_state_ag registerActivity;

    FixedHeightArrayAdapter2(Register_state_ag registerActivity, Context context, int resourceId, List items) {
        super(context, resourceId, items);
        this.registerActivity = registerActivity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The value is in pixels, so the row's physical size on screen varies with screen density.
        params.height = 180;
        view.setLayoutParams(params);
        return view;
    }
}
