/*
 * Shows the awaiting-consultation list of appointment records, paged PS rows at a time and fetched
 * by the presenter with the fixed argument "1". lazyLoadData requests page mPage, and
 * onFindAssociatorAdvices appends the rows and stores the server total. The delayed
 * onLoadMoreRequested check uses that total to end, continue or fail. A status listener on the
 * shared DaoHelper triggers a full refresh. showError, clearData and complete share the error flag
 * and the load-more switch.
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

/*
 * 功能描述：等待接诊
 */
public class SubReadyFragment extends BaseRefreshFragment<AppointPresenter, GetDppointmentListBean> implements BaseQuickAdapter.RequestLoadMoreListener, AppointContract.View {

    /**
     * Page size sent with every request; it is also the size below which mList is taken as the
     * last page.
     */
    private static final int PS = 10;
    private int mPage = 1;
    /**
     * Server row total; once the adapter holds this many rows, load-more ends.
     */
    private int mTotal = 0;
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    /**
     * Rows from the latest response in the first branch of onFindAssociatorAdvices.
     */
    private List<OnlineAdvice> rows;
    String userId;
    private AppointAdapter adapter;

    public static SubReadyFragment newInstance() {
        return new SubReadyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    public void initWidget() {
        // Set before super.initWidget runs, so any load started by the base setup already has the
        // id.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
        super.initWidget();
        // Each status report from DaoHelper calls the inherited no-argument onRefresh, not the
        // empty onRefresh(boolean) below.
        DaoHelper.getInstance().addStatusListener(new DaoHelper.StatusListener() {

            @Override
            public void onStatus(String status) {
                onRefresh();
            }
        });
    }

    @Override
    protected void initRecyclerView() {
        // Starts with no rows; rows arrive through addData in onFindAssociatorAdvices.
        adapter = new AppointAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void lazyLoadData() {
        // Page and size go out as strings, together with the fixed argument "1".
        mPresenter.findAssociatorAdvices(userId, mPage + "", "" + PS, "1");
    }

    @Override
    public void onLoadMoreRequested() {
        // Decides 650 ms later on the UI thread. It ends when data size reaches mTotal, and fails
        // while an error is pending.
        AppUtils.runOnUIDelayed(() -> {
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    // Example: mTotal 15 and 10 rows shown, so mPage becomes 2 and rows 11 to 15
                    // are requested.
                    mPage++;
                    lazyLoadData();
                } else {
                    mIsError = false;
                    adapter.loadMoreFail();
                }
            }
        },650);

    }

    @Override
    protected void clearData() {
        // Resets paging for a refresh and keeps load-more off until complete turns it back on.
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        adapter.setEnableLoadMore(false);
    }

    /**
     * Left empty, because rows are added directly in onFindAssociatorAdvices.
     */
    @Override
    protected void finishTask() {
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which lazyLoadData needs.
        getFragmentComponent().inject(this);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // The next delayed load-more check then shows the fail state instead of moving to the next
        // page.
        mIsError = true;
    }

    @Override
    public void complete() {
        super.complete();
        // Turns load-more back on after a request ends, reversing the disable in clearData.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showBbsData(List<GetDppointmentListBean> getDppointmentListBeans, int mPageIndex) {

    }

    @Override
    public void onFindAssociatorAdvices(HttpListResponse<OnlineAdvice> onlineAdviceHttpListResponse) {
        // An empty page arrives as null.
        if (onlineAdviceHttpListResponse == null) {
            return;
        }
        // In this branch the response rows are kept in rows and appended, and mTotal is taken from
        // the response.
        if (!mIsLoadMore){
            rows = onlineAdviceHttpListResponse.getRows();
            adapter.addData(rows);
            mTotal = onlineAdviceHttpListResponse.getTotal();
        }else {
            adapter.addData(rows);
            adapter.loadMoreComplete();
        }
        // Fewer than PS rows marks the last page, and loadMoreEnd(true) hides the footer;
        // otherwise the footer is reset for the next request.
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
    protected void loadData() {
    }

    @Override
    public void getPayInfo(AdvicePayBean data) {

    }

    @Override
    public void getAirPayInfo(AdviceAirPayBean data) {

    }

    @Override
    public void onRefresh(boolean refresh) {

    }
}
