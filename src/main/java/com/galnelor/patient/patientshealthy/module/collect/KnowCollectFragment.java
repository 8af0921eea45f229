/*
 * Shows the other saved-items tab as a plain paged list, with the same flow as the article tab but
 * without swipe or drag. lazyLoadData asks the injected presenter for page mPage of PS rows.
 * showBbsData switches between the empty view and the list, appends the rows to mList and rebinds
 * the adapter. The load-more footer calls onLoadMoreRequested to fetch the next page until the
 * adapter holds mTotal rows, and the user id comes from the host CollectActivity set in
 * initWidget.
 */
package com.galnelor.patient.patientshealthy.module.collect;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.collect.CollectAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.collect.GetPersonalEnshrineListBean;
import com.galnelor.patient.patientshealthy.mvp.collect.CollectContract;
import com.galnelor.patient.patientshealthy.presenter.collect.CollectPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.List;

public class KnowCollectFragment extends BaseRefreshFragment<CollectPresenter, GetPersonalEnshrineListBean> implements CollectContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private static final int PS = 10;
    private CollectAdapter adapter;
    /**
     * One-based page number, raised by onLoadMoreRequested and reset to 1 by clearData.
     */
    private int mPage = 1;
    /**
     * Total row count from the latest reply; it ends paging once the adapter holds that many rows.
     */
    private int mTotal = 0;
    /**
     * Set by showError, so the next load-more request shows failure instead of fetching.
     */
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    CollectActivity collectActivity;
    @Override
    public void initWidget() {
        super.initWidget();
       // The cast requires CollectActivity as host, whose userId every request reads.
       collectActivity= (CollectActivity) getActivity();
    }

    @Override
    protected void initRecyclerView() {

        // No rows at first; finishTask fills the adapter from mList.
        adapter = new CollectAdapter(null,"2");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void lazyLoadData() {
        // Requests page mPage of PS rows for this tab; the answer comes back through showBbsData
        // or showError.
        mPresenter.getList("1", collectActivity.userId,"1", mPage, PS);
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 650 ms, then stops paging once the data size reaches mTotal. Otherwise it fetches
        // the next page, unless the error flag is set, in which case it shows failure.
        AppUtils.runOnUIDelayed(() -> {
            // Example with mTotal 15: after page 1 the adapter holds 10 rows, so page 2 is
            // fetched; at 15 rows loadMoreEnd stops paging.
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage++;
                    lazyLoadData();
                } else {
                    mIsError = false;
                    adapter.loadMoreFail();
                }
            }
        }, 650);
    }

    @Override
    protected void clearData() {
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        // Load-more stays off until complete re-enables it after the reload.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        // Rebinds the whole accumulated mList, so earlier pages stay in the list.
        adapter.setNewData(mList);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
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
    public void showBbsData(List<GetPersonalEnshrineListBean> beanList, int total) {
        // && binds tighter than ||, so only a null or empty first page shows the empty view.
        if (beanList != null && beanList.size() != 0 || mPage != 1) {
            gone(R.id.cl_error);
            gone(R.id.emptyView);
            visible(R.id.refresh);
        } else {
            gone(R.id.cl_error);
            visible(R.id.emptyView);
            gone(R.id.refresh);
            showNullView("您还没有收藏知识");
        }
        // With mIsLoadMore false the page joins mList, mTotal is updated and the whole list is
        // rebound.
        if (!mIsLoadMore) {
            if (beanList != null) mList.addAll(beanList);
            mTotal = total;
            finishTask();
        } else {
            adapter.addData(beanList);
            adapter.loadMoreComplete();
        }
        // Fewer than PS rows ends and hides the footer; otherwise it is marked complete so paging
        // can go on.
        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void showNetWork() {
        // Retry clears paging state and reloads from page 1.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearData();
                lazyLoadData();
            }
        };
        gone(R.id.cl_error);
        gone(R.id.refresh);
        super.showNetWork();
    }


    @Override
    public void delete(boolean isSuccess, int id_post) {

    }
}
