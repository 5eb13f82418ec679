/*
 * Assigns HowUsVIsaCoachHelpActivity's six web views and its toolbar when ButterKnife binds the
 * activity, and nulls them in unbind. The one-argument constructor searches the activity's decor
 * view, so it needs the layout already inflated by setContentView.
 */
package com.zenrovik.usvisacoach.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.usvisacoach.R;

public class HowUsVIsaCoachHelpActivity_ViewBinding implements Unbinder {
  private HowUsVIsaCoachHelpActivity target;

  @UiThread
  public HowUsVIsaCoachHelpActivity_ViewBinding(HowUsVIsaCoachHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HowUsVIsaCoachHelpActivity_ViewBinding(HowUsVIsaCoachHelpActivity target, View source) {
    this.target = target;

    // Lookups run in this order. The first missing or mistyped view throws, and the fields after
    // it stay unset.
    target.webViewew = Utils.findRequiredViewAsType(source, R.id.webViewew, "field 'webViewew'", WebView.class);
    target.webViewew2 = Utils.findRequiredViewAsType(source, R.id.webViewew2, "field 'webViewew2'", WebView.class);
    target.webViewew3 = Utils.findRequiredViewAsType(source, R.id.webViewew3, "field 'webViewew3'", WebView.class);
    target.webViewew4 = Utils.findRequiredViewAsType(source, R.id.webViewew4, "field 'webViewew4'", WebView.class);
    target.webViewew5 = Utils.findRequiredViewAsType(source, R.id.webViewew5, "field 'webViewew5'", WebView.class);
    target.webViewew6 = Utils.findRequiredViewAsType(source, R.id.webViewew6, "field 'webViewew6'", WebView.class);
    // Here the imported R is the app's, so the toolbar id is qualified with
    // com.braintreepayments.api, the reverse of the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, com.braintreepayments.api.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowUsVIsaCoachHelpActivity target = this.target;
    // A second call throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewew = null;
    target.webViewew2 = null;
    target.webViewew3 = null;
    target.webViewew4 = null;
    target.webViewew5 = null;
    target.webViewew6 = null;
    target.toolbar = null;
  }
}
