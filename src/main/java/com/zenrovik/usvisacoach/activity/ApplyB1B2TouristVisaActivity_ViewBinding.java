/*
 * Fills the annotated view fields of ApplyB1B2TouristVisaActivity when ButterKnife.bind(activity)
 * builds this class, and empties them again in unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. The two-argument constructor searches
 * any given root.
 */
package com.zenrovik.usvisacoach.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braintreepayments.api.R;

public class ApplyB1B2TouristVisaActivity_ViewBinding implements Unbinder {
  private ApplyB1B2TouristVisaActivity target;

  @UiThread
  public ApplyB1B2TouristVisaActivity_ViewBinding(ApplyB1B2TouristVisaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyB1B2TouristVisaActivity_ViewBinding(ApplyB1B2TouristVisaActivity target,
      View source) {
    this.target = target;

    // The toolbar id comes from the imported com.braintreepayments.api R class, the others from
    // the app's own R. Each lookup throws if the view is absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webViewew1 = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.webViewew1, "field 'webViewew1'", WebView.class);
    target.webViewew2 = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.webViewew2, "field 'webViewew2'", WebView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.zenrovik.usvisacoach.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyB1B2TouristVisaActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webViewew1 = null;
    target.webViewew2 = null;
    target.recyclerview = null;
  }
}
