/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and a container where the home
 * fragment is placed on create and again whenever the home item is picked. Other drawer items open
 * separate activities or helper actions, and logout clears the session through CommanClass before
 * sending the user to the login screen. The drawer header is rebuilt on every resume from the
 * saved login flag and user details, so it reflects a login done in another activity. The back key
 * closes an open drawer before it leaves the screen.
 */
package com.zenrovik.usvisacoach.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zenrovik.usvisacoach.R
import com.zenrovik.usvisacoach.fragment.HomeFragment2
import com.zenrovik.usvisacoach.utils.CommanClass
import com.zenrovik.usvisacoach.utils.UVConstant
import com.zenrovik.usvisacoach.utils.WSConstant
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    internal lateinit var uvConstant: UVConstant
    lateinit var commanclass: CommanClass;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        uvConstant = UVConstant()
        commanclass = CommanClass(applicationContext);

        val fab = findViewById<FloatingActionButton>(R.id.fab)
        fab.setOnClickListener {
            CoverScreensActivity.start(applicationContext)
        }

        // The toggle ties the toolbar's drawer button to the drawer's open and close events;
        // syncState sets the icon to match the drawer's current state, so it comes after the
        // listener is added.
        val toggle = ActionBarDrawerToggle(
            this, findViewById<DrawerLayout>(R.id.drawer_layout), toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        toggle.syncState()
        // Shows the home fragment in frame_container when the screen is created; the home drawer
        // item repeats this same call.
        uvConstant.replaceFragment(this, supportFragmentManager, HomeFragment2(), R.id.frame_container, "", false)

        val navigationView: NavigationView = findViewById(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than only in onCreate means that returning from LoginActivity
        // shows the updated header.
        setNavigationHeader();
    }

    private fun setNavigationHeader() {
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // The login and user views live in the drawer's first header view (index 0), not in the
        // activity layout.
        val headerView = navView.getHeaderView(0)
        val llUserLogedInView = headerView.findViewById<LinearLayout>(R.id.llUserLogedInView)
        val llLoginPlaceHolder = headerView.findViewById<LinearLayout>(R.id.llLoginPlaceHolder)
        val ivProfile = headerView.findViewById<ImageView>(R.id.ivProfile)
        val tvName = headerView.findViewById<TextView>(R.id.tvName)
        val tvEmail = headerView.findViewById<TextView>(R.id.tvEmail)
        val tvLogin = headerView.findViewById<TextView>(R.id.tvLogin)
        var menu = navView.menu

        tvLogin.setOnClickListener {
            LoginActivity.start(this);

        }

        // When the saved login flag is true, the user block shows the stored name and email and
        // the logout item is visible; otherwise only the login placeholder shows and logout is
        // hidden.
        if (commanclass.loadPrefBoolean(CommanClass.PREF_USER_ISLOGIN)) {

            llUserLogedInView.setVisibility(View.VISIBLE)
            llLoginPlaceHolder.setVisibility(View.GONE)


            tvName.setText(commanclass.loadPrefString(CommanClass.PREF_USER_NAME))
            tvEmail.setText(commanclass.loadPrefString(CommanClass.PREF_USER_EMAIL))

            menu.findItem(R.id.nav_logout).setVisible(true);

        } else {
            llUserLogedInView.setVisibility(View.GONE)
            llLoginPlaceHolder.setVisibility(View.VISIBLE)
            menu.findItem(R.id.nav_logout).setVisible(false);
        }


    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.nav_home -> {
                uvConstant.replaceFragment(
                    this,
                    supportFragmentManager,
                    HomeFragment2(),
                    R.id.frame_container, "", false
                )
            }
            R.id.nav_success_stories -> {
                SuccessStoriesActivity.start(this);

            }
            R.id.nav_coach_package -> {
                MyUsVisaCoachMasterPackageActivity.start(this);
            }

            R.id.nav_contact -> {
                WSConstant.openContactUS(applicationContext);
            }

            R.id.nav_share -> {
                WSConstant.rateOurApp(applicationContext);
            }

            // Clears the session, opens login and finishes this activity so that Back does not
            // return to the logged-in screen.
            R.id.nav_logout -> {
                commanclass.logoutapp();
                LoginActivity.start(this)
                finish();

            }

        }
        // The drawer closes after any item, including ids with no branch above; returning true
        // marks the item as handled so the drawer shows it as selected.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-activity context, such
            // as the application context that SplashActivity passes.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
