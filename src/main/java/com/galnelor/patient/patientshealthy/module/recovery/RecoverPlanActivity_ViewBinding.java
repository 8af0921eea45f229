/*
 * Butter Knife binding for RecoverPlanActivity that looks up every annotated view, assigns it to
 * its field and routes popup clicks to onViewClicked. unbind nulls those fields and detaches the
 * popup listener, and it may run only once.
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

public class RecoverPlanActivity_ViewBinding implements Unbinder {
  private RecoverPlanActivity target;

  /**
   * Holds the popup view so unbind can remove its click listener.
   */
  private View view2131296968;

  @UiThread
  public RecoverPlanActivity_ViewBinding(RecoverPlanActivity target) {
    // Binding against an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoverPlanActivity_ViewBinding(final RecoverPlanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has a different class, so a
    // layout change shows up as an error instead of a null field.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJCVideoPlayerStandard.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTvVideoDurationStr = Utils.findRequiredViewAsType(source, R.id.tv_tv_video_duration_str, "field 'tvTvVideoDurationStr'", TextView.class);
    target.tvVideoDescription = Utils.findRequiredViewAsType(source, R.id.tv_video_description, "field 'tvVideoDescription'", TextView.class);
    target.tvVideoTakeCareMatter = Utils.findRequiredViewAsType(source, R.id.tv_video_take_care_matter, "field 'tvVideoTakeCareMatter'", TextView.class);
    target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
    target.ivMediaAvatarUrl = Utils.findRequiredViewAsType(source, R.id.iv_media_avatar_url, "field 'ivMediaAvatarUrl'", CircleImageView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    target.mediaLayout = Utils.findRequiredViewAsType(source, R.id.media_layout, "field 'mediaLayout'", LinearLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ContentLoadingProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Popup is looked up once and used both for its field and its click listener.
    view = Utils.findRequiredView(source, R.id.popup, "field 'popup' and method 'onViewClicked'");
    target.popup = Utils.castView(view, R.id.popup, "field 'popup'", TextView.class);
    view2131296968 = view;
    // Debounced, so rapid repeat taps do not start ApplyActivity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first, so the fields can still be cleared after this.target is
    // nulled.
    RecoverPlanActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the activity is gone.
    target.jzVideo = null;
    target.tvTitle = null;
    target.tvTvVideoDurationStr = null;
    target.tvVideoDescription = null;
    target.tvVideoTakeCareMatter = null;
    target.tvAbstract = null;
    target.ivMediaAvatarUrl = null;
    target.tvExtra = null;
    target.mediaLayout = null;
    target.pbProgress = null;
    target.scrollView = null;
    target.popup = null;
    target.add = null;

    // Detaches the popup listener, which holds the activity through target.
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
  }
}
