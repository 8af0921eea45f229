/*
 * Keeps one shared Dialog in a lazily created singleton and builds it from one of three layouts: a
 * generic one through show, a plan list bound to a caller's adapter, or a plan-rating form that
 * reports a phase and text through a callback. Every dialog is built by initDialog, which blocks
 * the back key. dismissDialog drops the instance so the next call inflates afresh, while hide
 * keeps it so a later show redisplays it.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.plan.PlanDetailAdapter2;
import com.vondear.rxtools.view.RxSeekBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * dialog管理；
 */

public class ShowDialogs {
    /**
     * Created on the first call to getShowDialogs with no locking; the held Dialog keeps the
     * Context of whichever screen built it until dismissDialog clears it.
     */
    public static ShowDialogs showDialogs;
    private Dialog mDialog;

    public static ShowDialogs getShowDialogs() {
        if (showDialogs == null) {
            showDialogs = new ShowDialogs();
        }
        return showDialogs;
    }


    public void show(Context context) {
        show(context, true);
    }

    /**
     * If a dialog already exists, whatever layout it has is shown again and b is ignored; b only
     * decides whether an outside touch closes a newly built dialog.
     */
    public void show(Context context, boolean b) {
        if (mDialog == null) {
            initDialog(context, R.layout.item_dialog, b);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }


    public void dissDialog() {
    }

    /**
     * Nulling the field is what makes the show methods build a new dialog with the current context
     * and layout.
     */
    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Keeps the instance, so a later show redisplays this same dialog instead of building the
     * generic layout.
     */
    public void hide() {
        if (mDialog != null)
            mDialog.hide();
    }

    private void initDialog(Context context, int resource, boolean b) {
        if (mDialog == null) {
            //创建对话框    用自定义样式
            mDialog = new Dialog(context, R.style.MyDialog);
            //加载布局
            mDialog.setContentView(resource);
            //不能用“返回键”取消；
            mDialog.setCancelable(false);
            // 点击外部是否取消
            mDialog.setCanceledOnTouchOutside(b);
            // Returning true consumes the back key before the dialog handles it; other keys return
            // false and are handled normally.
            mDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    /**
     * 显示我的计划；
     *
     * @param context
     * @param adater
     */
    public void showMyPlanDialog(Context context, PlanDetailAdapter2 adater) {
        // Closing any existing dialog first means the adapter is bound to a freshly inflated list
        // on each call.
        dismissDialog();
        if (mDialog == null) {
            initDialog(context, R.layout.dialog_my_plan, true);
            RecyclerView recyclerView;
            recyclerView = mDialog.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adater);
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }


    /**
     * 显示计划反馈提示
     */
    public void showPlanFeedback(Context context, String data, ShowPlanFeedbackIDialog showPlanFeedbackIDialog) {
        // A one-element array lets the seek bar lambda change the phase that the click lambda
        // later reads; it starts at "1", so an untouched bar reports phase 1.
        String[] phasea = new String[1];
        phasea[0] = "1";
        // A dialog still open from another screen (the plan list) is closed first, so the rating
        // dialog always shows.
        dismissDialog();
        if (mDialog == null) {
            initDialog(context, R.layout.dialog_plan_feedback, true);
            ((TextView) mDialog.findViewById(R.id.tv_time)).setText(data);
            ((TextView) mDialog.findViewById(R.id.tv_date))
                    .setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                            .format(new Date()));
            RxSeekBar rxSeekBar = mDialog.findViewById(R.id.seekbar);
            EditText edText = mDialog.findViewById(R.id.edText);
            TextView tvFeedback = mDialog.findViewById(R.id.tvFeedback);
            rxSeekBar.setOnRangeChangedListener((seekBar, min, max, fromUser) -> {
                // The left thumb value picks the phase: below 30 gives "1", 30 to below 60 gives
                // "2", 60 to below 100 gives "3" and exactly 100 gives "4"; for example 45 yields
                // "2". Values outside 0 to 100 leave the last phase unchanged.
                if (min >= 0 && min < 30) {
                    phasea[0] = "1";
                } else if (min >= 30 && min < 60) {
                    phasea[0] = "2";
                } else if (min >= 60 && min < 100) {
                    phasea[0] = "3";
                } else if (min == 100) {
                    phasea[0] = "4";
                }
            });
            // Each tap reports the current phase and text through the callback passed in as a
            // parameter; when StringUtils reports the text empty, a fixed placeholder message is
            // sent instead. The dialog stays open, so the caller closes it with dismissDialog.
            tvFeedback.setOnClickListener(view -> {
                if (StringUtils.isEmpty(edText.getText().toString())) {
                    showPlanFeedbackIDialog.planFeedback(phasea[0], "暂无其他反馈");
                } else
                    showPlanFeedbackIDialog.planFeedback(phasea[0], edText.getText().toString());
            });

            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    public ShowPlanFeedbackIDialog showPlanFeedbackIDialog;

    public void setShowPlanFeedbackIDialog(ShowPlanFeedbackIDialog showPlanFeedbackIDialog) {
        this.showPlanFeedbackIDialog = showPlanFeedbackIDialog;
    }

    /**
     * @description 计划反馈
     */
    public interface ShowPlanFeedbackIDialog {
        /**
         * phase is one of "1" to "4" as set by the seek bar; content is the typed text or the
         * placeholder.
         */
        void planFeedback(String phase, String content);
    }
}
