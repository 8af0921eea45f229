/*
 * Lets a user bind a phone number by entering the number and a verification code, optionally
 * picking a country through AreaCodeActivity, and submitting. A shared TextWatcher keeps the next
 * button enabled only while both fields hold non-blank text, and focus listeners tint the
 * underline of the focused field. Sending a code validates the phone, asks the presenter for a
 * code and starts a 60-second countdown on the send button. Submitting runs relu, shows a progress
 * dialog and calls the presenter's bind. The bind callback closes the dialog and, on success,
 * posts an UpdatePhone event on RxBus and finishes.
 */
package com.galnelor.patient.patientshealthy.module.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.area.AreaCodeActivity;
import com.galnelor.patient.patientshealthy.mvp.bind.BindContract;
import com.galnelor.patient.patientshealthy.presenter.bind.BindPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.vondear.rxtools.RxRegTool;

import java.util.ArrayList;
import java.util.List;

public class BindPhoneActivity extends BaseActivity<BindPresenter> implements BindContract.View {

    public static final int OPEN_LOGIN_PAGE_REQUEST_CODE = 1001;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etVerifyCode)
    EditText etVerifyCode;
    @BindView(R.id.btnSendCode)
    Button btnSendCode;
    @BindView(R.id.llVerifyCode)
    LinearLayout llVerifyCode;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.llArea)
    LinearLayout llArea;
    @BindView(R.id.tvNext)
    Button tvNext;
    @BindView(R.id.tvAreaCode)
    TextView tvAreaCode;
    @BindView(R.id.vLineVertifyCode)
    View vLineVertifyCode;
    @BindView(R.id.vLinePhone)
    View vLinePhone;
    /**
     * Selected area code, starting at "86". The picker result replaces it and relu checks it; name
     * holds the matching display name.
     */
    String code = "86";
    String name;

    @Override
    protected void initWidget() {
        super.initWidget();
        initEvent();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit of either field, so the button state always reflects both fields
            // together.
            tvNext.setEnabled(canRegister());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean canRegister() {
        // The text is trimmed, so input made only of spaces counts as empty.
        boolean phone = etPhone.getText().toString().trim().length() > 0;
        boolean vr = etVerifyCode.getText().toString().trim().length() > 0;
        if (phone && vr) {
            return true;
        } else {
            return false;
        }
    }

    public void initEvent() {
        etPhone.addTextChangedListener(watcher);
        etVerifyCode.addTextChangedListener(watcher);
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLinePhone.setBackgroundColor(UIUtils.getColor(R.color.green));
                } else {
                    vLinePhone.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });

        etVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineVertifyCode.setBackgroundColor(UIUtils.getColor(R.color.green));
                } else {
                    vLineVertifyCode.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });

    }


    @OnClick({R.id.tvBindOldPhone, R.id.tvBindNewPhone, R.id.llArea, R.id.tvNext, R.id.ivClearPhone, R.id.ivClearVertifyCode, R.id.btnSendCode, R.id.llParent,R.id.tvGetBackLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClearPhone:
                break;
            case R.id.ivClearVertifyCode:
                break;
            case R.id.btnSendCode:
                // Two checks run before any request: empty input, then RxRegTool.isMobileExact on
                // the untrimmed text. Either failure shows a toast and returns without disabling
                // the button.
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showMessage("手机号不能为空", 3);
                    return;
                }
                if (!RxRegTool.isMobileExact(etPhone.getText().toString())) {
                    ToastUtils.showMessage("手机号格式不正确", 3);
                    return;
                }
                mPresenter.verifyCode(etPhone.getText().toString(), "02");
                // The button is disabled and the countdown started right after the request is
                // issued, without waiting for getVerifyCode; onFinish re-enables it.
                btnSendCode.setEnabled(false);
                countDownTimer.start();
                break;
            case R.id.llArea:
                Intent intent = new Intent(this, AreaCodeActivity.class);
                startActivityForResult(intent, OPEN_LOGIN_PAGE_REQUEST_CODE);
                break;
            case R.id.tvGetBackLogin:
                break;
            case R.id.tvNext:
                // relu returns null after showing a toast when a field is missing. Otherwise its
                // list holds the phone, verification code and area code in that order, and the
                // first two are passed to bind.
                List<String> bindParams = relu();
                if (bindParams != null && bindParams.size() > 0) {
                    CustomDialog.getInstance().show(this);
                    mPresenter.bind(userId, bindParams.get(0), bindParams.get(1));
                }
                break;
        }
    }

    /**
     * Checks the phone, then the verification code, then the area code, and stops at the first
     * empty one, so only one toast shows. Only a missing phone moves focus back to its field.
     */
    private List<String> relu() {
        String phone = etPhone.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        String areaCode = tvArea.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMessage("手机号不能为空", 3);
            etPhone.requestFocus();
            return null;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showMessage("验证码不能为空", 3);
            return null;
        }

        // This checks the code field, not the text of tvArea. It can become null or empty only
        // when a picker reply in onActivityResult carries no code extra.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showMessage("国家不能为空", 3);
            return null;
        }

        List<String> params = new ArrayList<>();
        params.add(phone);
        params.add(verifyCode);
        params.add(code);
        return params;
    }


    /**
     * Runs for 60 s with 1 s ticks. onTick shows whole seconds left, so 42500 ms remaining
     * displays "42".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnSendCode.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            btnSendCode.setEnabled(true);
            btnSendCode.setText("发送验证码");

        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling first keeps later ticks or onFinish from touching the button after the
        // activity is torn down.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data changes the selection; the code goes to tvAreaCode and
        // the country name to tvArea.
        if (null != data && resultCode == Activity.RESULT_OK) {
            code = data.getStringExtra("code");
            name = data.getStringExtra("name");
            tvAreaCode.setText(code);
            tvArea.setText(name);
        }
    }


    @Override
    public void getVerifyCode(boolean isSuccess, String mag) {
        // Shows the returned message whether or not the request succeeded.
        ToastUtils.showMessage(mag, 3);
    }

    @Override
    public void bind(boolean isSuccess, String msg) {
        // Closes the dialog opened in onViewClicked before either outcome is handled.
        CustomDialog.getInstance().diss();
        if (isSuccess) {
            Event.UpdatePhone event = new Event.UpdatePhone();
            event.isUpdate = true;
            // On success msg is forwarded to subscribers as the bound phone number.
            event.phoneNumber = msg;
            RxBus.INSTANCE.post(event);
            finish();
        } else {
            ToastUtils.showMessage(msg, 3);
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("手机号绑定");
    }
}
