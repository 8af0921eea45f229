/*
 * Section showing how many days the user has been in the recovery plan in its header and the
 * plan's feedback summary as a grid in its footer, both read from the single gatherBean given at
 * construction.
 */
package com.galnelor.patient.patientshealthy.adapter.myPlan;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.recovery.GetExecuteGatherBean;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;

public class ExecuteGatherSection extends StatelessSection {
    private boolean mHasHead;
    private GetExecuteGatherBean gatherBean;

    public ExecuteGatherSection(boolean mHasHead, GetExecuteGatherBean gatherBean) {
        super(R.layout.item_home_plan_head_d, R.layout.layout_item_home_live_entrance2, R.layout.layout_item_home_live_entrance2, null);
        this.mHasHead = mHasHead;
        this.gatherBean = gatherBean;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
        // With mHasHead false, the header views keep whatever the layout defines.
        if (mHasHead) {
            holder.setText(R.id.tv_title, "您已加入康复计划");
            holder.setText(R.id.tv_title2, "天");
            holder.setText(R.id.tv_time, gatherBean.getDays() + "");
        }
    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder) {
        final RecyclerView view = (RecyclerView) holder.getView(R.id.recycler);
        view.setHasFixedSize(false);
        view.setNestedScrollingEnabled(false);
        // The span count equals the number of feedbacks, so every entry sits in one row: 3
        // feedbacks give 3 equal columns. At least one feedback is needed, since GridLayoutManager
        // rejects a span count below 1.
        view.setLayoutManager(new GridLayoutManager(mContext, gatherBean.getFeedbacks().size()));
        view.setAdapter(new ExecuteGatherAdapter(mContext, gatherBean.getFeedbacks()));
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, final int position) {
    }
}
