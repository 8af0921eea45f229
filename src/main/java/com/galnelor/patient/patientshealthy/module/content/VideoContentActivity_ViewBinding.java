/*
 * ButterKnife binding that fills the activity's @BindView fields with views found by id under a
 * root view and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup is required, so a missing id or a view of the wrong class fails
 * the binding at once with a message naming the field. unbind may run only once: it forgets the
 * activity, then nulls every field it set.
 */
package com.galnelor.patient.patientshealthy.module.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.BackEditText;
import com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard;

public class VideoContentActivity_ViewBinding implements Unbinder {
  private VideoContentActivity target;

  @UiThread
  public VideoContentActivity_ViewBinding(VideoContentActivity target) {
    // The decor view is the top of the window's hierarchy, so every view of the layout is found
    // below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoContentActivity_ViewBinding(VideoContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, failing with the quoted field name if the id is
    // absent or the type differs.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", MyJCVideoPlayerStandard.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", ConstraintLayout.class);
    // myView is declared as a plain View, so no cast is needed.
    target.myView = Utils.findRequiredView(source, R.id.myView, "field 'myView'");
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ContentLoadingProgressBar.class);
    target.writeCommentLayout = Utils.findRequiredViewAsType(source, R.id.write_comment_layout, "field 'writeCommentLayout'", TextView.class);
    target.actionViewComment = Utils.findRequiredViewAsType(source, R.id.action_view_comment, "field 'actionViewComment'", ImageView.class);
    target.actionCommentCount = Utils.findRequiredViewAsType(source, R.id.action_comment_count, "field 'actionCommentCount'", TextView.class);
    target.actionCommontLayout = Utils.findRequiredViewAsType(source, R.id.action_commont_layout, "field 'actionCommontLayout'", FrameLayout.class);
    target.viewCommentLayout = Utils.findRequiredViewAsType(source, R.id.view_comment_layout, "field 'viewCommentLayout'", FrameLayout.class);
    target.actionFavor = Utils.findRequiredViewAsType(source, R.id.action_favor, "field 'actionFavor'", ImageView.class);
    target.actionRepost = Utils.findRequiredViewAsType(source, R.id.action_repost, "field 'actionRepost'", ImageView.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", BackEditText.class);
    target.tvPublsh = Utils.findRequiredViewAsType(source, R.id.tv_publsh, "field 'tvPublsh'", TextView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", RelativeLayout.class);
    target.llPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", RelativeLayout.class);
    target.fabLike = Utils.findRequiredViewAsType(source, R.id.fab_like, "field 'fabLike'", FloatingActionButton.class);
    target.newsContentMain = Utils.findRequiredViewAsType(source, R.id.news_content_main, "field 'newsContentMain'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoContentActivity target = this.target;
    // A second call throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.detailPlayer = null;
    target.recycler = null;
    target.refresh = null;
    target.ivError = null;
    target.tvError = null;
    target.clError = null;
    target.myView = null;
    target.pbProgress = null;
    target.writeCommentLayout = null;
    target.actionViewComment = null;
    target.actionCommentCount = null;
    target.actionCommontLayout = null;
    target.viewCommentLayout = null;
    target.actionFavor = null;
    target.actionRepost = null;
    target.llHandle = null;
    target.edComment = null;
    target.tvPublsh = null;
    target.publish = null;
    target.llPublish = null;
    target.bottomView = null;
    target.fabLike = null;
    target.newsContentMain = null;
  }
}
