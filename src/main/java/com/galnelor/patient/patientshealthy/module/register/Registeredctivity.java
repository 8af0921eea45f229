/*
 * Runs the registration screen: the user enters a phone number, password and verification code,
 * and `relu` checks them according to `ModuleConstant.REGIST_TYPE` before the injected
 * `mPresenter` is asked to register. The presenter answers through the `RegistContract.View`
 * callbacks (`regist`, `getVerifyCode`, `bindPhone`, `login`), each of which decides whether to
 * navigate or show a message. A single text watcher keeps the register button enabled only while
 * all three fields have text, and focus listeners recolor each field's underline. The send-code
 * button asks the presenter for a code and then locks itself behind a 60-second countdown, which
 * `onDestroy` cancels. `initEvent` dereferences the bound view fields, so it only works once view
 * binding has filled them.
 */
package com.galnelor.patient.patientshealthy.module.register;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.HomeActivity;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.message.MessageBean;
import com.galnelor.patient.patientshealthy.constant.ModuleConstant;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.mvp.register.RegistContract;
import com.galnelor.patient.patientshealthy.presenter.register.RegisterPresenter;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.umeng.analytics.MobclickAgent;
import com.vondear.rxtools.RxRegTool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Registeredctivity extends BaseActivity<RegisterPresenter> implements RegistContract.View, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etPhone)
    EditText etPhone;//手机号
    @BindView(R.id.etPwd)
    EditText etPwd;//密码
    @BindView(R.id.etVerifyCode)
    EditText etVerifyCode;//验证码

    @BindView(R.id.vLineCode)
    View vLineCode;
    @BindView(R.id.vLinePhone)
    View vLinePhone;


    @BindView(R.id.btnSendCode)
    TextView btnSendCode;
    @BindView(R.id.vLinePwd)
    View vLinePwd;


    /**
     * Country value that `initWidget` sets to "86". `relu` refuses to register when it is empty,
     * and the "02" path passes it to the presenter.
     */
    String code;
    String name;

    @BindView(R.id.btnRegister)
    Button btnRegister;

    /**
     * Counts down 60 seconds in one-second ticks on `btnSendCode`, which `onClick` has disabled
     * before calling `start`.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, e.g. 59400 ms becomes "59".
            btnSendCode.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            // Unlocks the button once the minute ends, so the user can request another code.
            btnSendCode.setEnabled(true);
            btnSendCode.setText("发送验证码");
        }
    };
    public static final int OPEN_LOGIN_PAGE_REQUEST_CODE = 1001;

    /**
     * Needs both phone and verification code to be non-empty, except when `REGIST_TYPE` is "01",
     * where a non-empty phone alone gives true.
     */
    private boolean canRegister() {
        int nameLength = etPhone.getText().toString().trim().length();
        int passwordLength = etVerifyCode.getText().toString().trim().length();


        if (nameLength > 0 && passwordLength > 0) {
            return true;
        } else {
            if (ModuleConstant.REGIST_TYPE.equals("01")) {
                if (nameLength > 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (nameLength > 0 && passwordLength > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // `initEvent` runs before `code` is assigned, but `code` is only read later on a click, so
        // this order does not affect validation.
        initEvent();
          code="86";
    }


    public void initEvent() {

        // One watcher is shared by all three fields, so an edit in any of them re-checks all three
        // and the button always matches the current contents.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button stays disabled until phone, password and verification code are all
                // non-empty, whatever `REGIST_TYPE` is.
                if (StringUtils.isNotEmpty(etPhone.getText().toString()) &&
                        StringUtils.isNotEmpty(etPwd.getText().toString()) &&
                        StringUtils.isNotEmpty(etVerifyCode.getText().toString())) {
                    btnRegister.setEnabled(true);
                } else {
                    btnRegister.setEnabled(false);
                }
            }
        };

        etPhone.addTextChangedListener(watcher);
        etVerifyCode.addTextChangedListener(watcher);

        etPwd.addTextChangedListener(watcher);
        // While a field has focus, its underline view takes the accent color, and it reverts to
        // the line color on blur; the next two listeners do the same for phone and code.
        etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    vLinePwd.setBackgroundColor(UIUtils.getColor(R.color.colorAccent));
                } else {
                    vLinePwd.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    vLinePhone.setBackgroundColor(UIUtils.getColor(R.color.colorAccent));
                } else {
                    vLinePhone.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });
        etVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    vLineCode.setBackgroundColor(UIUtils.getColor(R.color.colorAccent));
                } else {
                    vLineCode.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });
        // Both buttons share this activity's `onClick`, which branches on the view id.
        btnRegister.setOnClickListener(this);
        btnSendCode.setOnClickListener(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("注册");
    }

    @Override
    public void regist(boolean isSuccess, String msg) {
        // Closes the progress dialog that `onClick` opened, before branching, so it goes away on
        // both success and failure.
        CustomDialog.getInstance().diss();
        if (isSuccess) {
            // On success, moves on to `PerfectInfoActivity` and finishes this screen so Back does
            // not return to it.
            startActivity(new Intent(Registeredctivity.this, PerfectInfoActivity.class));
            finish();
        } else {
            showMessage(msg, 3);
        }
    }

    @Override
    public void getVerifyCode(boolean isSuccess, String msg) {

        showMessage(msg, 3);
    }

    @Override
    public void bindPhone(MessageBean messageBean) {
        CustomDialog.getInstance().diss();
        // Passes `messageBean` under the extra key "biz". This screen is not finished here, so it
        // stays on the back stack.
        startActivity(new Intent(Registeredctivity.this, PerfectInfoActivity.class).putExtra("biz", messageBean));
    }


    @Override
    public void login(boolean isSuccess, String msg) {
        CustomDialog.getInstance().diss();
        if (isSuccess) {
            // Records the sign-in of `userId` with the `MobclickAgent` analytics before opening
            // the home screen.
            MobclickAgent.onProfileSignIn(userId);
            startActivity(new Intent(Registeredctivity.this, HomeActivity.class));
            finish();
        } else {
            showMessage(msg, 3);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu and renames its `action_save` item to "登录" (log in), so that
        // item works as a link to the login screen.
        mToolbar.inflateMenu(R.menu.menu_yuyue);
        mToolbar.getMenu().findItem(R.id.action_save).setTitle("登录");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Replaces this screen with `LoginActivity` when the renamed `action_save` item is tapped.
        if (item.getItemId() == R.id.action_save) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRegister:
                // `relu` has already shown a message when it returns null, so a null or empty list
                // just ends the click.
                List<String> list = relu();
                if (null == list || list.size() <= 0)
                    return;

                if (ModuleConstant.REGIST_TYPE.equals("01")) {
                    CustomDialog.getInstance().show(Registeredctivity.this);
                    // Uses the three-item list from the "01" branch of `relu`: phone, the literal
                    // "111", the type, "nick", null, then password.
                    mPresenter.regist(list.get(0), "111", ModuleConstant.REGIST_TYPE, list.get(2), null, list.get(1));
                } else {
                    CustomDialog.getInstance().show(Registeredctivity.this);
                    // Uses the five-item "02" list: index 0 phone, 1 verification code, 2 "nick",
                    // `code`, 4 password. Reordering `relu`'s `add` calls would silently swap
                    // these arguments.
                    mPresenter.regist(list.get(0), list.get(1), ModuleConstant.REGIST_TYPE, list.get(2), code, list.get(4));
                }

                break;

            case R.id.btnSendCode:
                // Checks that the phone is non-empty and has a valid mobile format before any
                // request, so no countdown starts for bad input.
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("手机号不能为空", 3);
                    return;
                }
                if (!RxRegTool.isMobileExact(etPhone.getText().toString())) {
                    showMessage("手机号格式不正确", 3);
                    return;
                }
                // The button is locked and the timer started right after the request is sent, not
                // in the `getVerifyCode` callback, so the countdown runs even if the request
                // fails.
                mPresenter.verifyCode(etPhone.getText().toString(), "02");
                btnSendCode.setEnabled(false);
                countDownTimer.start();
                break;

            default:
                break;
        }


    }

    private boolean RegPwd(String pwd) {
        //6-16位字母、数字或下划线，至少含一个小写字母和一个数字
        Pattern pwd_pattern = Pattern.compile("^(?=.*?[a-z])(?=.*?[0-9])[a-zA-Z0-9_]{6,16}$");
        // For example, "abc123" matches, while "ABC123" (no lowercase letter) and "abc12" (only
        // five characters) do not.
        Matcher matcher = pwd_pattern.matcher(pwd);
        return matcher.matches();
    }

    /**
     * Returns trimmed values in the order `onClick` indexes them: phone, password, "nick" for
     * "01", or phone, code, "nick", country, password for "02". Returns null after showing a
     * message when a check fails, and also when `REGIST_TYPE` is neither value.
     */
    private List<String> relu() {
        String etAccountNumer = etPhone.getText().toString().trim();
        String etAccountPassword = etPwd.getText().toString().trim();
        String verifyCOde = etVerifyCode.getText().toString().trim();
        List<String> list = null;

        if (ModuleConstant.REGIST_TYPE.equals("01")) {
            if (TextUtils.isEmpty(etAccountNumer)) {
                showMessage("用户名不能为空", 3);
                etPhone.requestFocus();
                return null;
            }
            if (TextUtils.isEmpty(etAccountPassword)) {
                showMessage("密码不能为空", 3);

                etPwd.requestFocus();
                return null;
            }

            list = new ArrayList<>();
            list.add(etAccountNumer);
            list.add(etAccountPassword);
            list.add("nick");
        } else if (ModuleConstant.REGIST_TYPE.equals("02")) {
            // The first failing check wins, in this order: code, phone, country, password, then
            // phone format. Only the empty-phone case moves focus.
            if (TextUtils.isEmpty(verifyCOde)) {
                showMessage("验证码不能为空", 3);

                return null;
            }

            if (TextUtils.isEmpty(etAccountNumer)) {
                showMessage("手机号不能为空", 3);
                etPhone.requestFocus();
                return null;
            }
            if (TextUtils.isEmpty(code)) {
                showMessage("国家不能为空", 3);

                return null;
            }
            if (TextUtils.isEmpty(etAccountPassword)) {
                showMessage("密码不能为空", 3);
                return null;
            }
            if (!RxRegTool.isMobileExact(etPhone.getText().toString())) {
                showMessage("手机格式不正确", 3);
                return null;
            }
            list = new ArrayList<>();
            list.add(etAccountNumer);
            list.add(verifyCOde);
            list.add("nick");
            list.add(code);
            list.add(etAccountPassword);

        }

        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            return;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to `btnSendCode` after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.tvXieyi)
    public void onViewXieyi() {

        // Shows the agreement text from `R.string.xieyi` in a dialog whose single "同意" (agree)
        // action only dismisses it.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("样例医疗集团")
                .setMessage(R.string.xieyi)
                .addAction("同意", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog).show();

    }
}
