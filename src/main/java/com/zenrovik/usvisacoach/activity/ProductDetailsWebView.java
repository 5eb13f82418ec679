/*
 * Loads the single URL that start passes as an extra into a WebView under a toolbar with an up
 * arrow.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenrovik.usvisacoach.R;

/**
 * Shows a purchased product's content from its URL.
 */
public class ProductDetailsWebView extends AppCompatActivity {
    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, ProductDetailsWebView.class);
        starter.putExtra(EXTRA_URL, url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("MY MASTER PACKAGE");
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link taps loading inside this WebView rather than handing
        // them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including up, closes the screen and returns to the caller.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
