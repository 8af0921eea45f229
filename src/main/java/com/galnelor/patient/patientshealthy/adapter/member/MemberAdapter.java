/*
 * Renders each membership row: it shows the service name or the expiry and creation dates, lets
 * the user pick one of three duration tiers, and hands the row to a pay callback once the
 * agreement box is ticked. The chosen tier is stored on the row bean itself through
 * setOpeningDuration, so the bean passed to goPay carries the last tier clicked, or 1 if none was.
 * The tier click handlers write the price, count and tvyh labels straight into the row's views.
 */
package com.galnelor.patient.patientshealthy.adapter.member;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.member.MemberData;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.utils.time.TimeUtils;
import com.galnelor.patient.patientshealthy.widget.dialog.AlertDialog;

import java.util.Date;
import java.util.List;

/**
 * 会员适配器
 */

public class MemberAdapter extends BaseQuickAdapter<MemberData.RowsBean, BaseViewHolder> {

    private AlertDialog alertDialog;

    /**
     * Receives the row bean when the pay button is pressed with the agreement accepted; it is
     * supplied by the constructor.
     */
    private MemberPayListener memberPayListener;

    public interface MemberPayListener {
        void goPay(MemberData.RowsBean rowsBean);
    }

    /**
     * Rows always inflate member_item, whatever layout id is passed in.
     */
    public MemberAdapter(int layoutResId, @Nullable List<MemberData.RowsBean> data, MemberPayListener memberPayListener) {
        super(R.layout.member_item, data);
        this.memberPayListener = memberPayListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberData.RowsBean item) {
        CheckBox vipCheckBox = helper.itemView.findViewById(R.id.vipCheckBox);
        // A zero duration means no tier has been picked yet; setting it to 1 makes a pay click
        // without touching any tier pay for the first option.
        if (item.getOpeningDuration() == 0) {
            item.setOpeningDuration(1);
        }
        LinearLayout ll_expireTime = (LinearLayout) helper.getView(R.id.ll_expireTime);
        if (item != null) {
            // With no expiry date (null or empty), the expiry row is hidden and today's date, in
            // the day format, is shown as the creation date.
            if (item.getExpireTime() == null || item.getExpireTime().length() == 0) {
                ll_expireTime.setVisibility(View.GONE);
                helper.setText(R.id.vip_name, item.getServiceName());
                helper.setText(R.id.vip_create_time, TimeUtils.date2String(new Date(), TimeUtils.DEFAULT_FORMAT_DAY));
            } else {
                ll_expireTime.setVisibility(View.VISIBLE);
                Date expireTime = TimeUtils.string2Date(item.getExpireTime(), TimeUtils.DEFAULT_FORMAT_DAY);
                helper.setText(R.id.vip_type, TimeUtils.date2String(expireTime, TimeUtils.DEFAULT_FORMAT_DAY));
                // Falls back to updateTime when createTime is null; the value is parsed and
                // reformatted with the same day pattern before display.
                String createTimeOr = item.getCreateTime() != null ? item.getCreateTime() : item.getUpdateTime();
                Date createTime = TimeUtils.string2Date(createTimeOr, TimeUtils.DEFAULT_FORMAT_DAY);
                helper.setText(R.id.vip_create_time, TimeUtils.date2String(createTime, TimeUtils.DEFAULT_FORMAT_DAY));
            }
        }
        // Tier 1 highlights tv_pay1, resets the other two backgrounds, shows 600.00 and sets the
        // bean's duration to 1.
        helper.setOnClickListener(R.id.rl_pay1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.tv_pay1, R.drawable.vip_time_select);
                helper.setBackgroundRes(R.id.tv_pay2, R.drawable.vip_time_normal);
                helper.setBackgroundRes(R.id.tv_pay3, R.drawable.vip_time_normal);
                helper.setText(R.id.presentPrice, "600.00");
                item.setOpeningDuration(1);
                helper.setText(R.id.tv_frequency, String.valueOf(2));
                helper.setText(R.id.tvyh, String.valueOf(0));
            }
        });
        // Tier 2 sets the duration to 3 and shows 1500.00; String.valueOf(300.00) renders the tvyh
        // label as 300.0.
        helper.setOnClickListener(R.id.rl_pay2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.tv_pay2, R.drawable.vip_time_select);
                helper.setBackgroundRes(R.id.tv_pay1, R.drawable.vip_time_normal);
                helper.setBackgroundRes(R.id.tv_pay3, R.drawable.vip_time_normal);
                helper.setText(R.id.presentPrice, "1500.00");
                item.setOpeningDuration(3);
                helper.setText(R.id.tv_frequency, String.valueOf(6));
                helper.setText(R.id.tvyh, String.valueOf(300.00));
            }
        });
        // Tier 3 sets the duration to 6, shows 2800.00 and a count of 12; tvyh shows 800.0.
        helper.setOnClickListener(R.id.rl_pay3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setBackgroundRes(R.id.tv_pay3, R.drawable.vip_time_select);
                helper.setBackgroundRes(R.id.tv_pay1, R.drawable.vip_time_normal);
                helper.setBackgroundRes(R.id.tv_pay2, R.drawable.vip_time_normal);
                helper.setText(R.id.presentPrice, "2800.00");
                item.setOpeningDuration(6);
                helper.setText(R.id.tv_frequency, String.valueOf(12));
                helper.setText(R.id.tvyh, String.valueOf(800.00));
            }
        });
        helper.setOnClickListener(R.id.vip_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay is forwarded only while the agreement checkbox is ticked; otherwise a
                // centred toast asks the user to read and accept the agreement.
                if (vipCheckBox.isChecked()) {
                    memberPayListener.goPay(item);
                } else {
                    ToastUtils.showCenterToast("请阅读用户协议并同意！！！");
                }
            }
        });
        helper.setOnClickListener(R.id.userAgreement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on each tap; confirming it ticks the agreement checkbox,
                // which is what lets the pay button go through.
                AlertDialog dialog = new AlertDialog(mContext);
                dialog.setOnConfirmClickListener(new AlertDialog.OnConfirmClickListener() {
                    @Override
                    public void confirm() {
                        vipCheckBox.setChecked(true);
                    }
                });
                dialog.show();
            }
        });
    }

}
