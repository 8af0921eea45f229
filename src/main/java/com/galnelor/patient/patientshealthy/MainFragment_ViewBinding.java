/*
 * Connects MainFragment's annotated fields to views looked up by id under the given root view,
 * throwing if a required view is absent. Clicks on fab, edText, llRight and llRightText are all
 * routed to onViewClicked through debouncing listeners. Those four views are kept in their own
 * fields so unbind can detach the listeners. unbind clears every field and may run only once.
 */
package com.galnelor.patient.patientshealthy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.widget.ParentViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Keep the four clickable views so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View view2131296598;

  private View view2131296555;

  private View view2131296829;

  private View view2131296830;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ParentViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationViewEx.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view2131296598 = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edText, "field 'edText' and method 'onViewClicked'");
    target.edText = Utils.castView(view, R.id.edText, "field 'edText'", TextView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityWithViewPager = Utils.findRequiredViewAsType(source, R.id.activity_with_view_pager, "field 'activityWithViewPager'", RelativeLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.llRight, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.llRight, "field 'llRight'", RelativeLayout.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRightText, "field 'llRightText' and method 'onViewClicked'");
    target.llRightText = Utils.castView(view, R.id.llRightText, "field 'llRightText'", RelativeLayout.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind has no target left and fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    target.llNavigation = null;
    target.container = null;
    target.bottomNavigation = null;
    target.fab = null;
    target.tvTitle = null;
    target.edText = null;
    target.activityWithViewPager = null;
    target.ivRight = null;
    target.toolbar = null;
    target.llRight = null;
    target.llRightText = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment held by each
    // view.
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
  }
}
