/*
 * Click handler that moves SecondFragment's NavController along
 * action_SecondFragment_to_FirstFragment.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.icar.iasri.kvkapp.R;

class SecondNavigateListener implements View.OnClickListener {
    final SecondFragment fragment;

    SecondNavigateListener(final SecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The action must be reachable from the current destination in the nav graph, or navigate
        // throws IllegalArgumentException.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_SecondFragment_to_FirstFragment);
    }
}
