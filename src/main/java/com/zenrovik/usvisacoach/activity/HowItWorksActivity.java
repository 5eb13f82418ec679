/*
 * Shows a static how-it-works layout, with no data loading, view binding, toolbar setup or
 * launcher method of its own.
 */
package com.zenrovik.usvisacoach.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrovik.usvisacoach.R;

public class HowItWorksActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_it_works);
    }
}
