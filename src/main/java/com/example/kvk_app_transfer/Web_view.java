/*
 * Activity that loads the "address" extra into one WebView with JavaScript enabled. The address is
 * also printed to standard output before loading.
 */
package com.example.kvk_app_transfer;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.icar.iasri.kvkapp.R;

/**
 * In-app web page for the "address" extra (market prices, KVK portal); links open inside the view.
 */
public class Web_view extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient the WebView hands navigations to another app; a plain client
        // keeps them in this view.
        webView.setWebViewClient(new WebViewClient());
        String address = getIntent().getStringExtra("address");
        System.out.println("web address is:" + address);
        webView.loadUrl(address);
    }
}
