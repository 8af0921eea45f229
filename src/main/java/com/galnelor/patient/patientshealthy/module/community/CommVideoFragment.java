/*
 * Shows the community video list in a two-column grid, requested page by page from the injected
 * CommHotPresenter. The first call to lazyLoadData fetches page 1. showHotData adds the rows and
 * sets the footer state, showError flags a failure, and onLoadMoreRequested reads both to decide
 * the next step. clearData resets page, flags and load-more before the list is filled again.
 */
package com.galnelor.patient.patientshealthy.module.community;

import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.community.CommunityAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.community.CommunityBean;
import com.galnelor.patient.patientshealthy.mvp.CommunityContract;
import com.galnelor.patient.patientshealthy.presenter.community.CommHotPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.List;

/**
 *
 * describe:社区-视频
 */
public class CommVideoFragment extends BaseRefreshFragment<CommHotPresenter, CommunityBean> implements CommunityContract.View, BaseQuickAdapter.RequestLoadMoreListener{

    private static final int PAGE_SIZE = 10;
    /**
     * Starts at 1 and is raised only by a successful load-more check; clearData sets it back to 1.
     */
    private int mPage = 1;
    private int mTotal = 0;

    private boolean mIsError = false;
    /**
     * Chooses between refilling through finishTask and appending in showHotData; clearData sets it
     * to false.
     */
    private boolean mIsLoadMore = false;

    private CommunityAdapter adapter;

    public static CommVideoFragment newInstance(){
        return new CommVideoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initRecyclerView() {
        adapter = new CommunityAdapter(0, null);
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);

    }

    @Override
    protected void lazyLoadData() {
        mPresenter.getHotList(mPage + "" , PAGE_SIZE + "");
    }

    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() ->{
            // Compares rows held with the reported total; example: 30 total and 30 shown ends the
            // list, while 20 shown asks for the next page.
            if (adapter.getData().size() >= mTotal){
                adapter.loadMoreEnd();
            }else {
                if (!mIsError){
                    mPage++;
                    lazyLoadData();
                }else {
                    // The error is consumed here, so the adapter's retry leads to a real request
                    // next time.
                    mIsError = false;
                    adapter.loadMoreFail();
                }
            }
        },650);
    }

    @Override
    protected void clearData() {
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        // Turned off for the reload; complete() turns it back on once the presenter finishes.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        adapter.setNewData(mList);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        mIsError = true;
    }

    @Override
    public void complete() {
        super.complete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showHotData(List<CommunityBean> data, int total) {
        if (data != null && data.size() > 0){
            if (!mIsLoadMore){
                mList.addAll(data);
                // The total is taken only in this branch, so it comes from the reply that fills
                // the list.
                this.mTotal = total;
                finishTask();
            }else {
                adapter.addData(data);
                adapter.loadMoreComplete();
            }
        }
        // Example: 4 rows give 4 < 10, so loadMoreEnd(true) hides the footer; 10 or more calls
        // loadMoreComplete.
        if (mList.size() < PAGE_SIZE){
            adapter.loadMoreEnd(true);
        }else {
            adapter.loadMoreComplete();
        }
    }
}
