/*
 * Activity that inflates the practice list layout and makes its toolbar the action bar. Unlike the
 * details screen, it leaves the title unchanged, so the activity's default title stays in the
 * toolbar.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

public class farmer_package_pratice_list extends AppCompatActivity {
     String[] defaultLabels=new String[]{"Error"};
     String[] defaultMessages=new String[]{"Error"};
     String[] bengaliLabels=new String[]{"এরর"};
    ConnectivityReceiver conn = new ConnectivityReceiver();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_package_pratice_list);
        Toolbar myChildToolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(myChildToolbar);

    }
}
