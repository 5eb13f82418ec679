/*
 * Butter Knife binding that assigns SuccessStoriesActivity's toolbar and RecyclerView from a root
 * view and sets them back to null in unbind(). The one-argument constructor uses the window's
 * decor view, so the content view must already be set.
 */
package com.zenrovik.usvisacoach.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braintreepayments.api.R;

public class SuccessStoriesActivity_ViewBinding implements Unbinder {
  private SuccessStoriesActivity target;

  @UiThread
  public SuccessStoriesActivity_ViewBinding(SuccessStoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessStoriesActivity_ViewBinding(SuccessStoriesActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws at bind time, and the message names the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessStoriesActivity target = this.target;
    // A second unbind() throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerview = null;
  }
}
