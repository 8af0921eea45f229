/*
 * Binds the view fields of IntergralActivity and its one click handler, and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id under the given source view, checks its type and assigns the field, reporting
 * the quoted field description if a view is missing. The tvIntergral view is also kept in a field
 * of its own because it gets a debouncing click listener that calls onViewClicked. unbind nulls
 * every field, detaches that listener and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.galnelor.patient.patientshealthy.module.inter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class IntergralActivity_ViewBinding implements Unbinder {
  private IntergralActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view2131297224;

  @UiThread
  public IntergralActivity_ViewBinding(IntergralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntergralActivity_ViewBinding(final IntergralActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view2131297224 = Utils.findRequiredView(source, R.id.tvIntergral, "field 'tvIntergral' and method 'onViewClicked'");
    target.tvIntergral = Utils.castView(view2131297224, R.id.tvIntergral, "field 'tvIntergral'", TextView.class);
    // DebouncingOnClickListener filters out rapid repeat taps before calling onViewClicked.
    view2131297224.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntergralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivError = null;
    target.tvError = null;
    target.clError = null;
    target.recycler = null;
    target.refresh = null;
    target.tvIntergral = null;

    view2131297224.setOnClickListener(null);
    view2131297224 = null;
  }
}
