/*
 * Lists plan videos. loadData asks the presenter for all plan videos, and showPlanVideoDatas
 * copies the videos of the first returned row into the inherited mList. finishTask then hands
 * mList to a RecoverMyPlanAdapter whose rows use item_my_plan_video. Only showPlanVideoDatas acts;
 * the other two VideoContract answers are empty.
 */
package com.galnelor.patient.patientshealthy.module.video;

import android.support.v7.widget.LinearLayoutManager;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.home.RecoverMyPlanAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.home.VideosBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.video.GetFreeTopicListBean;
import com.galnelor.patient.patientshealthy.mvp.video.VideoContract;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.video.VideoPresenter;

import java.util.List;

/**
 * The videos of the user's current plan, from the header of the plan's video section.
 */
public class MorePlanVideoListActivity extends BaseRefreshActivity<VideoPresenter, VideosBean> implements VideoContract.View {
    /**
     * Set in initRecyclerView, which must come before finishTask.
     */
    private RecoverMyPlanAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("我的康复视频");
    }

    @Override
    protected void initRecyclerView() {
        // The row layout is passed in here, and item_my_plan_video draws each VideosBean.
        adapter = new RecoverMyPlanAdapter(R.layout.item_my_plan_video);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        mPresenter.getAllPlanVides();
    }

    @Override
    protected void finishTask() {
        adapter.setNewData(mList);
    }

    @Override
    public void showPlanVideoDatas(HttpListResponse<FeedPlanDomain.RowsBean> response) {
        // Only row 0 is read, so videos in any later rows are not shown. When rows or that row's
        // videos are null, nothing is added, but finishTask still refreshes the adapter.
        if (response.getRows() != null && response.getRows().get(0).getVideos() != null) {
            mList.addAll(response.getRows().get(0).getVideos());
        }
        finishTask();
    }

    @Override
    public void showVideoData(List<GetFreeTopicListBean> list, int total) {
    }

    @Override
    public void showLivesData(List<FreeVideosBean> list) {
    }
}
