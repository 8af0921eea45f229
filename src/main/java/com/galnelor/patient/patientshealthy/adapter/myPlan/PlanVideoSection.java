/*
 * Section for the user's recovery videos: a clickable header that opens the full video list
 * screen, and a footer that lists the videos vertically through RecoverMyPlanAdapter. The header
 * is made visible and wired only when mHasHead is true, and the footer list is filled only when
 * there is at least one video.
 */
package com.galnelor.patient.patientshealthy.adapter.myPlan;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.home.RecoverMyPlanAdapter;
import com.galnelor.patient.patientshealthy.bean.home.VideosBean;
import com.galnelor.patient.patientshealthy.module.video.MorePlanVideoListActivity;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;
import com.vondear.rxtools.RxActivityTool;

import java.util.List;

public class PlanVideoSection extends StatelessSection {
    private boolean mHasHead;
    private List<VideosBean> mList;

    public PlanVideoSection(boolean mHasHead, List<VideosBean> beans) {
        super(R.layout.item_home_plan_head, R.layout.layout_item_home_live_entrance, R.layout.layout_item_home_live_entrance, null);
        this.mHasHead = mHasHead;
        this.mList = beans;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
        if (mHasHead) {
            // Only this branch makes cl_root visible; with mHasHead false it keeps its layout
            // default and gets no click handler.
            holder.setVisible(R.id.cl_root, true);
            holder.setImageResource(R.id.iv_icon, R.mipmap.ic_f_plan_videos);
            holder.setText(R.id.tv_title, "我的康复视频");
            // The whole header row is the tap target, and MorePlanVideoListActivity is started
            // without extras.
            holder.itemView.setOnClickListener(v -> RxActivityTool.skipActivity(mContext, MorePlanVideoListActivity.class));
        }
    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder) {
        // With no videos, the RecyclerView gets no layout manager or adapter, so it shows nothing;
        // mList must not be null, since size() is called on it directly.
        if (mList.size() > 0) {
            final RecyclerView view = (RecyclerView) holder.getView(R.id.recycler);
            view.setHasFixedSize(false);
            view.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            // Vertical, unlike the horizontal doctor list, so the videos stack down the section.
            manager.setOrientation(OrientationHelper.VERTICAL);
            view.setLayoutManager(manager);
            view.setAdapter(new RecoverMyPlanAdapter(mContext, mList));
        }
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, final int position) {
    }
}
