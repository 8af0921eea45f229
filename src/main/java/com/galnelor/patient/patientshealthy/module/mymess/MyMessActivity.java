/*
 * Profile screen that shows the user's data and sends single-field edits. loadData asks the
 * presenter for the profile, and updateView fills the rows. Each edit or sex choice calls save,
 * and a successful updateMess reloads the profile so the rows show the server's copy. A head tap
 * leads through the chooser and select() to the picker; onActivityResult uploads the first picked
 * image and saveHead displays it. A bus subscription, disposed in onDestroy, updates the phone row
 * when a new number is bound.
 */
package com.galnelor.patient.patientshealthy.module.mymess;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.message.GetprofileBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.bind.BindPhoneActivity;
import com.galnelor.patient.patientshealthy.mvp.mymess.MyMessContract;
import com.galnelor.patient.patientshealthy.presenter.mymess.MyMessPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.OptionItemView;
import com.galnelor.patient.patientshealthy.widget.RxDialogChooseImage;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.imagepicker.ImagePicker;
import com.galnelor.patient.patientshealthy.widget.imagepicker.bean.ImageItem;
import com.galnelor.patient.patientshealthy.widget.imagepicker.ui.ImageGridActivity;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 个人信息: each row edits one profile field (sex "0" 男, "1" 女), the head picks a new avatar, the
 * phone row binds a new number. A new avatar goes back to the caller as result 1001, extra "imgUrl".
 */
public class MyMessActivity extends BaseActivity<MyMessPresenter> implements MyMessContract.View, RxDialogChooseImage.Listener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_userhead)
    CircleImageView ivUserhead;
    @BindView(R.id.llNickName)
    OptionItemView llNickName;
    @BindView(R.id.llTrueName)
    OptionItemView llTrueName;
    @BindView(R.id.llId)
    OptionItemView llId;
    @BindView(R.id.llCode)
    OptionItemView llCode;
    @BindView(R.id.llSex)
    OptionItemView llSex;
    @BindView(R.id.llWho)
    OptionItemView llWho;
    @BindView(R.id.llPhone)
    OptionItemView llPhone;
    @BindView(R.id.llWhoNum)
    OptionItemView llWhoNum;
    @BindView(R.id.llAddress)
    OptionItemView llAddress;
    /**
     * The array index is the sex code: updateView maps "0" to SEX[0] and "1" to SEX[1], and the
     * dialog's chosen index is sent as that code.
     */
    private static final String[] SEX = {"男", "女"};
    /**
     * Request code that ties onActivityResult to the picker started in select().
     */
    private static final int REQUEST_HEAD = 101;
    /**
     * Subscription to Event.UpdatePhone, made in initWidget and disposed in onDestroy; it stays
     * null until initWidget runs.
     */
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_mess;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("个人信息");
    }

    @Override
    protected void initWidget() {
        // The chooser reports back through this activity's select(), since the activity registers
        // itself as the dialog's Listener.
        ivUserhead.setOnClickListener(v -> {
            RxDialogChooseImage dialog = new RxDialogChooseImage(this);
            dialog.setListener(this);
            dialog.show();
        });
        // Each call pairs a row with its dialog title and the JSON field name that save sends; for
        // example, llId edits "idCard".
        edit(llNickName, "昵称", "nickName");
        edit(llTrueName, "真实姓名", "name");
        edit(llId, "身份证号", "idCard");
        edit(llWho, "紧急联系人", "linkman");
        edit(llWhoNum, "紧急联系人电话", "linkmanPhone");
        edit(llAddress, "地址", "address");
        // which is the tapped index, so choosing 女 gives which = 1 and save("sexCode", "1"),
        // matching the codes updateView reads.
        llSex.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(SEX, (d, which) -> save("sexCode", which + "")).show());
        // Binding happens on the next screen. Its outcome arrives through the subscription below
        // rather than as an activity result.
        llPhone.setOnClickListener(v -> startActivity(new Intent(this, BindPhoneActivity.class)));
        // Only events with isUpdate set change the row, which then shows the new number without
        // reloading the whole profile.
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.UpdatePhone.class, event -> {
            if (event.isUpdate) {
                llPhone.setRightText(event.phoneNumber);
            }
        });
    }

    /**
     * A fresh EditText is built on every tap because an Android view can have only one parent. The
     * lambda captures it, so the OK handler reads that dialog's text.
     */
    private void edit(OptionItemView row, String title, String field) {
        row.setOnClickListener(v -> {
            EditText editText = new EditText(this);
            new AlertDialog.Builder(this).setTitle(title).setView(editText)
                    .setPositiveButton("确定", (d, which) -> save(field, editText.getText().toString().trim()))
                    .setNegativeButton("取消", null).show();
        });
    }

    /** Sends one field; the bean is made from {field: value}, its JSON name. */
    private void save(String field, String value) {
        // Example: field "nickName" with value "abc" becomes {"nickName":"abc"}, so Gson sets only
        // that property and leaves the rest at their defaults. The one-element list tells the
        // presenter which field changed.
        GetprofileBean bean = new Gson().fromJson(new Gson().toJson(Collections.singletonMap(field, value)), GetprofileBean.class);
        mPresenter.updateMess(userId, bean, Collections.singletonList(field));
    }

    @Override
    protected void loadData() {
        mPresenter.getMessage(userId);
    }

    @Override
    public void select() {
        // ImagePicker is a shared instance, so the limit of one image and the no-crop setting are
        // applied on each start rather than once.
        ImagePicker.getInstance().setSelectLimit(1);
        ImagePicker.getInstance().setCrop(false);
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_HEAD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: the request must be this screen's, the picker must report
        // picked items, and the Intent must exist, since a cancelled pick may return none.
        if (requestCode == REQUEST_HEAD && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                // Only the first picked item's path is uploaded.
                mPresenter.setHead(new File(images.get(0).path), userId);
            }
        }
    }

    @Override
    public void saveHead(boolean success, String headUrl) {
        if (success) {
            ImageLoaderV4.getInstance().displayImageByNet(this, headUrl, ivUserhead, R.mipmap.mess_head, new CenterCrop());
            // setResult only records the result. The caller receives 1001 with the latest uploaded
            // URL when this screen finishes, and a later successful upload replaces it.
            setResult(1001, new Intent().putExtra("imgUrl", headUrl));
        } else {
            showMessage("头像上传失败", 3);
        }
    }

    @Override
    public void updateMess(boolean success, String str) {
        // The message uses level 1 on success and 3 on failure. A success also reloads the profile
        // so the edited row shows the stored value.
        showMessage(str, success ? 1 : 3);
        if (success) {
            mPresenter.getMessage(userId);
        }
    }

    @Override
    public void updateView(GetprofileBean bean) {
        // A null profile leaves all rows as they are.
        if (bean == null) {
            return;
        }
        ImageLoaderV4.getInstance().displayImageByNet(this, bean.getPath(), ivUserhead, R.mipmap.mess_head, new CenterCrop());
        llNickName.setRightText(bean.getNickName());
        llTrueName.setRightText(bean.getName());
        llId.setRightText(bean.getIdCard());
        llCode.setRightText(bean.getAssociatorId() + "");
        // Sex codes other than "0" and "1", including null, show empty text. equals is called on
        // the literal, so a null code cannot throw.
        llSex.setRightText("0".equals(bean.getSexCode()) ? SEX[0] : "1".equals(bean.getSexCode()) ? SEX[1] : "");
        llWho.setRightText(bean.getLinkman());
        llPhone.setRightText(bean.getPhoneNumber());
        llWhoNum.setRightText(bean.getLinkmanPhone());
        llAddress.setRightText(bean.getAddress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the bus subscription, so later phone events no longer touch this screen's
        // views.
        mDisposable.dispose();
    }
}
