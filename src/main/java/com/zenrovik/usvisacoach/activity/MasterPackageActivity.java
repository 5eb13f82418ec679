/*
 * Shows the master package offer. The first stored master package row's HTML goes into a
 * JavaScript-enabled web view, and the buy button replaces this screen with CoverScreensActivity.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.model.MasterPackage;
import com.zenrovik.usvisacoach.utils.AppController;

import java.util.List;

public class MasterPackageActivity extends AppCompatActivity {
    @BindView(com.braintreepayments.api.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webViewew)
    WebView webViewew;
    @BindView(R.id.btBuyNow)
    Button btBuyNow;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MasterPackageActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_package);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("GET THE US VISA COACH MASTER PACKAGE");
        // JavaScript is switched on before any content loads, so scripts in the row's HTML can
        // run.
        webViewew.getSettings().setJavaScriptEnabled(true);
        List<MasterPackage> list = AppController.getInstance().getDB(this).masterPackageDao().getAll();
        // An empty table leaves the web view blank but the buy button still works. Rows after the
        // first are ignored.
        if (list.size() > 0) {
            webViewew.loadData(list.get(0).getContent(), "text/html", null);
        }

        btBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish() right after starting the next screen removes this offer screen
                // from the back stack.
                CoverScreensActivity.start(MasterPackageActivity.this);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
