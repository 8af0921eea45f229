/*
 * Binds consultation records into the item_consult_record layout, showing time, a status label,
 * doctor avatar, name and description, then configures two action buttons. Category "1" records
 * are driven by their completed code and category "2" records by their status code. Each case
 * decides which buttons show, what they say and what a tap does. Taps open the chat screen or the
 * evaluation screen, or show a payment menu; cancel and payment choices go to the host through
 * CancelInterface.
 */
package com.galnelor.patient.patientshealthy.adapter.appointment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.OnlineAdviceStatus;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultEvaluateActivity;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.easey.EChatActivity;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class ConsultRecordAdapter extends BaseQuickAdapter<OnlineAdvice, BaseViewHolder> {

    /**
     * Dialog theme passed to create() for the payment menu.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    private Context mContext;

    public ConsultRecordAdapter(Context context, @Nullable List<OnlineAdvice> data) {
        super(R.layout.item_consult_record, data);
        mContext = context;
    }

    /**
     * Host callback for cancel and pay actions; it stays null until setCancelInterface is called.
     */
    public CancelInterface cancelInterface;

    public void setCancelInterface(CancelInterface cancelInterface) {
        this.cancelInterface = cancelInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OnlineAdvice item) {
        helper.setText(R.id.tv_consult_time, item.getCreateTime());
        // The label text comes from OnlineAdviceStatus mapping the raw status code.
        helper.setText(R.id.tv_consult_status, OnlineAdviceStatus.getOnlineAdviceStatus(item.getStatus()));
        CircleImageView circleImageView = helper.getView(R.id.iv_consult_head);
        if (StringUtils.isEmpty(item.getDoctorPath())) {
            circleImageView.setImageResource(R.mipmap.mess_head);
        } else {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), item.getDoctorPath(), circleImageView, R.mipmap.mess_head, new CenterCrop());
        }
        helper.setText(R.id.tv_consult_name, item.getDoctorName());
        helper.setText(R.id.tv_consult_info, item.getDescription());
        final TextView rightButton = helper.getView(R.id.tv_btn_r);
        final TextView leftButton = helper.getView(R.id.tv_btn_l);
        switchCompleted(helper, item, rightButton, leftButton);
    }

    /**
     * 完成状态
     */
    private void switchCompleted(BaseViewHolder helper, OnlineAdvice item, TextView rightButton, TextView leftButton) {
        // Because rows are recycled, each case sets visibility, text and listeners itself. A
        // category or code matched by no case changes nothing, so the buttons keep the state the
        // view already had.
        if(item.getCategory().equals("1")){
            switch (item.getCompleted()) {
                case "1": // 未完成
                    setTextBtnVisibilityVisible(rightButton, leftButton);
                    setTextBtn(rightButton, leftButton, "进入咨询", "取消咨询");
                    // Completed "1" example: both buttons are visible. The right one reads "进入咨询"
                    // and opens chat. The left one reads "取消咨询" and calls
                    // cancelInterface.onCancel, which must be set before the tap.
                    rightButton.setOnClickListener(view -> startChat(item));
                    leftButton.setOnClickListener(view -> cancelInterface.onCancel(item));
                    break;
                case "2": // 已完成
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.VISIBLE);
                    rightButton.setText("评价咨询");
                    rightButton.setOnClickListener(view -> startEvaluate(item));
                    break;
                case "9": // 已取消
                    setTextBtnVisibilityGone(rightButton, leftButton);
                    break;
            }
        }else if(item.getCategory().equals("2")){
            // For category "2" the status code decides. For example, "01" shows a pay button that
            // opens the payment menu plus a cancel button. "02" shows only the right button,
            // labelled as awaiting acceptance, with its click listener cleared.
            switch (item.getStatus()) {
                case "01": // 待付款
                    setTextBtn(rightButton, leftButton, "立即支付", "取消咨询");
                setTextBtnVisibilityVisible(rightButton, leftButton);
                rightButton.setOnClickListener(view -> startPay(item));
                leftButton.setOnClickListener(view -> cancelInterface.onCancel(item));
                break;
                case "02": // 待受理
                    setTextBtn(rightButton, leftButton, "待受理", "取消咨询");
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.VISIBLE);
                    // Clearing matters because a recycled button may still carry a pay or chat
                    // handler from another row.
                    rightButton.setOnClickListener(null);
                    break;
                case "03": // 已受理
                    setTextBtn(rightButton, leftButton, "进入咨询", "取消咨询");
                rightButton.setOnClickListener(view -> startChat(item));
                leftButton.setOnClickListener(view -> cancelInterface.onCancel(item));
                setTextBtnVisibilityVisible(rightButton, leftButton);
                break;
                // Same buttons as completed "2" in category "1": only the right button shows, and
                // it opens the evaluation screen.
                case "04": // 未评价
                    leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText("评价咨询");
                rightButton.setOnClickListener(view -> startEvaluate(item));
                break;
                case "05": // 结束
                    setTextBtnVisibilityGone(rightButton, leftButton);
                    break;
                case "09": // 已取消
                    setTextBtnVisibilityGone(rightButton, leftButton);
                    break;
            }
        }
    }

    /**
     * The full record reaches ConsultEvaluateActivity as the "onlineAdvice" extra.
     */
    private void startEvaluate(OnlineAdvice onlineAdvice) {
        mContext.startActivity(new Intent(mContext, ConsultEvaluateActivity.class)
                .putExtra("onlineAdvice", onlineAdvice));
    }

    private void startPay(OnlineAdvice onlineAdvice) {
        showMenuDialog(onlineAdvice);
    }

    /**
     * Menu index 0 reports pay type "01" and any other index reports "02", both with the advice id
     * turned into a string. Nothing is reported if no CancelInterface is set.
     */
    private void showMenuDialog(OnlineAdvice item) {
        final String[] items = new String[]{"微信支付", "支付宝支付"};
        new QMUIDialog.MenuDialogBuilder(mContext)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            if (ConsultRecordAdapter.this.cancelInterface!= null) {
                                ConsultRecordAdapter.this.cancelInterface.onPay(item.getAdviceId()+"", "01");
                            }
                        } else {
                            if (ConsultRecordAdapter.this.cancelInterface!= null) {
                                ConsultRecordAdapter.this.cancelInterface.onPay(item.getAdviceId()+"", "02");
                            }
                        }
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * Uses the same extras as the chat launch in AppointAdapter: the record as "yuyue" and the
     * doctor's IM code as "nickName".
     */
    private void startChat(OnlineAdvice item) {
        mContext.startActivity(new Intent(mContext, EChatActivity.class)
                .putExtra("yuyue", item)
                .putExtra("nickName", item.getDoctorImCode()));
    }

    private void setTextBtnVisibilityGone(TextView rightButton, TextView leftButton) {
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
    }

    private void setTextBtnVisibilityVisible(TextView rightButton, TextView leftButton) {
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
    }

    /**
     * text labels the right button and text2 labels the left.
     */
    private void setTextBtn(TextView rightButton, TextView leftButton, String text, String text2) {
        rightButton.setText(text);
        leftButton.setText(text2);
    }

    /**
     * onCancel receives the record to cancel. onPay receives the advice id as a string and the pay
     * type "01" or "02" chosen in the menu.
     */
    public interface CancelInterface {

        void onCancel(OnlineAdvice item);

        void onPay(String adviceId, String payType);
    }
}
