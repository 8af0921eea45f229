/*
 * Connects ConsultEvaluateActivity to its layout. The constructor assigns the avatar, name, title,
 * star and comment views to the activity's fields and routes clicks on btn_submit to
 * onViewClicked; unbind undoes both. The submit button is kept in a field so its listener can be
 * removed later.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.ScoreStarLayout;

public class ConsultEvaluateActivity_ViewBinding implements Unbinder {
    private ConsultEvaluateActivity target;

    private View view2131296433;

    @UiThread
    public ConsultEvaluateActivity_ViewBinding(ConsultEvaluateActivity target) {
        // Searches from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultEvaluateActivity_ViewBinding(final ConsultEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
        target.mScoreStarLayout = Utils.findRequiredViewAsType(source, R.id.layout_score_star, "field 'mScoreStarLayout'", ScoreStarLayout.class);
        target.edtCommentContent = Utils.findRequiredViewAsType(source, R.id.edt_comment_content, "field 'edtCommentContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view2131296433 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so fast double taps do not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvDoctorTitle = null;
        target.mScoreStarLayout = null;
        target.edtCommentContent = null;

        // Detaching the listener drops its reference to the activity, so the button cannot call
        // onViewClicked after unbinding.
        view2131296433.setOnClickListener(null);
        view2131296433 = null;
    }
}
