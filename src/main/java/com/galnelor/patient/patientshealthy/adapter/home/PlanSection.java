/*
 * Home page section for starting a recovery plan: when its head flag is set the header shows a
 * fixed title and subtitle, and both header and footer open StartPlanActivity. The footer first
 * posts a stop VideotEvent on RxBus, which VideoSection answers by releasing its trial video, and
 * then navigates. Item binding is left to the base class.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.content.Intent;
import android.view.View;

import com.galnelor.patient.patientshealthy.AutoUtilsA;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.plan.StartPlanActivity;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;

import java.util.List;
import java.util.Random;

public class PlanSection extends StatelessSection {
    private boolean mHasFooter;
    private boolean mHasHead;
    private String mTitle;
    private String mUrl;
    private String mCount;
    private Random mRandom;
    private List<GetNominateDoctorsBean> mList;
    private String type;

    /**
     * This constructor stores only the doctor list, so mHasHead keeps its default false and
     * onBindHeaderViewHolder draws nothing.
     */
    public PlanSection(List<GetNominateDoctorsBean> getNominateDoctors) {
        super(R.layout.layout_item_home_live_entrance);
        mList = getNominateDoctors;
    }

    public PlanSection(boolean hasHead, boolean hasFooter, String title, String url, String count,
                       List<GetNominateDoctorsBean> list, String type) {
        // The plan layout is passed as both the second and third layout argument.
        super(R.layout.layout_item_home_live_head, R.layout.layout_item_plan, R.layout.layout_item_plan, null);
        this.mHasFooter = hasFooter;
        this.mHasHead = hasHead;
        this.mUrl = url;
        this.mTitle = title;
        this.mCount = count;
        mRandom = new Random();
        this.mList = list;
        this.type = type;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
        // Only the head flag gates this, so with it false the header gets neither texts nor a
        // click listener.
        if (mHasHead) {
            holder.setText(R.id.tv_title, "我的康复");
            holder.getView(R.id.iv_arrow).setVisibility(View.GONE);
            holder.getView(R.id.tvAbsic).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvAbsic,  "- 属于你的康复计划");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A header click goes straight to StartPlanActivity without posting a stop
                    // event, unlike the footer click.
                    mContext.startActivity(new Intent(mContext, StartPlanActivity.class));
                }
            });
        }
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder) {

        // The footer view is scaled through AutoUtilsA before its texts are set.
        AutoUtilsA.autoSize(holder.itemView);
        holder.setText(R.id.tvMyKf, "选择你的私人康复医生");
        holder.setText(R.id.tv_video_title,  "视频教您自我康复");

        holder.setText(R.id.tvDing,  "去定制");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting first asks VideoSection to release its player before navigation starts.
                EventStop();
                mContext.startActivity(new Intent(mContext, StartPlanActivity.class));

            }
        });


    }

    /**
     * Builds a fresh VideotEvent with isStop true and posts it on the shared RxBus instance.
     */
    private void EventStop() {
        Event.VideotEvent playEvent = new Event.VideotEvent();
        playEvent.isStop = true;
        RxBus.INSTANCE.post(playEvent);
    }
}
