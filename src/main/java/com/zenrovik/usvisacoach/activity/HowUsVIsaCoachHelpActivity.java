/*
 * Shows the help screen. Once the views are bound and the toolbar is set, onCreate reads the help
 * rows from the local database through AppController and loads their HTML into the web views. The
 * fifth view gets a fixed embedded video frame instead of a row and is the only one with
 * JavaScript enabled. No method outside onCreate touches the web views.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.R;
import com.zenrovik.usvisacoach.model.UsVisaCoachHelp;
import com.zenrovik.usvisacoach.utils.AppController;

import java.util.List;

public class HowUsVIsaCoachHelpActivity extends AppCompatActivity {
    /**
     * The imported R is com.braintreepayments.api.R, so only the toolbar id uses it unqualified.
     * Every other id and the layout name are written with the app's full package.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.zenrovik.usvisacoach.R.id.webViewew)
    WebView webViewew;
    @BindView(com.zenrovik.usvisacoach.R.id.webViewew2)
    WebView webViewew2;
    @BindView(com.zenrovik.usvisacoach.R.id.webViewew3)
    WebView webViewew3;
    @BindView(com.zenrovik.usvisacoach.R.id.webViewew4)
    WebView webViewew4;
    @BindView(com.zenrovik.usvisacoach.R.id.webViewew5)
    WebView webViewew5;
    @BindView(com.zenrovik.usvisacoach.R.id.webViewew6)
    WebView webViewew6;
    public static void start(Context context) {
        context.startActivity(new Intent(context, HowUsVIsaCoachHelpActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenrovik.usvisacoach.R.layout.activity_how_us_visa_coach_help);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("HOW US VISA COACH HELP");
        // Enabled before any loadData call, so the frame loaded below runs with JavaScript on.
        webViewew5.getSettings().setJavaScriptEnabled(true);
        List<UsVisaCoachHelp> list = AppController.getInstance().getDB(this).usVisaCoachHelpDao().getAll();
        // Rows map to views by position. Rows 0 to 3 go to the first four views, row 5 goes to the
        // sixth, and row 4 is never read. A view whose row is missing stays blank, and an empty
        // table leaves every view blank, including the video.
        if (list.size() > 0) {
            webViewew.loadData(list.get(0).getContent(), "text/html", null);
            if (list.size() > 1) webViewew2.loadData(list.get(1).getContent(), "text/html", null);
            if (list.size() > 2) webViewew3.loadData(list.get(2).getContent(), "text/html", null);
            if (list.size() > 3) webViewew4.loadData(list.get(3).getContent(), "text/html", null);

            // The frame markup is a fixed string, not a table row, yet it is loaded only when the
            // table has at least one row. Its encoding is utf-8, unlike the null passed for row
            // content.
            webViewew5.loadData( "<iframe class=\"youtube-player\" type=\"text/html\" width=\"100%\" height=\"200\" src=\"http://www.youtube.com/embed/i7fQh0ohLZU\" frameborder=\"0\">", "text/html", "utf-8");
            if (list.size() > 5) webViewew6.loadData(list.get(5).getContent(), "text/html", null);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
