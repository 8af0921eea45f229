/*
 * Handles a paged list of appointment data for the user id stored in the "healthy_sp" preferences,
 * requested through AppointPresenter.getAppointData with the fixed argument "09" and PS rows per
 * page. Responses arrive in showBbsData. On a first page it adds the rows to mList and records
 * mTotal, and it then sets the adapter's load-more state by comparing the size of mList with PS.
 * onLoadMoreRequested waits 650 ms, then ends paging, asks for the next page, or, after an error,
 * clears the error and shows the failed footer. clearData resets paging and keeps load-more off
 * until complete runs; finishTask, loadData and the remaining callbacks have empty bodies.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.appointment.AppointAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.bean.easeui.GetDppointmentListBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdviceAirPayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdvicePayBean;
import com.galnelor.patient.patientshealthy.mvp.appointment.AppointContract;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.List;

/**
 * 已取消
 */
public class SubCancleFragment extends BaseRefreshFragment<AppointPresenter, GetDppointmentListBean> implements BaseQuickAdapter.RequestLoadMoreListener, AppointContract.View {

    private AppointAdapter adapter;
    private static final int PS = 10;
    /**
     * One-based page number; onLoadMoreRequested raises it and clearData resets it to 1.
     */
    private int mPage = 1;
    /**
     * Set from the first-page response total in showBbsData; 0 before that.
     */
    private int mTotal = 0;
    /**
     * Set by showError; the next load-more request clears it and shows the failed footer.
     */
    private boolean mIsError = false;
    String userId;
    /**
     * Reset to false by clearData; showBbsData reads it to choose between the first-page branch
     * and the later-page branch.
     */
    private boolean mIsLoadMore = false;

    public static SubCancleFragment newInstance() {
        return new SubCancleFragment();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        SPUtils spUtils = SPUtils.getInstance("healthy_sp");
        // The user id read here is sent by every lazyLoadData call.
        userId = spUtils.getString("userId");
    }

    @Override
    protected void initRecyclerView() {
        // The adapter is created here, so clearData, complete and showBbsData, which all use
        // adapter, need initRecyclerView to have run first.
        adapter = new AppointAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
    }


    @Override
    protected void lazyLoadData() {
        // Page number and size are sent as strings, together with the stored user id.
        mPresenter.getAppointData(userId,""+mPage,""+PS,"09");
    }
    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
            // Paging ends when the adapter's data size is at least mTotal, including while mTotal
            // is still 0.
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage++;
                    // The raised page number is the one lazyLoadData sends.
                    lazyLoadData();
                } else {
                    mIsError = false;
                    // No request is made this time; the next load-more request goes on to mPage +
                    // 1.
                    adapter.loadMoreFail();
                }
            }
        }, 650L);

    }
    @Override
    protected void loadData() {


    }

    @Override
    protected void finishTask() {
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        mIsError = true;
    }

    @Override
    public void complete() {
        super.complete();
        // Turns back on the load-more that clearData switched off.
        adapter.setEnableLoadMore(true);
    }

    @Override
    protected void clearData() {
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        // Load-more stays off until complete runs.
        adapter.setEnableLoadMore(false);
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
    public void showBbsData(List<GetDppointmentListBean> bbsArray, int total) {
        if (!mIsLoadMore) {
            mList.addAll(bbsArray);
            mTotal = total;
            finishTask();
        } else {
            adapter.loadMoreComplete();
        }
        // Counts mList, not this page: a first page of 6 rows gives 6 < 10 and ends paging with
        // the footer hidden, while 10 rows keep load-more open.
        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onCancelAdvice(String adviceId) {

    }

    @Override
    public void onFindAssociatorAdvices(HttpListResponse<OnlineAdvice> beingFragmentHttpListResponse) {

    }

    public void succful(String msg) {

    }

    public void fail() {

    }

    @Override
    public void getPayInfo(AdvicePayBean vice) {

    }

    @Override
    public void getAirPayInfo(AdviceAirPayBean vice) {

    }

    @Override
    public void onRefresh(boolean isRefresh) {

    }
}
