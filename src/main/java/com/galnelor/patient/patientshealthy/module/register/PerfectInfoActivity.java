/*
 * Edits the signed-in user's avatar, nickname, sex and birthday through the injected
 * PerfectinfoPresenter, which answers on the View methods. The avatar flow goes image picker, then
 * onActivityResult, setHead and saveHead. Submit checks the nickname, shows a dialog and calls
 * updateMess, whose answer closes the dialog. Successful results are written to the "healthy_sp"
 * preferences, and a successful update moves on to HomeActivity.
 */
package com.galnelor.patient.patientshealthy.module.register;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.HomeActivity;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.mvp.register.PerfectinfoContract;
import com.galnelor.patient.patientshealthy.presenter.register.PerfectinfoPresenter;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.imagepicker.ImagePicker;
import com.galnelor.patient.patientshealthy.widget.imagepicker.bean.ImageItem;
import com.galnelor.patient.patientshealthy.widget.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 完善资料: avatar, nickname, sex ("0" 男, "1" 女) and birthday of the signed-in user.
 */
public class PerfectInfoActivity extends BaseActivity<PerfectinfoPresenter> implements PerfectinfoContract.View {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.rgSex)
    RadioGroup rgSex;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    @Override
    protected void initInject() {
        // This fills mPresenter through PerfectInfoActivity_MembersInjector, and every mPresenter
        // call below relies on it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("完善资料");
    }

    @OnClick({R.id.ivHead, R.id.tvBirthday, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivHead:
                // Limit and crop are set on the picker right before each launch, so the grid
                // allows one uncropped image.
                ImagePicker.getInstance().setSelectLimit(1);
                ImagePicker.getInstance().setCrop(false);
                // Request code 101 is checked again in onActivityResult, so the two must stay
                // equal.
                startActivityForResult(new Intent(this, ImageGridActivity.class), 101);
                break;
            case R.id.tvBirthday:
                // DatePickerDialog months are zero based, so the dialog opens on 1970-01-01 with
                // month 0, and the listener adds one. Picking 5 March 1990 arrives as 1990, 2, 5
                // and is shown as "1990-03-05".
                new DatePickerDialog(this, (picker, year, month, day) ->
                        tvBirthday.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)), 1970, 0, 1).show();
                break;
            case R.id.btnSubmit:
                String nickName = etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showMessage("昵称不能为空", 3);
                    return;
                }
                CustomDialog.getInstance().show(this);
                // Any sex choice other than rbMan, including none checked, is sent as "1".
                mPresenter.updateMess(userId, nickName, rgSex.getCheckedRadioButtonId() == R.id.rbMan ? "0" : "1", tvBirthday.getText().toString());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is handled only when it has the picker's item code, data and request 101.
        // Anything else, such as a cancel, is passed straight on to super.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 101) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // With a select limit of 1, the first item is the chosen image. userId is not
                // declared in this class, so it is inherited.
                mPresenter.setHead(new File(images.get(0).path), userId);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void saveHead(boolean success, String path) {
        if (!success) {
            return;
        }
        // A failed upload returns above and leaves both the preference and ivHead unchanged. On
        // success, ivHead loads the new path with banner_nor as its placeholder.
        SPUtils.getInstance("healthy_sp").put("userImg", path);
        ImageLoaderV4.getInstance().displayImage(this, path, ivHead, R.mipmap.banner_nor);
    }

    @Override
    public void updateMess(boolean success, String msg) {
        // Closes the dialog opened on submit, whatever the outcome.
        CustomDialog.getInstance().diss();
        if (success) {
            // The nickname is read from the field again rather than kept from submit, so it is the
            // field's current text that gets stored.
            SPUtils.getInstance("healthy_sp").put("sp_user", etNickName.getText().toString().trim());
            showMessage(msg, 1);
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            showMessage(msg, 3);
        }
    }
}
