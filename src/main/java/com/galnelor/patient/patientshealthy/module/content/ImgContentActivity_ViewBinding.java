/*
 * Ties ImgContentActivity's fields to its layout: twenty-seven views are looked up by id and cast
 * to the field types, and three of them also get a debouncing click listener. ivShare and icBack
 * pass the tapped view to onViewClicked(View), while writeCommentLayout calls the no-argument
 * onViewClicked(). unbind, allowed once, nulls every activity field. It then removes the three
 * listeners, reaching them through the binding's own view fields.
 */
package com.galnelor.patient.patientshealthy.module.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.BackEditText;

public class ImgContentActivity_ViewBinding implements Unbinder {
  private ImgContentActivity target;

  /**
   * The three fields hold the views that got a listener, so unbind can still reach them after the
   * activity's fields are cleared.
   */
  private View view2131296660;

  private View view2131296626;

  private View view2131297381;

  @UiThread
  public ImgContentActivity_ViewBinding(ImgContentActivity target) {
    // The decor view is the search root, so every bound id must already be in the activity's view
    // tree, which means its content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgContentActivity_ViewBinding(final ImgContentActivity target, View source) {
    this.target = target;

    View view;
    // These twenty-four views get no listener. Each lookup throws IllegalStateException naming the
    // field when the id is missing or the view has another type; for example, a plain ProgressBar
    // at pb_progress would fail the ContentLoadingProgressBar check.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ContentLoadingProgressBar.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", BackEditText.class);
    target.tvPublsh = Utils.findRequiredViewAsType(source, R.id.tv_publsh, "field 'tvPublsh'", TextView.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", RelativeLayout.class);
    target.llPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
    // myView is kept as a plain View, so no type check is made for it.
    target.myView = Utils.findRequiredView(source, R.id.myView, "field 'myView'");
    target.actionViewComment = Utils.findRequiredViewAsType(source, R.id.action_view_comment, "field 'actionViewComment'", ImageView.class);
    target.actionCommentCount = Utils.findRequiredViewAsType(source, R.id.action_comment_count, "field 'actionCommentCount'", TextView.class);
    target.actionFavor = Utils.findRequiredViewAsType(source, R.id.action_favor, "field 'actionFavor'", ImageView.class);
    target.actionRepost = Utils.findRequiredViewAsType(source, R.id.action_repost, "field 'actionRepost'", ImageView.class);
    target.actionCommontLayout = Utils.findRequiredViewAsType(source, R.id.action_commont_layout, "field 'actionCommontLayout'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", ConstraintLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.llTimes = Utils.findRequiredViewAsType(source, R.id.llTimes, "field 'llTimes'", LinearLayout.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
    target.fabLike = Utils.findRequiredViewAsType(source, R.id.fab_like, "field 'fabLike'", FloatingActionButton.class);
    // ivShare is both an activity field and a click source: castView types it as an ImageView, and
    // the same view goes into the binding's field for later listener removal.
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icBack, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.icBack, "field 'icBack'", ImageView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // writeCommentLayout is bound as a TextView. Its listener ignores the clicked view and calls
    // the activity's no-argument onViewClicked overload instead of the one taking a View.
    view = Utils.findRequiredView(source, R.id.write_comment_layout, "field 'writeCommentLayout' and method 'onViewClicked'");
    target.writeCommentLayout = Utils.castView(view, R.id.write_comment_layout, "field 'writeCommentLayout'", TextView.class);
    view2131297381 = view;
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
    ImgContentActivity target = this.target;
    // target is cleared before any field is touched, so a repeated unbind throws at this check
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recycler = null;
    target.tvTitle = null;
    target.tvTimes = null;
    target.tvComment = null;
    target.pbProgress = null;
    target.edComment = null;
    target.tvPublsh = null;
    target.publish = null;
    target.llPublish = null;
    target.myView = null;
    target.actionViewComment = null;
    target.actionCommentCount = null;
    target.actionFavor = null;
    target.actionRepost = null;
    target.actionCommontLayout = null;
    target.bottomView = null;
    target.tvError = null;
    target.ivError = null;
    target.clError = null;
    target.llComment = null;
    target.llTimes = null;
    target.llHandle = null;
    target.fabLike = null;
    target.ivShare = null;
    target.icBack = null;
    target.writeCommentLayout = null;

    // Listeners are removed through the binding's copies after the activity fields are nulled.
    // Without this step each view would keep its anonymous listener, and through it the activity.
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
  }
}
