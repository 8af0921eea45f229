/*
 * Shows a paged list of recommended doctors for the signed-in user. initWidget reads userId,
 * initDatas builds the list, and loadData asks DocAppointPresenter for page mPage with ten rows.
 * showBbsData fills the adapter and decides whether more pages exist, while showError and complete
 * adjust the load-more state that onLoadMoreRequested uses.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.appointment.DocAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.mvp.appointment.DocAppinContract;
import com.galnelor.patient.patientshealthy.presenter.appointment.DocAppointPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.List;

public class DocAppinActivity extends BaseRefreshActivity<DocAppointPresenter, GetNominateDoctorsBean> implements DocAppinContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private DocAdapter adapter;
    /**
     * 1-based page number, reset by clearData and advanced by onLoadMoreRequested.
     */
    private int mPage = 1;
    private int mTotal = 0;
    String userId;
    /**
     * Set by showError and read on the next load-more request, which then shows a failure footer
     * and clears the flag so a later scroll retries.
     */
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    private static final int PS = 10;

    @Override
    public void initWidget() {
        super.initWidget();
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("国内专家列表");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        initRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_docappoin;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    protected void initRecycler() {
        adapter = new DocAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void loadData() {
        // Does not call super.loadData, and requests ten rows to match PS.
        mPresenter.getList(userId, mPage, 10);
    }

    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
            // Waits 650 ms, then either ends load-more when the adapter holds mTotal rows or
            // requests the next page. With mTotal 15 and 10 rows shown, page 2 is requested.
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage++;
                    loadData();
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
        // Load-more stays off until complete() turns it back on after the request finishes.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        adapter.setNewData(mList);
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
    public void showBbsData(List<GetNominateDoctorsBean> bean, int total) {
        if (!mIsLoadMore) {
            mList.addAll(bean);
            mTotal = total;
            finishTask();
        } else {
            adapter.addData(bean);
            adapter.loadMoreComplete();
        }

        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }

    }
}
