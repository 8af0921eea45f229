/*
 * Forgotten-password screen. It checks the phone, code and new-password fields before handing each
 * request to the injected presenter. The send-code tap asks for a code and locks the button behind
 * a 60-second countdown. The reset tap sends all three values. The presenter answers through reset
 * and getVerifyCode. The shared timer is started by the click handler, re-enables the button
 * itself, and is cancelled in onDestroy.
 */
package com.galnelor.patient.patientshealthy.module.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.mvp.login.ForgetContract;
import com.galnelor.patient.patientshealthy.presenter.login.ForgetPresenter;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.vondear.rxtools.RxActivityTool;
import com.vondear.rxtools.RxRegTool;

/**
 * 忘记密码
 */
public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View {


    @BindView(R.id.etPhone)
    EditText etPhone;//手机号
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;
    @BindView(R.id.vLinePhone)
    View vLinePhone;//手机号下划线
    @BindView(R.id.etVerifyCode)
    EditText etVerifyCode;//验证码
    @BindView(R.id.btnSendCode)
    TextView btnSendCode;//发送验证码
    @BindView(R.id.vLineCode)
    View vLineCode;//验证码下划线
    @BindView(R.id.etPwd)
    EditText etPwd;//密码
    @BindView(R.id.vLinePwd)
    View vLinePwd;//密码下划线
    @BindView(R.id.btnReset)
    Button btnReset;//重置密码


    @Override
    protected void initInject() {
        // Injection fills mPresenter, which onViewClicked calls, so it must run before any click
        // can reach the handler.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Each listener recolours only its own underline: accent colour while its field has focus,
        // line colour once focus leaves.
        etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    vLinePwd.setBackgroundColor(UIUtils.getColor(R.color.colorAccent));
                } else {
                    vLinePwd.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    vLinePhone.setBackgroundColor(UIUtils.getColor(R.color.colorAccent));
                } else {
                    vLinePhone.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });
        etVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    vLineCode.setBackgroundColor(UIUtils.getColor(R.color.colorAccent));
                } else {
                    vLineCode.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("忘记密码");
    }

    @OnClick({R.id.iv_clean_phone, R.id.btnSendCode, R.id.btnReset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_phone:
                break;
            case R.id.btnSendCode:
                // The empty check runs before the format check, so RxRegTool only sees non-empty
                // input. Either failure returns before any request is sent or the timer starts.
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("手机号不能为空", 3);
                    return;
                }
                if (!RxRegTool.isMobileExact(etPhone.getText().toString())) {
                    showMessage("手机号格式不正确", 3);
                    return;
                }
                mPresenter.verifyCode(etPhone.getText().toString(), "03");
                // The button is locked as soon as the request is issued, without waiting for
                // getVerifyCode to report whether sending succeeded.
                btnSendCode.setEnabled(false);
                countDownTimer.start();
                break;
            case R.id.btnReset:
                // The fields are checked in on-screen order, and the first empty one ends the
                // handler with its own message. The request goes out only when all three have
                // text.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("手机号不能为空", 3);
                    return;
                }
                if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
                    showMessage("验证码不能为空", 3);
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    showMessage("密码不能为空", 3);
                    return;
                }
                mPresenter.reset(etPhone.getText().toString(), etVerifyCode.getText().toString(), etPwd.getText().toString());

                break;
            default:
                break;
        }
    }

    /**
     * One timer is built with the activity and reused for every send-code tap. It runs 60,000 ms
     * in 1,000 ms ticks.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, so 42,700 ms remaining shows "42".
            btnSendCode.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            // This is the only place that re-enables the send button after a tap.
            btnSendCode.setEnabled(true);
            btnSendCode.setText("发送验证码");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops pending callbacks, so onTick and onFinish no longer touch btnSendCode
        // after the screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void reset(boolean isSuccess, String msg) {
        // On success, the presenter's message is shown, LoginActivity is opened and this screen
        // finishes. On failure, the user stays here to correct the input.
        if (isSuccess) {
            showMessage(msg, 1);
            RxActivityTool.skipActivityAndFinish(this, LoginActivity.class);
        } else {
            showMessage(msg, 3);
        }

    }

    @Override
    public void getVerifyCode(boolean isSuccess, String msg) {
        // This only shows the outcome. A countdown already started by the tap keeps running
        // whether or not sending succeeded.
        if (isSuccess) {
            showMessage(msg, 1);
        } else {
            showMessage(msg, 3);
        }
    }
}
