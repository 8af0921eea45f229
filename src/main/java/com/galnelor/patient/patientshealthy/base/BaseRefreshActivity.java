package com.galnelor.patient.patientshealthy.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnelor.patient.patientshealthy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List screen over the layout ids recycler, refresh, cl_error (network error, with tv_error) and
 * emptyView (a TextView), each used only when present. A pull runs clearData, then loadData.
 */
public abstract class BaseRefreshActivity<T extends BaseContract.BasePresenter, K> extends BaseActivity<T> {

    protected RecyclerView mRecycler;
    protected SwipeRefreshLayout mRefresh;
    protected List<K> mList = new ArrayList<>();
    protected View.OnClickListener onClickListener;

    @Override
    protected void initWidget() {
        mRecycler = findViewById(R.id.recycler);
        mRefresh = findViewById(R.id.refresh);
        if (mRefresh != null) {
            mRefresh.setColorSchemeResources(R.color.colorPrimary);
            mRefresh.setOnRefreshListener(() -> {
                clearData();
                loadData();
            });
        }
        initRecyclerView();
    }

    /**
     * A new list, so an adapter still holding the old one keeps its rows until finishTask.
     */
    protected void clearData() {
        mList = new ArrayList<>();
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
        RefreshViews.showNetWork(getWindow().getDecorView(), onClickListener);
    }

    protected void showNullView(String msg) {
        RefreshViews.showNullView(getWindow().getDecorView(), msg);
    }

    protected void gone(int id) {
        RefreshViews.setVisible(getWindow().getDecorView(), id, false);
    }

    protected void visible(int id) {
        RefreshViews.setVisible(getWindow().getDecorView(), id, true);
    }
}
