/*
 * A dialog with a text field and confirm and cancel buttons, whose layout is inflated and bound in
 * onCreate. Callers pick a show overload to set the message and button texts. Each overload first
 * calls the guarded show(), which displays the dialog only for an Activity that is not finishing.
 * A click on either button dismisses the dialog, then calls the matching listener if one was set.
 */
package com.galnelor.patient.patientshealthy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.R;
import com.orhanobut.logger.Logger;

public class AlertDialog extends Dialog{

    /**
     * Kept so show() can check whether the dialog belongs to a live Activity.
     */
    private Context mContext;
    @BindView(R.id.info_text)
    EditText mInfoTxt;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.ok_btn)
    Button mConfirmBtn;
    @BindView(R.id.stroke_line)
    View mStrokeLine;

    public interface OnConfirmClickListener{
        void confirm();
    }

    public interface OnCancelClickListener{
        void cancel();
    }

    private OnConfirmClickListener mOnConfirmClickListener;
    private OnCancelClickListener mOnCancelClickListener;

    /**
     * Uses the R.style.dialog theme; the two-argument constructor lets a caller choose another.
     */
    public AlertDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so the ids in dialog_alert can be found; until this
        // runs, the bound fields are null.
        setContentView(R.layout.dialog_alert);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        // A null or non-Activity context is refused, and so is a finishing Activity. Each case
        // logs and skips super.show(), because a window cannot be shown for a dead Activity.
        if (mContext != null && mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) {
                Logger.e("This activity is finishing!");
                return;
            }
        } else {
            Logger.e("This context is not a activity!");
            return;
        }
        super.show();
    }

    public void show(String info) {
        // onCreate, and with it the binding, runs on the first super.show() that goes through. If
        // show() returned early, the views are still null, which the check below catches.
        show();
        if (mInfoTxt != null) {
            mInfoTxt.setText(info);
        }
    }

    public void show(@StringRes int info) {
        show();
        if (mInfoTxt != null) {
            mInfoTxt.setText(info);
        }
    }

    public void show(@StringRes int info, @StringRes int confirmBtn) {
        show();
        if (mInfoTxt != null && mConfirmBtn != null) {
            mInfoTxt.setText(info);
            mConfirmBtn.setText(confirmBtn);
        }
    }

    /**
     * An empty or null confirmStr hides the confirm button and its divider. For example, "" leaves
     * a dialog with only the cancel button.
     */
    public void show(@StringRes int info, @StringRes int cancelBtn, String confirmStr) {
        show();

        if (mInfoTxt != null && mConfirmBtn != null && mCancelBtn != null) {
            mInfoTxt.setText(info);
            mCancelBtn.setText(cancelBtn);
            if (!TextUtils.isEmpty(confirmStr)) {
                mConfirmBtn.setText(confirmStr);
                mConfirmBtn.setVisibility(View.VISIBLE);
                mStrokeLine.setVisibility(View.VISIBLE);
            } else {
                mConfirmBtn.setVisibility(View.GONE);
                mStrokeLine.setVisibility(View.GONE);
            }
        }
    }

    public void show(@StringRes int info, @StringRes int confirmBtn, @StringRes int cancelBtn) {
        show();
        if (mInfoTxt != null && mConfirmBtn != null && mCancelBtn != null) {
            mInfoTxt.setText(info);
            mConfirmBtn.setText(confirmBtn);
            mCancelBtn.setText(cancelBtn);
        }
    }

    /**
     * dismiss() runs before the listener, so the dialog is already closing when confirm() or
     * cancel() runs. Without a listener, a click just closes it.
     */
    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                dismiss();
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.confirm();
                }
                break;
            case R.id.cancel_btn:
                dismiss();
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.cancel();
                }
                break;
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.mOnConfirmClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.mOnCancelClickListener = listener;
    }

}
