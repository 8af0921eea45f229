/*
 * Binds each points-record bean into the inter_tiem row, showing its creation time and its
 * integral value.
 */
package com.galnelor.patient.patientshealthy.adapter.inter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.inter.GetAssociatorIntegralsBean;

/**
 * 积分记录适配器
 */

public class IntergralAdapter extends BaseAdapter<GetAssociatorIntegralsBean, BaseViewHolder> {


    public IntergralAdapter(Context context) {
        super(R.layout.inter_tiem);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAssociatorIntegralsBean bean) {
        helper.setText(R.id.tvTime, bean.getCreateTime());
        // Concatenating with an empty string turns the integral into text before it is set.
        helper.setText(R.id.inter, bean.getIntegral() + "");

    }

}
