/*
 * Butter Knife binding for DoctorDetailActivity2. The constructor looks up each view by id under a
 * root view, stores it in the activity's fields, and gives four views debounced click listeners
 * that all call the activity's onViewClicked. The listener views are also kept here so that unbind
 * can detach them. unbind nulls every field and listener and may be called only once per binding.
 */
package com.galnelor.patient.patientshealthy.module.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.ExpandableTextLayout;

public class DoctorDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings were already
   * released.
   */
  private DoctorDetailActivity2 target;

  /**
   * Each of these four views is kept only so unbind can remove its click listener.
   */
  private View btnFollowView;

  private View btnConsultView;

  private View ivBackView;

  private View btnChatView;

  @UiThread
  public DoctorDetailActivity2_ViewBinding(DoctorDetailActivity2 target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    // Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailActivity2_ViewBinding(final DoctorDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    // btn_follow is both a bound field and a click target, so it is found once and then cast, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", Button.class);
    btnFollowView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share onViewClicked, which must tell the buttons apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorPosts = Utils.findRequiredViewAsType(source, R.id.tv_doctor_posts, "field 'tvDoctorPosts'", TextView.class);
    target.tvDoctorOffice = Utils.findRequiredViewAsType(source, R.id.tv_doctor_office, "field 'tvDoctorOffice'", TextView.class);
    target.tvDoctorProfile = Utils.findRequiredViewAsType(source, R.id.tv_doctor_profile, "field 'tvDoctorProfile'", TextView.class);
    target.mLayoutSpecialty = Utils.findRequiredViewAsType(source, R.id.layout_specialty, "field 'mLayoutSpecialty'", ExpandableTextLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_consult, "field 'btnConsult' and method 'onViewClicked'");
    target.btnConsult = Utils.castView(view, R.id.btn_consult, "field 'btnConsult'", Button.class);
    btnConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and btn_chat have no activity field. They are looked up only to attach the listener
    // and are held just in ivBackView and btnChatView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onViewClicked'");
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailActivity2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call hits the check above.
    this.target = null;

    target.ivDoctorAvatar = null;
    target.btnFollow = null;
    target.tvDoctorName = null;
    target.tvDoctorPosts = null;
    target.tvDoctorOffice = null;
    target.tvDoctorProfile = null;
    target.mLayoutSpecialty = null;
    target.rvData = null;
    target.btnConsult = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    btnConsultView.setOnClickListener(null);
    btnConsultView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
  }
}
