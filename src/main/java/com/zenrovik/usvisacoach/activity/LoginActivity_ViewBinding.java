/*
 * Sets LoginActivity's toolbar, login button, two input fields and sign-up text when ButterKnife
 * binds the activity, and clears them in unbind. The decor-view constructor needs the layout
 * already set.
 */
package com.zenrovik.usvisacoach.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braintreepayments.api.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The imported R here is com.braintreepayments.api.R, so only the toolbar id is unqualified. A
    // missing or mistyped view throws at its lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btLogin = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.btLogin, "field 'btLogin'", Button.class);
    target.etEmail = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tvSignup = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.tvSignup, "field 'tvSignup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second unbind, since the first set target to null. The fields are cleared only
    // after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btLogin = null;
    target.etEmail = null;
    target.etPassword = null;
    target.tvSignup = null;
  }
}
