/*
 * Shows three cover images in a swipeable pager, with one dot per page, and hands off to the
 * master package screen when the user taps buy. The pager's adapter builds an ImageView for each
 * position from the COVERS array and removes it when the pager discards that page. The array alone
 * therefore sets the page count and order. The indicator is attached to the pager only after the
 * adapter is set. The buy button and any menu item both finish this screen.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import me.relex.circleindicator.CircleIndicator;

import com.zenrovik.usvisacoach.R;

/**
 * Pages through the master package's cover pages, with a dot indicator and a button to buy.
 */
public class CoverScreensActivity extends AppCompatActivity {
    /**
     * Drawable ids in page order. getCount returns the array's length, so three entries give
     * positions 0 to 2, and adding an id adds both a page and a dot.
     */
    private static final int[] COVERS = {R.drawable.cover_1, R.drawable.cover_2, R.drawable.cover_3};

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(com.braintreepayments.api.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btBuyNow)
    Button btBuyNow;

    /**
     * MainActivity passes the application context, so the screen starts in a new task.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CoverScreensActivity.class);
        // Starting an activity from a context that is not an Activity needs this flag, or
        // startActivity throws.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_screens);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("US VISA COACH MASTER PACKAGE");
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return COVERS.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough to match a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView cover = new ImageView(container.getContext());
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cover.setImageResource(COVERS[position]);
                // The pager expects the page view to be added to the container here; destroyItem
                // later removes the same object that this method returned.
                container.addView(cover);
                return cover;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Attached after setAdapter so that the indicator can read the page count from the pager's
        // adapter and draw one dot per page.
        indicator.setViewPager(viewpager);

        btBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUsVisaCoachMasterPackageActivity.start(CoverScreensActivity.this);
                // Finishing here means Back on the master package screen does not return to the
                // covers.
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen, including the toolbar's up arrow that is enabled in
        // onCreate.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
