/*
 * Click handler that moves Second2Fragment's NavController along
 * action_Second2Fragment_to_First2Fragment.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.icar.iasri.kvkapp.R;

class Second2NavigateListener implements View.OnClickListener {
    final Second2Fragment fragment;

    Second2NavigateListener(final Second2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The action must be reachable from the current destination in the nav graph, or navigate
        // throws IllegalArgumentException.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_Second2Fragment_to_First2Fragment);
    }
}
