/*
 * Lets the user rate a consultation's doctor: initWidget reads the userId and the OnlineAdvice
 * passed as the "onlineAdvice" extra, shows the doctor and builds a five-star row. The submit
 * button sends the advice id, user, score and trimmed comment through EvaluatePresenter.
 * onEvaluate is called back when the evaluation is done; it broadcasts a refresh event and closes
 * the screen.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.mvp.appointment.EvaluateContract;
import com.galnelor.patient.patientshealthy.presenter.appointment.EvaluatePresenter;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.ScoreStarLayout;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import org.greenrobot.eventbus.EventBus;

public class ConsultEvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.layout_score_star)
    ScoreStarLayout mScoreStarLayout;
    @BindView(R.id.edt_comment_content)
    EditText edtCommentContent;
    private OnlineAdvice onlineAdvice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_ecaluate;
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("发表评价");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // userId is not declared in this class; it is read from the healthy_sp preferences here
        // and sent with the evaluation on submit.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
        onlineAdvice = (OnlineAdvice) getIntent().getSerializableExtra("onlineAdvice");
        mScoreStarLayout.initStars(R.layout.item_score_star, 5, 0);
        // Without the extra, the doctor's avatar and name stay unset.
        if (onlineAdvice != null) {
            setDoctor();
        }
    }

    private void setDoctor() {
        // 设置医生头像
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), onlineAdvice.getDoctorPath(), ivAvatar,R.mipmap.zhezhao, new CenterCrop());
        tvName.setText(onlineAdvice.getDoctorName());
        // The title label is cleared rather than filled from the advice.
        tvDoctorTitle.setText("");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void onEvaluate(String data) {
        Event.Refalsh refalsh = new Event.Refalsh();
        refalsh.refalsh = true;
        // Posts a Refalsh event with refalsh set to true so EventBus subscribers can reload before
        // this screen finishes.
        EventBus.getDefault().post(refalsh);
        ToastUtils.showMessage("评价完成", 1);
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The score is the number of checked stars times two, so three stars send 6, and the
        // five-star row gives a range of 0 to 10.
        mPresenter.getEvaluate(String.valueOf(onlineAdvice.getAdviceId()), userId, mScoreStarLayout.getCheckedCount() * 2, edtCommentContent.getText().toString().trim());
    }
}
