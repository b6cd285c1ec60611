/*
 * Fragment that inflates fragment_first and wires its button_first to a FirstNavigateListener.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.icar.iasri.kvkapp.R;

/**
 * Start destination of nav_graph: inflates its layout and wires the button that goes to
 * SecondFragment.
 */
public class FirstFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_first, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener gets this fragment, so navigation runs from the fragment's own view.
        view.findViewById(R.id.button_first).setOnClickListener(new FirstNavigateListener(this));
    }
}
