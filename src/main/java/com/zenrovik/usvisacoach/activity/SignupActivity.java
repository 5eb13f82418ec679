/*
 * Collects sign-up details, checks them locally, and hands them to UVPresentator, which replies
 * through getUserResponse or getError. onCreate registers this activity as the presentator's
 * signup listener before the button gets its click listener, so replies to a click can reach this
 * screen. On a successful reply the returned user record is written into preferences through
 * CommanClass, which marks the user as logged in, and the screen closes. Any other reply, or an
 * error, only shows a toast.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.model.ServerResponseUserRecord;
import com.zenrovik.usvisacoach.network.UVPresentator;
import com.zenrovik.usvisacoach.utils.CommanClass;

public class SignupActivity extends AppCompatActivity implements View.OnClickListener, UVPresentator.UVgetSignupListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btSignup)
    Button btSignup;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfPassword)
    EditText etConfPassword;
    @BindView(R.id.etMobile)
    EditText etMobile;
    UVPresentator uvPresentator;
    CommanClass cc;

    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SignupActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Signup");
        // The presentator needs this activity as listener so its replies reach getUserResponse and
        // getError. The click listener is set last, after both helpers exist.
        uvPresentator = new UVPresentator(this);
        cc = new CommanClass(this);
        uvPresentator.setSignupListener(SignupActivity.this);
        btSignup.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow enabled in onCreate, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSignup:
                validateSignup();
                break;
        }
    }

    private void validateSignup() {
        // Connectivity is checked first, then the fields in order; the first failing check shows
        // one toast and nothing is sent. Only the password fields are trimmed before checking, so
        // a name, email or mobile of a single space counts as filled.
        if (cc.isConnectingToInternet()) {
            if (etName.getText().toString().equals("")) {
                cc.showToas("Please enter Full Name");
            } else if (etEmail.getText().toString().equals("")) {
                cc.showToas("Please enter Email");
            } else if (etPassword.getText().toString().trim().equals("")) {
                cc.showToas("Please enter Password");
            } else if (!etPassword.getText().toString().trim().equals(etConfPassword.getText().toString().trim())) {
                cc.showToas("Password not matched!");
            } else if (etMobile.getText().toString().equals("")) {
                cc.showToas("Please enter Mobile number");
            } else {
                // Arguments go in the order email, name, mobile, password, each trimmed.
                uvPresentator.Signup(etEmail.getText().toString().trim(), etName.getText().toString().trim(), etMobile.getText().toString().trim(), etPassword.getText().toString().trim());
            }
        } else {
            cc.showToas("Please check your internet connectivity");
        }
    }

    @Override
    public void getUserResponse(ServerResponseUserRecord response) {
        // Status 1 is the only value treated as success; the server message is shown either way.
        if (response.status == 1) {
            cc.showToas(response.message);
            // The login flag and every user field are saved before finish(), so they are already
            // in preferences when this screen closes.
            cc.savePrefBoolean(CommanClass.PREF_USER_ISLOGIN, true);
            cc.savePrefInt(CommanClass.PREF_USER_ID, response.r.id);
            cc.savePrefString(CommanClass.PREF_USER_NAME, response.r.name);
            cc.savePrefString(CommanClass.PREF_USER_EMAIL, response.r.email);
            cc.savePrefString(CommanClass.PREF_USER_MOBILE, response.r.mobile);
            cc.savePrefString(CommanClass.PREF_USER_PHOTO, response.r.photo);
            cc.savePrefString(CommanClass.PREF_USER_APIKEY, response.r.api_key);
            cc.savePrefString(CommanClass.PREF_USER_TOKEN, response.r.token);
            finish();
        } else {
            cc.showToas(response.message);
        }
    }

    @Override
    public void getError(String message) {
        cc.showToas(message);
    }
}
