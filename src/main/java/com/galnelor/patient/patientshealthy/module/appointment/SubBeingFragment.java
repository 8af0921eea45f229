/*
 * Shows a paged list of OnlineAdvice entries for the user id stored in the "healthy_sp"
 * preferences, requested through AppointPresenter.findAssociatorAdvices with the fixed argument
 * "2". Results arrive in onFindAssociatorAdvices, which replaces the adapter data on a first page,
 * appends on later pages, and ends paging once mTotal rows are shown. onLoadMoreRequested raises
 * mPage and sets mIsLoadMore before it requests, and clearData resets both. A DaoHelper status
 * event and the adapter's refresh callback both reload the list through onRefresh. showBbsData,
 * loadData and several contract callbacks have empty bodies.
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
import com.galnelor.patient.patientshealthy.widget.easey.DaoHelper;

import java.util.List;

/**
 * 进行中
 */
public class SubBeingFragment extends BaseRefreshFragment<AppointPresenter, GetDppointmentListBean> implements BaseQuickAdapter.RequestLoadMoreListener, AppointContract.View, AppointAdapter.OnRefleshLister {

    private AppointAdapter adapter;
    private static final int PS = 10;
    /**
     * One-based page number; raised by onLoadMoreRequested and reset to 1 by clearData.
     */
    private int mPage = 1;
    /**
     * Set from the response total on a first page; 0 before that.
     */
    private int mTotal = 0;
    private boolean mIsError = false;
    /**
     * Becomes true with the first load-more request, so later responses are appended; only
     * clearData sets it back to false.
     */
    private boolean mIsLoadMore = false;
    String userId;

    /**
     * Handed to the adapter by finishTask.
     */
    private List<OnlineAdvice> onlineAdvices;
    public static SubBeingFragment newInstance() {
        return new SubBeingFragment();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        SPUtils spUtils = SPUtils.getInstance("healthy_sp");
        userId = spUtils.getString("userId");
        // A status event from DaoHelper calls the no-argument onRefresh, which reloads the list.
        DaoHelper.getInstance().addStatusListener(new DaoHelper.StatusListener() {
            @Override
            public void onStatus(String data) {
                onRefresh();
            }
        });
    }

    @Override
    protected void initRecyclerView() {
        adapter = new AppointAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
        // The adapter's refresh callback arrives in onRefresh(boolean).
        adapter.setOnRefleshLister(this);
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoadData() {
        // Page number and size are sent as strings, together with the stored user id.
        mPresenter.findAssociatorAdvices(userId, "" + mPage, "" + PS, "2");

    }
    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
            // Paging ends once the adapter's data size reaches mTotal. Example: mTotal 12 and 12
            // items ends it.
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage++;
                    // Must be set before the request so that the response is appended instead of
                    // replacing the shown rows.
                    mIsLoadMore = true;
                    lazyLoadData();
                } else {
                    mIsError = false;
                    // No request is made this time; with mIsError cleared, the next load-more
                    // request moves on to mPage + 1.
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
        adapter.setNewData(onlineAdvices);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // Only flags the error; the failed footer appears on the next load-more request.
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
        // Resetting mIsLoadMore makes the next response replace the adapter data and set mTotal
        // again.
        mIsLoadMore = false;
        mIsError = false;
        // Load-more stays off until complete runs.
        adapter.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    public void showBbsData(List<GetDppointmentListBean> bbsArray, int total) {

    }

    @Override
    public void onCancelAdvice(String cause) {

    }

    @Override
    public void putAppoint(OnlineAdvice vice, String cause) {

    }

    @Override
    public void onFindAssociatorAdvices(HttpListResponse<OnlineAdvice> onlineAdvices) {
        // An empty page arrives as null.
        if (onlineAdvices == null) {
            return;
        }
        // On a first page, mTotal is set from the response total and the rows replace the
        // adapter's data; later pages are appended.
        if (!mIsLoadMore) {
            mTotal = onlineAdvices.getTotal();
            adapter.setNewData(onlineAdvices.getRows());
        } else {
            adapter.addData(onlineAdvices.getRows());
            adapter.loadMoreComplete();
        }
        // Paging ends once the adapter's data size reaches mTotal.
        if (adapter.getData().size() >= mTotal) {
            // Example: with mTotal 23, two pages give 20 rows and load-more stays open; the third
            // page brings the count to 23 and ends paging with the footer hidden.
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void succful(String msg) {

    }

    @Override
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
        // The flag is ignored; each call reloads through onRefresh().
        onRefresh();
    }
}
