/*
 * Shows a doctor's services as a grid of names. Each item's isCheck flag drives the selected state
 * of its view.
 */
package com.galnelor.patient.patientshealthy.adapter.doctor;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.consult.Dictionary;

/**
 * Grid of a doctor's services; the checked one is shown selected.
 */
public class DoctorBusinessAdapter extends BaseQuickAdapter<Dictionary, BaseViewHolder> {

    public DoctorBusinessAdapter(Context context) {
        super(R.layout.item_doctor_business);
    }

    @Override
    protected void convert(BaseViewHolder helper, Dictionary item) {
        helper.setText(R.id.tv_business, item.getName());
        // Selection only changes the view's state; the layout's state-aware drawables decide how a
        // selected item looks.
        helper.getView(R.id.tv_business).setSelected(item.isCheck());
    }
}
