/*
 * Screen with only a toolbar and the layout's content; the options menu inflated from tool_bar_so1
 * is its only way onward. Logout just starts the login screen: no stored values change, and this
 * activity is not finished.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

/**
 * Home of a state officer (category "so") whose account is not activated yet: a notice and a
 * logout menu item, nothing else.
 */
public class so_profile_deactivated extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_so_profile_deactivated);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar_so1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            startActivity(new Intent(this, Login_Home_Mobile_Activity.class));
        }
        // True for every item, so no selection reaches the superclass handler.
        return true;
    }
}
