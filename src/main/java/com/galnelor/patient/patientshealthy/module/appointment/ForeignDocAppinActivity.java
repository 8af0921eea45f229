/*
 * Shows a paged list of doctors fetched through the injected DocAppointPresenter, using the user
 * id kept in the "healthy_sp" preferences. loadData asks for page mPage with PS rows. The
 * presenter answers through showBbsData on success, showError on failure and complete when it is
 * done. When the list is scrolled to its end the adapter calls onLoadMoreRequested, which after a
 * 650 ms delay ends paging, requests the next page, or requests the same page again after an
 * error. clearData resets the paging state and keeps load-more off until complete turns it back
 * on.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.appointment.ForeignDocAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.mvp.appointment.DocAppinContract;
import com.galnelor.patient.patientshealthy.presenter.appointment.DocAppointPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.List;

public class ForeignDocAppinActivity extends BaseRefreshActivity<DocAppointPresenter, GetNominateDoctorsBean> implements DocAppinContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read in initWidget and sent with every list request.
     */
    String userId;
    private ForeignDocAdapter adapter;
    /**
     * Page size sent with each request; showBbsData also compares the size of mList against it.
     */
    private static final int PS = 10;
    /**
     * One-based page number; onLoadMoreRequested raises it and clearData puts it back to 1.
     */
    private int mPage = 1;
    /**
     * Total row count taken from the first-page response; it stays 0 until that response arrives.
     */
    private int mTotal = 0;
    /**
     * Set by showError so that the next load-more request repeats the current page instead of
     * moving on.
     */
    private boolean mIsError = false;
    /**
     * Chooses in showBbsData between adding rows to mList (false) and adding them straight to the
     * adapter (true); clearData resets it to false.
     */
    private boolean mIsLoadMore = false;

    @Override
    public void initWidget() {
        super.initWidget();
        SPUtils spUtils = SPUtils.getInstance("healthy_sp");
        userId = spUtils.getString("userId");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("国外专家列表");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The adapter is created here, so every method that uses adapter needs initDatas to have
        // run first.
        initRecycler();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_docappoin;
    }

    protected void initRecycler() {
        // Starts with no data; finishTask later gives it mList.
        adapter = new ForeignDocAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(ForeignDocAppinActivity.this);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Binding the listener to mRecycler makes the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void loadData() {
        mPresenter.getForeignDoctorList(userId, mPage, PS);
    }

    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
            // Example: with mTotal 25 and 20 rows shown, mPage goes from 2 to 3 and that page is
            // requested; once 25 rows are shown, paging ends.
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                // After showError the footer shows the failed state, and a retry requests the same
                // page again.
                if (!mIsError) {
                    mPage++;
                    loadData();
                } else {
                    mIsError = false;
                    loadData();
                }
            }
        }, 650L);

    }

    @Override
    protected void clearData() {
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        // setNewData replaces whatever the adapter showed with mList.
        adapter.setNewData(mList);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        mIsError = true;
        // Shows the failed footer; the next load-more request then retries the same page.
        adapter.loadMoreFail();
    }

    @Override
    public void complete() {
        super.complete();
        // Turns back on the load-more that clearData switched off.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showBbsData(List<GetNominateDoctorsBean> bbsArray, int total) {
        if (!mIsLoadMore) {
            mList.addAll(bbsArray);
            mTotal = total;
            finishTask();
        } else {
            adapter.addData(bbsArray);
            adapter.loadMoreComplete();
        }
        // Uses the size of mList, not of this page. Example: a first page of 7 rows gives 7 < 10,
        // so paging ends with the footer hidden; 10 rows keep load-more open.
        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

}
