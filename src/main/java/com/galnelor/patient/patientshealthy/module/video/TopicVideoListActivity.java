/*
 * Shows the free topics. loadData asks the presenter for video data, and showVideoData appends the
 * returned GetFreeTopicListBean items to the inherited mList. finishTask then hands the whole list
 * to a TopicAdapter in a vertical list. The lives and plan answers are empty here.
 */
package com.galnelor.patient.patientshealthy.module.video;

import android.support.v7.widget.LinearLayoutManager;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.video.TopicAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.video.GetFreeTopicListBean;
import com.galnelor.patient.patientshealthy.mvp.video.VideoContract;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.video.VideoPresenter;

import java.util.List;

/**
 * The free video topics; a topic opens its videos.
 */
public class TopicVideoListActivity extends BaseRefreshActivity<VideoPresenter, GetFreeTopicListBean> implements VideoContract.View {
    /**
     * Created in initRecyclerView; finishTask depends on that having run.
     */
    private TopicAdapter adapter;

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
        mToolbar.setTitle("免费视频");
    }

    @Override
    protected void initRecyclerView() {
        adapter = new TopicAdapter(0);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        mPresenter.getVideoData();
    }

    @Override
    protected void finishTask() {
        adapter.setNewData(mList);
    }

    @Override
    public void showVideoData(List<GetFreeTopicListBean> list, int total) {
        // Items are appended, and setNewData receives the whole accumulated list. For example, 10
        // items already held plus 10 received shows 20. The total argument is not used.
        mList.addAll(list);
        finishTask();
    }

    @Override
    public void showLivesData(List<FreeVideosBean> list) {
    }

    @Override
    public void showPlanVideoDatas(HttpListResponse<FeedPlanDomain.RowsBean> response) {
    }
}
