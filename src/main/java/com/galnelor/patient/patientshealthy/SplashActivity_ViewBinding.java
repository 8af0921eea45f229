/*
 * Binds SplashActivity's view fields by id from a root view, and routes taps on ad_ignore to
 * onViewClicked. A required view that is missing or of the wrong type fails at bind time with a
 * message naming the field. unbind reverses this and may run only once.
 */
package com.galnelor.patient.patientshealthy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Keeps the ad_ignore view so that unbind can remove the listener that was set on it.
   */
  private View view2131296296;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.guideFragment = Utils.findRequiredViewAsType(source, R.id.guide_fragment, "field 'guideFragment'", FrameLayout.class);
    target.adSkipLoading = Utils.findRequiredViewAsType(source, R.id.ad_skip_loading, "field 'adSkipLoading'", ImageView.class);
    target.skipReal = Utils.findRequiredViewAsType(source, R.id.skip_real, "field 'skipReal'", TextView.class);
    // The one view lookup serves both the adIgnore field and the click handler, which is why its
    // message names the field and the method.
    view = Utils.findRequiredView(source, R.id.ad_ignore, "field 'adIgnore' and method 'onViewClicked'");
    target.adIgnore = Utils.castView(view, R.id.ad_ignore, "field 'adIgnore'", FrameLayout.class);
    view2131296296 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked runs once for a burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.splashVideoFrame = Utils.findRequiredViewAsType(source, R.id.splash_video_frame, "field 'splashVideoFrame'", FrameLayout.class);
    target.adClick = Utils.findRequiredViewAsType(source, R.id.ad_click, "field 'adClick'", LinearLayout.class);
    target.splashVideoLayout = Utils.findRequiredViewAsType(source, R.id.splash_video_layout, "field 'splashVideoLayout'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideFragment = null;
    target.adSkipLoading = null;
    target.skipReal = null;
    target.adIgnore = null;
    target.splashVideoFrame = null;
    target.adClick = null;
    target.splashVideoLayout = null;
    target.rootLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps it reachable.
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
  }
}
