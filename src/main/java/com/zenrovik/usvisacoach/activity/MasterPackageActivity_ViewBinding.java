/*
 * Sets MasterPackageActivity's web view, toolbar and buy button when ButterKnife binds the
 * activity. unbind nulls them so the activity stops referencing the views.
 */
package com.zenrovik.usvisacoach.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.usvisacoach.R;

public class MasterPackageActivity_ViewBinding implements Unbinder {
  private MasterPackageActivity target;

  @UiThread
  public MasterPackageActivity_ViewBinding(MasterPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterPackageActivity_ViewBinding(MasterPackageActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type. The toolbar id comes from the
    // com.braintreepayments.api R class, the others from the app's.
    target.webViewew = Utils.findRequiredViewAsType(source, R.id.webViewew, "field 'webViewew'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.braintreepayments.api.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btBuyNow = Utils.findRequiredViewAsType(source, R.id.btBuyNow, "field 'btBuyNow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterPackageActivity target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewew = null;
    target.toolbar = null;
    target.btBuyNow = null;
  }
}
