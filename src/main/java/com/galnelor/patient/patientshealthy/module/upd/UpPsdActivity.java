/*
 * Password change screen for the signed-in user. initWidget records the screen height, attaches
 * focus, text and click listeners, and shows the user's name and picture. Tapping the change
 * button checks that both fields have text, shows the shared CustomDialog and sends the user id
 * with the old and new passwords to the presenter. The presenter replies through upPsd. On success
 * the screen opens LoginActivity and closes itself; on failure it stays open and shows the
 * message.
 */
package com.galnelor.patient.patientshealthy.module.upd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.mvp.upd.UpdContract;
import com.galnelor.patient.patientshealthy.presenter.upd.UpPsdPresenter;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

public class UpPsdActivity extends BaseActivity<UpPsdPresenter> implements View.OnClickListener, UpdContract.View {

    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.etOldPsd)
    EditText etOldPsd;
    @BindView(R.id.ivOldPasswordClear)
    ImageView ivOldPasswordClear;
    @BindView(R.id.etNewPsd)
    EditText etNewPsd;
    @BindView(R.id.ivNewPasswordClear)
    ImageView ivNewPasswordClear;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(R.id.tvLoginForget)
    TextView tvLoginForget;
    @BindView(R.id.btUpPsd)
    Button btUpPsd;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vLineOldPwd)
    View vLineOldPwd;
    @BindView(R.id.vLineNewPwd)
    View vLineNewPwd;

    private int screenHeight = 0;//屏幕高度
    /**
     * Set in initWidget to a third of screenHeight; for a display 1920 pixels high this is 640.
     */
    private int keyHeight = 0; // 软件盘弹起后所占高度阀值

    @Override
    protected void initWidget() {
        super.initWidget();
        //获取屏幕的高度
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        //键盘高度阀值取屏幕高度的1/3
        keyHeight = screenHeight / 3;
        initEvent();
        // userName and userImg are not declared in this class, so they come from the base class.
        tvNickName.setText(userName);
        ImageLoaderV4.getInstance().displayImage(UIUtils.getContext(), userImg, logo, R.mipmap.banner_nor);
    }

    public void initEvent() {
        // While a password field has focus, its underline takes the accent color; when focus
        // leaves, the underline goes back to the line color, so only the focused field stands out.
        etNewPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineNewPwd.setBackgroundColor(UIUtils.getColor(R.color.colorAccent));
                } else {
                    vLineNewPwd.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });
        etOldPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    vLineOldPwd.setBackgroundColor(UIUtils.getColor(R.color.colorAccent));
                } else {
                    vLineOldPwd.setBackgroundColor(UIUtils.getColor(R.color.line));
                }
            }
        });
        // This activity's onClick serves the button and both clear icons, and it tells them apart
        // by view id.
        btUpPsd.setOnClickListener(this);
        ivOldPasswordClear.setOnClickListener(this);
        ivNewPasswordClear.setOnClickListener(this);

        etNewPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon appears once the field has text and hides when it is emptied.
                // Typing "a" into an empty field shows it, deleting that "a" hides it, and further
                // typing leaves it as it is.
                if (!TextUtils.isEmpty(s) && ivNewPasswordClear.getVisibility() == View.GONE) {
                    ivNewPasswordClear.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    ivNewPasswordClear.setVisibility(View.GONE);
                }
            }
        });

        etOldPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && ivOldPasswordClear.getVisibility() == View.GONE) {
                    ivOldPasswordClear.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    ivOldPasswordClear.setVisibility(View.GONE);
                }
                if (s.toString().isEmpty()) {
                    return;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btUpPsd:
                // Nothing is sent unless update() passes; the field values are read again right
                // after it.
                if (update()) {
                    String oldPsd = etOldPsd.getText().toString();
                    String newPsd = etNewPsd.getText().toString();
                    // The dialog is shown before the request and hidden in upPsd whatever the
                    // result.
                    CustomDialog.getInstance().show(this);
                    mPresenter.upPsd(userId, oldPsd, newPsd);
                }
                break;
            case R.id.ivOldPasswordClear:
                // Setting empty text triggers the field's TextWatcher, which hides this clear icon
                // again.
                etOldPsd.setText("");
                break;
            case R.id.ivNewPasswordClear:
                etNewPsd.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when both fields are non-empty. The new password is checked first, so when
     * both are empty the new-password message is the one shown.
     */
    private boolean update() {
        String oldPsd = etOldPsd.getText().toString();
        String newPsd = etNewPsd.getText().toString();

        if (TextUtils.isEmpty(newPsd)) {
            showMessage("密码不能为空", 3);
            return false;
        }
        if (TextUtils.isEmpty(oldPsd)) {
            showMessage("请确认密码", 3);
            return false;
        }
        return true;
    }

    /**
     * Called by the presenter with the outcome and the text to show; message code 1 is used on
     * success and 3 on failure.
     */
    @Override
    public void upPsd(boolean success, String msg) {
        CustomDialog.getInstance().diss();
        if (success) {
            showMessage(msg, 1);
            //退出登陆
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing after starting LoginActivity removes this screen from the back stack, so
            // pressing back does not return to it.
            finish();
        } else {
            showMessage(msg, 3);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        // mToolbar comes from the base class, and the title is set after super.initToolbar() so
        // the base setup runs first.
        mToolbar.setTitle("修改密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views through UpPsdActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uppsd_activity;
    }
}
