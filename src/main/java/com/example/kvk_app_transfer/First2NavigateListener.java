/*
 * Click handler that moves First2Fragment's NavController along
 * action_First2Fragment_to_Second2Fragment.
 */
package com.example.kvk_app_transfer;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.icar.iasri.kvkapp.R;

class First2NavigateListener implements View.OnClickListener {
    final First2Fragment fragment;

    First2NavigateListener(final First2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The action must be reachable from the current destination in the nav graph, or navigate
        // throws IllegalArgumentException.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_First2Fragment_to_Second2Fragment);
    }
}
