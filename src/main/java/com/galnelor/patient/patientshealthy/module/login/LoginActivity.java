/*
 * Password login screen. A tap on the login button checks that both trimmed inputs are filled,
 * shows a progress dialog and asks the presenter to log in. The presenter answers through login(),
 * which closes the dialog and then either opens the home screen or shows the message. The other
 * two buttons open the forgot-password and registration screens.
 */
package com.galnelor.patient.patientshealthy.module.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.HomeActivity;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.message.MessageBean;
import com.galnelor.patient.patientshealthy.module.register.Registeredctivity;
import com.galnelor.patient.patientshealthy.mvp.login.LoginContract;
import com.galnelor.patient.patientshealthy.presenter.login.LoginPresenter;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;

/**
 * 账号密码登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Filled by LoginActivity_ViewBinding when the views are bound, and nulled again by its
     * unbind.
     */
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        // Dagger fills mPresenter here through LoginActivity_MembersInjector, so this must run
        // before any click reaches mPresenter.login.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("登录");
    }

    @OnClick({R.id.btnLogin, R.id.tvLoginForget, R.id.regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // Both inputs are trimmed before checking, so an entry of only spaces counts as
                // empty. The first empty field found shows its message and stops the click before
                // any dialog opens.
                String phone = etPhone.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("账号不能为空", 3);
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("密码不能为空", 3);
                    return;
                }
                // The dialog is shown before the request starts and is closed only in login(), so
                // the presenter has to call back on both success and failure.
                CustomDialog.getInstance().show(this);
                mPresenter.login(phone, pwd, "01");
                break;
            case R.id.tvLoginForget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.regist:
                startActivity(new Intent(this, Registeredctivity.class));
                break;
        }
    }

    @Override
    public void login(boolean isSucc, String msg) {
        CustomDialog.getInstance().diss();
        if (isSucc) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish() after starting the home screen removes the login screen from the back
            // stack, so Back from home does not return here.
            finish();
        } else {
            showMessage(msg, 3);
        }
    }

    @Override
    public void getVerifyCode(boolean isSucc, String msg) {
    }

    @Override
    public void bindPhone(MessageBean bean) {
    }
}
