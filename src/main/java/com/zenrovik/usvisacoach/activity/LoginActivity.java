/*
 * Runs the login form. A button tap checks connectivity and both fields, then asks UVPresentator
 * to log in. Results arrive in getUserResponse or getError, which this activity registers as
 * listener in onCreate. On status 1 the user details and login flag are saved to preferences
 * through CommanClass and the screen closes; otherwise only a toast appears.
 */
package com.zenrovik.usvisacoach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.usvisacoach.R;
import com.zenrovik.usvisacoach.model.ServerResponseUserRecord;
import com.zenrovik.usvisacoach.network.UVPresentator;
import com.zenrovik.usvisacoach.utils.CommanClass;

public class LoginActivity extends AppCompatActivity implements UVPresentator.UVgetLoginListener, View.OnClickListener {
    @BindView(com.braintreepayments.api.R.id.toolbar)
    Toolbar toolbar;
    UVPresentator uvPresentator;
    CommanClass cc;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvSignup)
    TextView tvSignup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Login");
        // Both helpers must exist before the listener and click handlers are set, since onClick
        // and the callbacks use them.
        uvPresentator = new UVPresentator(this);
        cc = new CommanClass(this);
        uvPresentator.setLoginListener(this);
        btLogin.setOnClickListener(this);
        tvSignup.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getUserResponse(ServerResponseUserRecord response) {
        if (response.status == 1) {
            cc.showToas(response.message);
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
            // On any other status the response message is shown and the form stays open for
            // another try.
            cc.showToas(response.message);

        }


    }

    @Override
    public void getError(String response) {
        cc.showToas(response);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id. Only the login button and the sign-up text register this
        // listener.
        switch (v.getId()) {
            case R.id.btLogin:
                validateLogin();
                break;
            case R.id.tvSignup:
                SignupActivity.start(this);
                // Calling finish() after starting sign-up removes login from the back stack, so
                // Back from sign-up does not return here.
                finish();
                break;

        }
    }

    private void validateLogin() {
        // With no connection, neither field is checked. The email is compared untrimmed and the
        // password trimmed, so an email of only spaces passes and is sent as an empty string.
        if (cc.isConnectingToInternet()) {
            if (etEmail.getText().toString().equals("")) {
                cc.showToas("Please enter email");
            } else if (etPassword.getText().toString().trim().equals("")) {
                cc.showToas("Please enter password");
            } else {
                uvPresentator.Login(etEmail.getText().toString().trim(), etPassword.getText().toString().trim());
            }
        } else {
            cc.showToas("Please check your internet connectivity");
        }
    }
}
