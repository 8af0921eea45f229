/*
 * Section listing the doctors the user follows: its header shows a fixed title with the time field
 * hidden, and its footer hosts a horizontal RecyclerView backed by FollowDoctorAdapter over the
 * list given at construction.
 */
package com.galnelor.patient.patientshealthy.adapter.myPlan;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;

import java.util.List;

public class FollowDoctorSection extends StatelessSection {
    private boolean mHasHead;
    private List<FindAttentionByUserIdBean> attentionByUserIdBeans;

    public FollowDoctorSection(boolean mHasHead, List<FindAttentionByUserIdBean> beans) {
        super(R.layout.item_home_plan_head_d, R.layout.layout_item_home_live_entrance, R.layout.layout_item_home_live_entrance, null);
        this.mHasHead = mHasHead;
        this.attentionByUserIdBeans = beans;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
        if (mHasHead) {
            holder.setText(R.id.tv_title, "我关注的医生");
            // The head layout is shared with ExecuteGatherSection, where tv_time holds the day
            // count; this section has no count, so the field is hidden.
            holder.setVisible(R.id.tv_time, false);
        }
    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder) {
        final RecyclerView view = (RecyclerView) holder.getView(R.id.recycler);
        view.setHasFixedSize(false);
        // Nested scrolling is turned off so the inner list does not take part in the outer
        // sectioned list's nested scrolling.
        view.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        view.setLayoutManager(manager);
        // A new adapter is created on each footer bind over the same list reference, so changes to
        // that list show after the next bind.
        view.setAdapter(new FollowDoctorAdapter(mContext, attentionByUserIdBeans));
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, final int position) {
    }
}
