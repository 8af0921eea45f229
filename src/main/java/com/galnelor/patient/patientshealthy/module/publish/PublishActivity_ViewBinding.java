/*
 * Binds the publish screen's views onto a PublishActivity and releases them again. The
 * one-argument constructor uses the window's decor view as the lookup root and passes it to the
 * two-argument constructor. That constructor assigns each required view to a field on the activity
 * and routes debounced clicks on the tvCancle view to onViewClicked. unbind may run once after
 * binding: it nulls every bound field and detaches the click listener, using the target and
 * view2131297218 fields as its record of what to release.
 */
package com.galnelor.patient.patientshealthy.module.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnelor.patient.patientshealthy.R;

public class PublishActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private PublishActivity target;

    /**
     * Kept so that unbind can remove the click listener the constructor puts on the tvCancle view.
     */
    private View view2131297218;

    @UiThread
    public PublishActivity_ViewBinding(PublishActivity target) {
        // Lookups start at the decor view, so the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishActivity_ViewBinding(final PublishActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing or the view has another
        // type, so a layout that drops one of these ids fails here at bind time.
        target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
        target.rlBold = Utils.findRequiredViewAsType(source, R.id.rl_bold, "field 'rlBold'", RelativeLayout.class);
        target.rlItalic = Utils.findRequiredViewAsType(source, R.id.rl_italic, "field 'rlItalic'", RelativeLayout.class);
        target.rlChangeText = Utils.findRequiredViewAsType(source, R.id.rl_change_text, "field 'rlChangeText'", RelativeLayout.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        target.rlCneter = Utils.findRequiredViewAsType(source, R.id.rl_cneter, "field 'rlCneter'", RelativeLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        target.rlHyperlink = Utils.findRequiredViewAsType(source, R.id.rl_hyperlink, "field 'rlHyperlink'", RelativeLayout.class);
        target.rlSelectVideo = Utils.findRequiredViewAsType(source, R.id.rl_select_video, "field 'rlSelectVideo'", RelativeLayout.class);
        target.edConent = Utils.findRequiredViewAsType(source, R.id.ed_conent, "field 'edConent'", EditText.class);
        target.btPublish = Utils.findRequiredViewAsType(source, R.id.bt_publish, "field 'btPublish'", TextView.class);
        // This view needs both a field and a click handler, so it is looked up once and then cast
        // rather than searched for twice.
        view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
        view2131297218 = view;
        // The debouncing listener ignores clicks that follow too quickly, so a fast double tap
        // reaches onViewClicked only once.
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
        PublishActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edTitle = null;
        target.rlBold = null;
        target.rlItalic = null;
        target.rlChangeText = null;
        target.rlLeft = null;
        target.rlCneter = null;
        target.rlRight = null;
        target.rlHyperlink = null;
        target.rlSelectVideo = null;
        target.edConent = null;
        target.btPublish = null;
        target.tvCancle = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131297218.setOnClickListener(null);
        view2131297218 = null;

    }
}
