/*
 * Paged list of history entries, set up like BbsHistoryFragment but without swipe, drag or
 * analytics. lazyLoadData asks the presenter for page mPage of PS items. showBbsData, showError
 * and complete carry the results back. onLoadMoreRequested waits 650 ms and then ends paging,
 * shows a failure footer, or fetches the next page.
 */
package com.galnelor.patient.patientshealthy.module.history;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.history.HistoryAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.history.HistoryBean;
import com.galnelor.patient.patientshealthy.mvp.history.HistoryContract;
import com.galnelor.patient.patientshealthy.presenter.history.HistoryPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.List;

public class KnowHistoryFragment extends BaseRefreshFragment<HistoryPresenter, HistoryBean> implements HistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * 条数
     */
    private static final int PS = 10;
    /**
     * 所属页面
     */
    HistoryActivity collectActivity;
    /**
     * 分页
     */
    private int mPage = 1;
    /**
     * 总条数
     */
    private int mTotal = 0;
    /**
     * 添加失败标示
     */
    private boolean mIsError = false;
    /**
     * 更新标示
     */
    private boolean mIsLoadMore = false;
    private HistoryAdapter adapter;

    @Override
    public void initWidget() {
        super.initWidget();
        // lazyLoadData reads userId through this cast, so it must run after initWidget. Any other
        // host activity makes the cast throw.
        collectActivity = (HistoryActivity) getActivity();
    }

    @Override
    protected void initRecyclerView() {
        //初始化数据
        adapter = new HistoryAdapter(null, "2");
        LinearLayoutManager mLayoutManage = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(mLayoutManage);
        mRecycler.setAdapter(adapter);
        // load more
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void lazyLoadData() {
        // Same request as in BbsHistoryFragment except that the third argument is "1".
        mPresenter.getList("1", ((HistoryActivity) collectActivity).userId,"1", mPage, PS);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
            // Paging ends once the adapter holds mTotal items. For example, with total 15 the
            // second page is fetched after 10 items, and at 15 the end footer shows.
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
                return;
            }
            // A recorded error turns this request into a failure footer and clears the flag, and
            // no page is fetched.
            if (!mIsError) {
                mPage += 1;
                lazyLoadData();
            } else {
                mIsError = false;
                adapter.loadMoreFail();
            }
        }, 650);
    }

    @Override
    protected void clearData() {
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        // Disabled until complete re-enables it, so the list cannot ask for more while page 1 is
        // reloading.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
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
    public void showError(String message) {
        super.showError(message);
        mIsError = true;
    }

    @Override
    public void complete() {
        super.complete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showBbsData(List<HistoryBean> beans, int total) {
        // Only an empty first page shows the empty view, with its "no knowledge browsed" message.
        if ((beans == null || beans.size() == 0) && mPage == 1) {
            gone(R.id.cl_error);
            visible(R.id.emptyView);
            gone(R.id.refresh);
            showNullView("您还没有浏览知识");
            return;
        }
        gone(R.id.cl_error);
        gone(R.id.emptyView);
        visible(R.id.refresh);
        if (!mIsLoadMore) {
            mList.addAll(beans);
            this.mTotal = total;
            finishTask();
        } else {
            adapter.addData(beans);
            adapter.loadMoreComplete();
        }
        // Under PS items in total means a single short page, so paging ends with the footer
        // hidden.
        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    /**
     * 显示网络异常
     */
    @Override
    protected void showNetWork() {
        // The retry button resets paging and reloads page 1.
        onClickListener = v -> {
            //重新加载
            clearData();
            lazyLoadData();
        };
        gone(R.id.cl_error);
        gone(R.id.refresh);
        super.showNetWork();
    }
}
