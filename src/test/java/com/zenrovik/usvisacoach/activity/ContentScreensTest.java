/*
 * Opens each content screen on the shared database and checks what it shows. After Host.start the
 * screens read the help, tourist-visa, success-story and master-package rows that the start
 * stored. Without that step the tables start empty, so the screens open with nothing loaded. Web
 * views are checked through the last HTML that Robolectric recorded for them, and list rows
 * through the RecyclerView's bound view holders.
 */
package com.zenrovik.usvisacoach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.usvisacoach.Host;
import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.font.BrushScriptStdTextView;
import com.zenrovik.usvisacoach.font.MontserratExtraBoldTextView;
import com.zenrovik.usvisacoach.font.MontserratMediumTextView;
import com.zenrovik.usvisacoach.model.UsVisaCoachHelp;
import com.zenrovik.usvisacoach.utils.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    private static String html(Activity activity, int webView) {
        // getLastLoadData is null when loadData was never called, so the tests that expect no
        // content check it directly rather than through this helper.
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadData().data;
    }

    private static TextView row(Activity activity, int position, int text) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition finds only rows that are laid out. setup lays out the
        // screen, so position 0 is present.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(text);
    }

    @Test
    public void helpShowsTheSixStoredSections() throws Exception {
        Host.start();
        HowUsVIsaCoachHelpActivity help = Robolectric.buildActivity(HowUsVIsaCoachHelpActivity.class).setup().get();
        // The six stored sections go to six web views in order.
        assertTrue(html(help, R.id.webViewew).contains("Understand the visa"));
        assertTrue(html(help, R.id.webViewew2).contains("Fill the DS-160"));
        assertTrue(html(help, R.id.webViewew3).contains("Pay the fee"));
        assertTrue(html(help, R.id.webViewew4).contains("Prepare documents"));
        // The fifth web view holds an iframe.
        assertTrue(html(help, R.id.webViewew5).contains("<iframe"));
        assertTrue(html(help, R.id.webViewew6).contains("Face the interview"));
    }

    @Test
    public void touristVisaShowsHeaderQuestionsAndFooter() throws Exception {
        Host.start();
        ApplyB1B2TouristVisaActivity visa = Robolectric.buildActivity(ApplyB1B2TouristVisaActivity.class).setup().get();
        assertTrue(html(visa, R.id.webViewew1).contains("B1/B2 Tourist Visa"));
        assertTrue(html(visa, R.id.webViewew2).contains("Master Package"));
        // One row for each of the four stored questions.
        assertEquals(4, ((RecyclerView) visa.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("Who needs a B1/B2 visa?", row(visa, 0, R.id.tvQuestion).getText().toString());
        // The answer's HTML is rendered, not shown as markup.
        assertEquals("Travellers from countries outside the Visa Waiver Program who visit for tourism or business.",
                row(visa, 0, R.id.tvAnswer).getText().toString().trim());
        // The rows' text views load their fonts from the assets.
        assertTrue(row(visa, 0, R.id.tvQuestion) instanceof MontserratExtraBoldTextView);
        assertTrue(row(visa, 0, R.id.tvAnswer) instanceof MontserratMediumTextView);
    }

    @Test
    public void successStoriesListsEveryStory() throws Exception {
        Host.start();
        SuccessStoriesActivity stories = Robolectric.buildActivity(SuccessStoriesActivity.class).setup().get();
        assertEquals(3, ((RecyclerView) stories.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("Priya S.", row(stories, 0, R.id.tvName).getText().toString());
        assertTrue(row(stories, 0, R.id.tvName) instanceof BrushScriptStdTextView);
        // A story is checked only by its opening words.
        assertTrue(row(stories, 0, R.id.tvStories).getText().toString().startsWith("The interview questions"));
    }

    @Test
    public void masterPackageShowsThePackageAndBuyNowOpensTheCovers() throws Exception {
        Host.start();
        MasterPackageActivity pack = Robolectric.buildActivity(MasterPackageActivity.class).setup().get();
        assertTrue(html(pack, R.id.webViewew).contains("Interview questions and model answers"));
        // Buy Now finishes this screen and starts the covers screen, whose class Host.next checks.
        pack.findViewById(R.id.btBuyNow).performClick();
        assertTrue(pack.isFinishing());
        Host.next(CoverScreensActivity.class);
    }

    @Test
    public void howItWorksOpens() {
        // No Host.start here: this screen needs no stored data.
        HowItWorksActivity how = Robolectric.buildActivity(HowItWorksActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        how.getWindow().getDecorView().findViewsWithText(found, "How it works", View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
        // exactly one such view is on the screen.
        assertEquals(1, found.size());
    }

    @Test
    public void helpWithFewerThanSixSectionsShowsThoseItHas() {
        // Without Host.start the help table holds only these two rows, with ids 1 and 2.
        AppController.getInstance().getDB(RuntimeEnvironment.getApplication()).usVisaCoachHelpDao().insertAll(new ArrayList<>(Arrays.asList(
                new UsVisaCoachHelp(1, "One", "<p>First</p>", "", ""), new UsVisaCoachHelp(2, "Two", "<p>Second</p>", "", ""))));
        HowUsVIsaCoachHelpActivity help = Robolectric.buildActivity(HowUsVIsaCoachHelpActivity.class).setup().get();
        // Each section's content is loaded as stored, with nothing added.
        assertEquals("<p>First</p>", html(help, R.id.webViewew));
        assertEquals("<p>Second</p>", html(help, R.id.webViewew2));
        // The third and sixth web views load nothing, yet the fifth still holds its iframe.
        assertNull(shadowOf((WebView) help.findViewById(R.id.webViewew3)).getLastLoadData());
        assertTrue(html(help, R.id.webViewew5).contains("<iframe"));
        assertNull(shadowOf((WebView) help.findViewById(R.id.webViewew6)).getLastLoadData());
    }

    @Test
    public void emptyDatabaseScreensOpenWithoutRows() {
        HowUsVIsaCoachHelpActivity help = Robolectric.buildActivity(HowUsVIsaCoachHelpActivity.class).setup().get();
        // With no rows at all, even the fifth web view loads nothing.
        assertNull(shadowOf((WebView) help.findViewById(R.id.webViewew5)).getLastLoadData());
        ApplyB1B2TouristVisaActivity visa = Robolectric.buildActivity(ApplyB1B2TouristVisaActivity.class).setup().get();
        // With no rows the list gets no adapter, so getAdapter is null rather than an adapter with
        // zero items.
        assertNull(((RecyclerView) visa.findViewById(R.id.recyclerview)).getAdapter());
        SuccessStoriesActivity stories = Robolectric.buildActivity(SuccessStoriesActivity.class).setup().get();
        assertNull(((RecyclerView) stories.findViewById(R.id.recyclerview)).getAdapter());
        MasterPackageActivity pack = Robolectric.buildActivity(MasterPackageActivity.class).setup().get();
        assertNull(shadowOf((WebView) pack.findViewById(R.id.webViewew)).getLastLoadData());
    }
}
