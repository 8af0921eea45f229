/*
 * Connects VideoPlayerActivity's annotated fields to views in its layout and later disconnects
 * them. The one-argument constructor searches the window's decor view. The two-argument one
 * searches any given root and assigns each of the twelve fields by id with a type check. unbind
 * nulls every field and may run only once per binding.
 */
package com.galnelor.patient.patientshealthy.module.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.BackEditText;
import com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared in unbind so that a second unbind can be detected.
   */
  private VideoPlayerActivity target;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // getDecorView() is the root of the whole window, so the content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", MyJCVideoPlayerStandard.class);
    target.tvVideoRemark = Utils.findRequiredViewAsType(source, R.id.tv_video_remark, "field 'tvVideoRemark'", TextView.class);
    target.tvVideoOther = Utils.findRequiredViewAsType(source, R.id.tv_video_other, "field 'tvVideoOther'", TextView.class);
    target.writeCommentLayout = Utils.findRequiredViewAsType(source, R.id.write_comment_layout, "field 'writeCommentLayout'", TextView.class);
    target.actionFavor = Utils.findRequiredViewAsType(source, R.id.action_favor, "field 'actionFavor'", ImageView.class);
    target.actionViewComment = Utils.findRequiredViewAsType(source, R.id.action_view_comment, "field 'actionViewComment'", ImageView.class);
    target.actionRepost = Utils.findRequiredViewAsType(source, R.id.action_repost, "field 'actionRepost'", ImageView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", RelativeLayout.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", BackEditText.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.tvPan = Utils.findRequiredViewAsType(source, R.id.tvPan, "field 'tvPan'", TextView.class);
    target.tvAskDoctor = Utils.findRequiredViewAsType(source, R.id.tvAskDoctor, "field 'tvAskDoctor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling fields means the binding stops holding the activity
    // once unbind returns.
    this.target = null;

    target.detailPlayer = null;
    target.tvVideoRemark = null;
    target.tvVideoOther = null;
    target.writeCommentLayout = null;
    target.actionFavor = null;
    target.actionViewComment = null;
    target.actionRepost = null;
    target.publish = null;
    target.edComment = null;
    target.ll_btn = null;
    target.tvPan = null;
    target.tvAskDoctor = null;
  }
}
