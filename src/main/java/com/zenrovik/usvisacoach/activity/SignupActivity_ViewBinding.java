/*
 * Butter Knife view binding for SignupActivity: the constructor looks up each bound view in the
 * given root and assigns it to the activity's field, and unbind() sets those fields back to null.
 * The one-argument constructor uses the window's decor view as root, so the content view must
 * already be set when it runs.
 */
package com.zenrovik.usvisacoach.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braintreepayments.api.R;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent or the view has
    // another type, and names the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btSignup = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.btSignup, "field 'btSignup'", Button.class);
    target.etEmail = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.etName, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfPassword = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.etConfPassword, "field 'etConfPassword'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.etMobile, "field 'etMobile'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupActivity target = this.target;
    // target is cleared before the fields, so a second unbind() fails with this exception instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btSignup = null;
    target.etEmail = null;
    target.etName = null;
    target.etPassword = null;
    target.etConfPassword = null;
    target.etMobile = null;
  }
}
