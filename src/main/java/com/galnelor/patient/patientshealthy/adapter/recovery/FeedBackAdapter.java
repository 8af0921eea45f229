/*
 * Lists feedback entries, one row per FeedBackBean, showing the creation time and remark and
 * hiding the view with id inter in each row.
 */
package com.galnelor.patient.patientshealthy.adapter.recovery;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedBackBean;

public class FeedBackAdapter extends BaseAdapter<FeedBackBean, BaseViewHolder> {
    OnItemClick onItemClick;

    public FeedBackAdapter(Context cxt) {
        super(R.layout.inter_tiem);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        helper.setText(R.id.tvTime, item.getCreateTime());
        // Joining with an empty string turns a null remark into the text null rather than failing.
        helper.setText(R.id.tvPlan, "" + item.getRemark());
        // The view is hidden on every bind, so a reused row never shows it.
        helper.getView(R.id.inter).setVisibility(View.GONE);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick{
        void onClick(String id);
    }
}
