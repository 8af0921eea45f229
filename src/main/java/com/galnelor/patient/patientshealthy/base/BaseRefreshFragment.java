package com.galnelor.patient.patientshealthy.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnelor.patient.patientshealthy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List page over the layout ids recycler, refresh, cl_error (network error, with tv_error) and
 * emptyView (a TextView), each used only when present. The first time the page shows, and on every
 * pull, onRefresh runs: clearData, then lazyLoadData.
 */
public abstract class BaseRefreshFragment<T extends BaseContract.BasePresenter, K> extends BaseFragment<T> implements SwipeRefreshLayout.OnRefreshListener {

    protected RecyclerView mRecycler;
    protected SwipeRefreshLayout mRefresh;
    protected List<K> mList = new ArrayList<>();
    protected View.OnClickListener onClickListener;

    @Override
    protected void initWidget() {
        mRecycler = mRootView.findViewById(R.id.recycler);
        mRefresh = mRootView.findViewById(R.id.refresh);
        initRefreshLayout();
        initRecyclerView();
    }

    protected void initRefreshLayout() {
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.colorPrimary);
            mRefresh.setOnRefreshListener(this);
        }
    }

    protected void initRecyclerView() {
    }

    @Override
    protected void lazyLoad() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(true);
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        clearData();
        lazyLoadData();
    }

    /**
     * A new list, so an adapter still holding the old one keeps its rows until finishTask.
     */
    protected void clearData() {
        mList = new ArrayList<>();
    }

    protected void clear() {
    }

    protected void finishTask() {
    }

    @Override
    public void complete() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showError(String msg) {
        complete();
        if (mList.isEmpty()) {
            showNetWork();
        }
    }

    protected void showNetWork() {
        RefreshViews.showNetWork(mRootView, onClickListener);
    }

    protected void showNullView(String msg) {
        RefreshViews.showNullView(mRootView, msg);
    }

    protected void gone(int id) {
        RefreshViews.setVisible(mRootView, id, false);
    }

    protected void visible(int id) {
        RefreshViews.setVisible(mRootView, id, true);
    }
}
