/*
 * Lists feedback entries as name and value cells, colouring each name's background from the
 * execute_colors array in rotation by position.
 */
package com.galnelor.patient.patientshealthy.adapter.myPlan;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.recovery.ECharts;

import java.util.List;

public class ExecuteGatherAdapter extends BaseAdapter<ECharts, BaseViewHolder> {

    public ExecuteGatherAdapter(Context context, @Nullable List<ECharts> data) {
        super(R.layout.item_my_plan_execute_gather, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ECharts item) {
        // The colour array is read on every bind; position modulo 4 cycles through its first four
        // entries, so position 5 takes index 1 and the array needs at least four items.
        int[] colorArr = mContext.getResources().getIntArray(R.array.execute_colors);
        helper.setText(R.id.tv_ExecuteGatherName, item.getName());
        helper.setText(R.id.tv_ExecuteGatherValue, item.getValue()+"");
        helper.setBackgroundColor(R.id.tv_ExecuteGatherName, colorArr[helper.getAdapterPosition() % 4]);
    }
}
