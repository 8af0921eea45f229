/*
 * Home page section shown for an existing recovery plan: the header and footer bind fixed texts,
 * and a click posts a stop VideotEvent and then a StartEvent with isStart 2 on RxBus for whatever
 * subscribes to it. The constructor copies the first plan row's videos into mList, so the rows
 * must be non-null and non-empty. Header clicks check again that the row list is not empty, while
 * footer clicks post without a check.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.view.View;

import com.galnelor.patient.patientshealthy.AutoUtilsA;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.home.VideosBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;

import java.util.List;
import java.util.Random;

public class PlanSectionEd extends StatelessSection {
    private boolean mHasFooter;
    private boolean mHasHead;
    private String mTitle;
    private String mUrl;
    private String mCount;
    private Random mRandom;
    private List<FeedPlanDomain.RowsBean> mListRowsBean;
    private List<VideosBean> mList;

    public PlanSectionEd(boolean hasHead, boolean hasFooter, String title, String url, String count,
                         List<FeedPlanDomain.RowsBean> list) {
        super(R.layout.layout_item_home_live_head,
                R.layout.layout_item_plan,
                R.layout.layout_item_home_live_entrance, null);
        this.mHasFooter = hasFooter;
        this.mHasHead = hasHead;
        this.mUrl = url;
        this.mTitle = title;
        this.mCount = count;
        mRandom = new Random();
        mListRowsBean = list;
        // Row 0 is read right away: a null list throws NullPointerException and an empty one
        // IndexOutOfBoundsException here, before the header guard ever runs.
        mList=list.get(0).getVideos();
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
        if (mHasHead) {
            holder.setText(R.id.tv_title,  "我的康复");
            holder.getView(R.id.iv_arrow).setVisibility(View.GONE);
            holder.getView(R.id.tvAbsic).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvAbsic,  "- 属于你的康复计划");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This passes for any section built by this constructor unless the caller's
                    // list was emptied later, because the same list reference is kept.
                    if (mListRowsBean!=null&&mListRowsBean.size()>0) {
                        // The stop event goes out before StartEvent, so a playing trial video is
                        // released before the plan start is handled.
                        EventStop();

                        Event.StartEvent startEvent = new Event.StartEvent();
                        startEvent.isStart = 2;
                        RxBus.INSTANCE.post(startEvent);
                    }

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
        holder.setText(R.id.tvMyKf, "您已定制康复计划");
        holder.setText(R.id.tv_video_title,  "继续加油哦，坚持就是胜利！");

        holder.setText(R.id.tvDing,  "去康复");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same two events in the same order as the header click, but without the
                // row check.
                EventStop();

                Event.StartEvent startEvent = new Event.StartEvent();
                startEvent.isStart = 2;
                RxBus.INSTANCE.post(startEvent);

            }
        });


    }

    /**
     * Posts a VideotEvent with isStop true, which VideoSection's subscriber answers by releasing
     * all players.
     */
    private void EventStop() {
        Event.VideotEvent playEvent = new Event.VideotEvent();
        playEvent.isStop = true;
        RxBus.INSTANCE.post(playEvent);
    }
}
