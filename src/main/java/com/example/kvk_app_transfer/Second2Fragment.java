/*
 * Fragment that inflates fragment_second2 without attaching it to the container and, once its view
 * exists, wires button_second to Second2NavigateListener.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.icar.iasri.kvkapp.R;

public class Second2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_second2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Done in onViewCreated because the button can only be found after onCreateView has
        // returned the inflated layout.
        view.findViewById(R.id.button_second).setOnClickListener(new Second2NavigateListener(this));
    }
}
