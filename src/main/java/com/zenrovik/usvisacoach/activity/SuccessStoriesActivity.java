/*
 * Shows success stories from the local database in a vertical list, filled once when the screen is
 * created. The stories come only from successStoriesDao().getAll(). The callbacks required by
 * UVGetSuccessStoriesListener have empty bodies, so nothing fetched over the network reaches this
 * screen.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.adapter.SuccessStoriesListAdapter;
import com.zenrovik.usvisacoach.model.ServerResponse;
import com.zenrovik.usvisacoach.model.SuccessStories;
import com.zenrovik.usvisacoach.network.UVPresentator;
import com.zenrovik.usvisacoach.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class SuccessStoriesActivity extends AppCompatActivity implements UVPresentator.UVGetSuccessStoriesListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    SuccessStoriesListAdapter successStoriesListAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, SuccessStoriesActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_stories);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Success Stories");
        // The query runs on the calling thread inside onCreate and returns the table as it is at
        // that moment. Stories added later appear only when the screen is created again.
        List<SuccessStories> successStories = AppController.getInstance().getDB(this).successStoriesDao().getAll();
        // With zero stories no layout manager or adapter is set, so the RecyclerView stays empty.
        if (successStories.size() > 0) {
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            // The adapter keeps this list by reference, so rows removed through its delete() also
            // leave this list.
            successStoriesListAdapter = new SuccessStoriesListAdapter((ArrayList<SuccessStories>) successStories, this);
            recyclerview.setAdapter(successStoriesListAdapter);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including Up, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getError(String message) {

    }

    @Override
    public void getSuccessStories(@Nullable ServerResponse<SuccessStories> response) {

    }
}
