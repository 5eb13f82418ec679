/*
 * Shows the B1/B2 tourist visa screen from local data. onCreate reads all question rows and
 * header/footer rows through AppController's database, puts the first header/footer row's HTML
 * into the top and bottom web views, and gives the question list to a RecyclerView adapter.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.adapter.TouristVisaQuestionAdapter;
import com.zenrovik.usvisacoach.model.TouristVisaHeaderFooter;
import com.zenrovik.usvisacoach.model.TouristVisaInfo;
import com.zenrovik.usvisacoach.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class ApplyB1B2TouristVisaActivity extends AppCompatActivity {
    @BindView(com.braintreepayments.api.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webViewew1)
    WebView webViewew1;
    @BindView(R.id.webViewew2)
    WebView webViewew2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Starts this screen with a plain Intent and no extras, since everything it shows comes from
     * the database.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyB1B2TouristVisaActivity.class));
    }
    TouristVisaQuestionAdapter touristVisaQuestionAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_b1_b2_tourist_visa);
        // Must follow setContentView, because the views are looked up in the inflated layout. It
        // must also come before setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        List<TouristVisaInfo> list = AppController.getInstance().getDB(this).touristVisaInfoDao().getAll();
        List<TouristVisaHeaderFooter> headerFooters = AppController.getInstance().getDB(this).touristVisaHeaderDao().getAll();
        // With no question rows nothing is loaded, not even the header and footer, and the list
        // gets no layout manager or adapter. Only the first header/footer row is ever read.
        if (list.size() > 0) {
            if (headerFooters.size() > 0) {
                webViewew1.loadData(headerFooters.get(0).getInfo(), "text/html", null);
                webViewew2.loadData(headerFooters.get(0).getFooter(), "text/html", null);
            }
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            touristVisaQuestionAdapter = new TouristVisaQuestionAdapter((ArrayList<TouristVisaInfo>) list, ApplyB1B2TouristVisaActivity.this);
            recyclerview.setAdapter(touristVisaQuestionAdapter);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow enabled above, closes the screen. The superclass
        // result is still returned.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
