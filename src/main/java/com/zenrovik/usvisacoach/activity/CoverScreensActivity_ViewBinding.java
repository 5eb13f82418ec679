/*
 * Fills CoverScreensActivity's pager, page indicator, toolbar and buy button fields when
 * ButterKnife binds the activity. unbind nulls them so the activity no longer references the
 * views.
 */
package com.zenrovik.usvisacoach.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.usvisacoach.R;

import me.relex.circleindicator.CircleIndicator;

public class CoverScreensActivity_ViewBinding implements Unbinder {
  private CoverScreensActivity target;

  @UiThread
  public CoverScreensActivity_ViewBinding(CoverScreensActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverScreensActivity_ViewBinding(CoverScreensActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the searched tree or names another view type.
    // Only the toolbar id comes from the com.braintreepayments.api R class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.braintreepayments.api.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btBuyNow = Utils.findRequiredViewAsType(source, R.id.btBuyNow, "field 'btBuyNow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoverScreensActivity target = this.target;
    // Clearing target first makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.indicator = null;
    target.toolbar = null;
    target.btBuyNow = null;
  }
}
