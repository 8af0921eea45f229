/*
 * Shows FreeVideosBean items in a vertical MoreLivesAdapter list. loadData asks the presenter for
 * lives data, and the answer arrives in showLivesData. That method appends the items to the
 * inherited mList and calls finishTask, which hands the whole list to the adapter. Of the three
 * VideoContract answers only showLivesData does anything; the other two are empty.
 */
package com.galnelor.patient.patientshealthy.module.video;

import android.support.v7.widget.LinearLayoutManager;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.video.MoreLivesAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.video.GetFreeTopicListBean;
import com.galnelor.patient.patientshealthy.mvp.video.VideoContract;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.video.VideoPresenter;

import java.util.List;

/**
 * All of the home's videos, from the "更多" of its video section.
 */
public class MoreLivesActivity extends BaseRefreshActivity<VideoPresenter, FreeVideosBean> implements VideoContract.View {
    /**
     * Created in initRecyclerView, which has to run before finishTask uses it.
     */
    private MoreLivesAdapter adapter;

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
        mToolbar.setTitle("康复视频");
    }

    @Override
    protected void initRecyclerView() {
        adapter = new MoreLivesAdapter(0);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        mPresenter.getLivesData();
    }

    @Override
    protected void finishTask() {
        adapter.setNewData(mList);
    }

    @Override
    public void showLivesData(List<FreeVideosBean> list) {
        // A null list adds nothing, but finishTask still runs, so the adapter is refreshed with
        // whatever mList already holds.
        if (list != null) {
            mList.addAll(list);
        }
        finishTask();
    }

    @Override
    public void showVideoData(List<GetFreeTopicListBean> list, int total) {
    }

    @Override
    public void showPlanVideoDatas(HttpListResponse<FeedPlanDomain.RowsBean> response) {
    }
}
