/*
 * Drives the login and signup forms and checks their toasts and the stored preferences. The field
 * checks run before the connectivity check and before any request. The stub server keeps
 * registered users between signups, refuses a wrong password, and refuses an e-mail that is
 * already registered. A success finishes the screen and stores the user's fields. A refusal leaves
 * the form open and the login flag false.
 */
package com.zenrovik.usvisacoach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zenrovik.usvisacoach.Host;
import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.utils.CommanClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginSignupTest {
    /**
     * Reads the same preferences file that the screens write.
     */
    CommanClass prefs;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        prefs = new CommanClass(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns straight after the click, so a test must await any answer from the server.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.type(login, R.id.etEmail, email);
        Host.type(login, R.id.etPassword, password);
        login.findViewById(R.id.btLogin).performClick();
        return login;
    }

    @Test
    public void loginRefusesOfflineAndEmptyFields() {
        login("", "secret");
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        // A password of spaces is refused as empty.
        login("a@example.com", "  ");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        // The offline refusal comes only once both fields are filled.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login("a@example.com", "secret");
        assertEquals("Please check your internet connectivity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginStoresARegisteredUserAndShowsTheServersRefusal() throws Exception {
        Host.signUp("login@example.com", "right1");
        // Signing up logs the user in, so the preferences are cleared first; the login flag
        // checked below then reflects only this login.
        prefs.logoutapp();
        LoginActivity wrong = login("login@example.com", "wrong1");
        Host.await(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open and stores nothing.
        assertFalse(wrong.isFinishing());
        assertFalse(prefs.loadPrefBoolean(CommanClass.PREF_USER_ISLOGIN));

        LoginActivity right = login("login@example.com", "right1");
        Host.await(right::isFinishing);
        assertTrue(prefs.loadPrefBoolean(CommanClass.PREF_USER_ISLOGIN));
        assertEquals("login@example.com", prefs.loadPrefString(CommanClass.PREF_USER_EMAIL));
        assertEquals("Test User", prefs.loadPrefString(CommanClass.PREF_USER_NAME));
        assertTrue(prefs.loadPrefInt(CommanClass.PREF_USER_ID) > 0);
        // The stub server's token is 32 characters long.
        assertEquals(32, prefs.loadPrefString(CommanClass.PREF_USER_TOKEN).length());
    }

    @Test
    public void signupLinkOpensSignup() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvSignup).performClick();
        assertTrue(login.isFinishing());
        Host.next(SignupActivity.class);
    }

    @Test
    public void signupChecksItsFieldsInOrderThenLogsTheUserIn() throws Exception {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // The last entry of each row is the expected toast. Each row breaks one rule, in field
        // order, and a mismatched confirmation is reported before an empty mobile number.
        String[][] steps = {
                {"", "new@example.com", "pass1", "pass1", "5550100", "Please enter Full Name"},
                {"New User", "", "pass1", "pass1", "5550100", "Please enter Email"},
                {"New User", "new@example.com", " ", "pass1", "5550100", "Please enter Password"},
                {"New User", "new@example.com", "pass1", "pass2", "5550100", "Password not matched!"},
                {"New User", "new@example.com", "pass1", "pass1", "", "Please enter Mobile number"}};
        for (String[] step : steps) {
            // The same form is filled again at each step, so no earlier value carries over.
            Host.fillSignup(signup, step);
            assertEquals(step[5], ShadowToast.getTextOfLatestToast());
        }
        String[] good = {"New User", "new@example.com", "pass1", "pass1", "5550100"};
        Host.fillSignup(signup, good);
        Host.await(signup::isFinishing);
        assertEquals("New User", prefs.loadPrefString(CommanClass.PREF_USER_NAME));
        assertEquals("5550100", prefs.loadPrefString(CommanClass.PREF_USER_MOBILE));

        // The same e-mail again is the server's refusal, shown on the open form.
        prefs.logoutapp();
        SignupActivity again = Robolectric.buildActivity(SignupActivity.class).setup().get();
        Host.fillSignup(again, good);
        // The server still holds the first signup, so the same e-mail is refused, shown as a toast
        // on the open form.
        Host.await(() -> "Email already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertFalse(prefs.loadPrefBoolean(CommanClass.PREF_USER_ISLOGIN));
    }
}
