/*
 * Click handler that moves FirstFragment's NavController along
 * action_FirstFragment_to_SecondFragment.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.icar.iasri.kvkapp.R;

class FirstNavigateListener implements View.OnClickListener {
    final FirstFragment fragment;

    FirstNavigateListener(final FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The action must be reachable from the current destination in the nav graph, or navigate
        // throws IllegalArgumentException.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_FirstFragment_to_SecondFragment);
    }
}
