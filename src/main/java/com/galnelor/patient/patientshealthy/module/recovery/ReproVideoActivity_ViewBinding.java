/*
 * Connects ReproVideoActivity's annotated fields to views found by id under a root view and routes
 * taps on the popup to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the root. Each lookup is required: a missing id or a view of the wrong
 * type throws, and the quoted field description goes into that error message.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard;

public class ReproVideoActivity_ViewBinding implements Unbinder {
  private ReproVideoActivity target;

  /**
   * Keeps the popup view so unbind can remove the click listener it was given.
   */
  private View view2131296968;

  @UiThread
  public ReproVideoActivity_ViewBinding(ReproVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReproVideoActivity_ViewBinding(final ReproVideoActivity target, View source) {
    this.target = target;

    View view;
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJCVideoPlayerStandard.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTvVideoDurationStr = Utils.findRequiredViewAsType(source, R.id.tv_tv_video_duration_str, "field 'tvTvVideoDurationStr'", TextView.class);
    target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
    target.tvVideoDescription = Utils.findRequiredViewAsType(source, R.id.tv_video_description, "field 'tvVideoDescription'", TextView.class);
    target.tvVideoTakeCareMatter = Utils.findRequiredViewAsType(source, R.id.tv_video_take_care_matter, "field 'tvVideoTakeCareMatter'", TextView.class);
    target.ivMediaAvatarUrl = Utils.findRequiredViewAsType(source, R.id.iv_media_avatar_url, "field 'ivMediaAvatarUrl'", CircleImageView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    target.mediaLayout = Utils.findRequiredViewAsType(source, R.id.media_layout, "field 'mediaLayout'", LinearLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ContentLoadingProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The popup is looked up as a plain View first, then cast, because the same view serves both
    // the field and the click binding.
    view = Utils.findRequiredView(source, R.id.popup, "field 'popup' and method 'onViewClicked'");
    target.popup = Utils.castView(view, R.id.popup, "field 'popup'", TextView.class);
    view2131296968 = view;
    // DebouncingOnClickListener drops taps that come in rapid succession, so quick double taps
    // don't open ApplyActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReproVideoActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from keeping references to its views after
    // unbinding.
    target.jzVideo = null;
    target.tvTitle = null;
    target.tvTvVideoDurationStr = null;
    target.tvAbstract = null;
    target.tvVideoDescription = null;
    target.tvVideoTakeCareMatter = null;
    target.ivMediaAvatarUrl = null;
    target.tvExtra = null;
    target.mediaLayout = null;
    target.pbProgress = null;
    target.scrollView = null;
    target.popup = null;

    view2131296968.setOnClickListener(null);
    view2131296968 = null;
  }
}
