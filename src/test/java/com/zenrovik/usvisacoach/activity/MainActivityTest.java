/*
 * Robolectric tests of the main screen: the drawer header for logged-out and logged-in users, the
 * drawer items, floating button and home tiles that open other screens, and back handling while
 * the drawer is open. Each test starts from Host.setUp() and a freshly built MainActivity. The
 * header and select helpers reach into the NavigationView's first header view and its menu. Tests
 * that need a logged-in user call Host.signUp and then build the activity again, so the header is
 * drawn for the new login.
 */
package com.zenrovik.usvisacoach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zenrovik.usvisacoach.Host;
import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.utils.CommanClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Not final, because tests that sign up replace it with an activity built after the sign-up.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View header(int id) {
        // Header views live in the NavigationView's first header, not in the activity content, so
        // they are found there by id.
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id);
    }

    /**
     * Runs the menu item's action as a tap would, with no flags and without opening the drawer.
     */
    private void select(int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void loggedOutHeaderShowsTheLoginLink() {
        // With no sign-up, only the login placeholder shows and the logout item stays hidden.
        assertEquals(View.VISIBLE, header(R.id.llLoginPlaceHolder).getVisibility());
        assertEquals(View.GONE, header(R.id.llUserLogedInView).getVisibility());
        assertFalse(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout).isVisible());
        header(R.id.tvLogin).performClick();
        Host.next(LoginActivity.class);
    }

    @Test
    public void loggedInHeaderShowsTheUserAndLogoutEndsTheLogin() throws Exception {
        Host.signUp("header@example.com", "secret1");
        // The activity from setUp was built before the sign-up, so it is rebuilt to pick up the
        // login.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, header(R.id.llUserLogedInView).getVisibility());
        assertEquals(View.GONE, header(R.id.llLoginPlaceHolder).getVisibility());
        // Only an email and password are passed to Host.signUp, so the name comes from what Host
        // registers.
        assertEquals("Test User", ((TextView) header(R.id.tvName)).getText().toString());
        assertEquals("header@example.com", ((TextView) header(R.id.tvEmail)).getText().toString());
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout).isVisible());

        select(R.id.nav_logout);
        // Logout clears PREF_USER_ISLOGIN, finishes the main screen and leads to the login screen.
        assertFalse(new CommanClass(main).loadPrefBoolean(CommanClass.PREF_USER_ISLOGIN));
        assertTrue(main.isFinishing());
        Host.next(LoginActivity.class);
    }

    @Test
    public void drawerItemsAndFabOpenTheirScreens() {
        select(R.id.nav_success_stories);
        Host.next(SuccessStoriesActivity.class);
        select(R.id.nav_coach_package);
        // Only the class name of the started screen is checked here, not the screen itself.
        assertEquals(MyUsVisaCoachMasterPackageActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        select(R.id.nav_contact);
        Intent contact = Host.nextIntent();
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto", contact.getData().getScheme());
        select(R.id.nav_share);
        Intent rate = Host.nextIntent();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), rate.getData().toString());
        main.findViewById(R.id.fab).performClick();
        Host.next(CoverScreensActivity.class);
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        // The tiles and screens arrays are paired by index: tiles[i] must open screens[i].
        int[] tiles = {R.id.ll_visa_coach_help, R.id.ll_apply_for_b1_b2_visa, R.id.ll_success_stories, R.id.ll_master_package, R.id.ll_my_master_package};
        Class<?>[] screens = {HowUsVIsaCoachHelpActivity.class, ApplyB1B2TouristVisaActivity.class, SuccessStoriesActivity.class,
                MasterPackageActivity.class, MyUsVisaCoachMasterPackageActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), Host.nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so one idle of the looper leaves the drawer fully open.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The first back press only starts closing the drawer, which the checks below rely on.
        main.onBackPressed();
        // The drawer slides shut over the next frames; one frame after its animation time ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Lets the drawer's scroller move to its final position now that the looper clock has
        // moved on.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        // With the drawer shut, a second back press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
