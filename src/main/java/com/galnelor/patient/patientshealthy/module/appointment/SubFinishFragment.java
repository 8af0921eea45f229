/*
 * Shows a paged list of appointment records, fetched by the injected presenter with the fixed
 * argument "9" and PS rows per page. lazyLoadData requests page mPage, and onFindAssociatorAdvices
 * appends the returned rows to the adapter and stores the server total. onLoadMoreRequested
 * compares the shown count with that total and then stops, asks for the next page, or shows a
 * failure. showError sets the mIsError flag, and clearData resets it. clearData also disables
 * load-more, and complete turns it back on, so a refresh resets paging before new rows arrive.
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
 * Acts both as the adapter's load-more listener and as the presenter's view; most
 * AppointContract.View callbacks are left empty here.
 */
public class SubFinishFragment extends BaseRefreshFragment<AppointPresenter, GetDppointmentListBean>
        implements BaseQuickAdapter.RequestLoadMoreListener, AppointContract.View{

    /**
     * Page size sent with every request; it is also the size below which mList is taken as the
     * last page.
     */
    private static final int PS = 10;
    /**
     * Page numbers start at 1; clearData resets the page and each successful load-more step adds
     * one.
     */
    private int mPage = 1;
    /**
     * Row total reported by the server; load-more stops once the adapter holds this many rows.
     */
    private int mTotal = 0;
    /**
     * Set by showError, read and cleared by the delayed load-more check, and reset by clearData.
     */
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    private AppointAdapter adapter;
    String userId;
    private List<OnlineAdvice> onlineAdvices;

    public static SubFinishFragment newInstance() {
        return new SubFinishFragment();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Read from the "healthy_sp" preferences and sent as the first argument of every fetch.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
    }

    @Override
    protected void initRecyclerView() {
        // Starts with no rows; rows arrive through addData in onFindAssociatorAdvices.
        adapter = new AppointAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Ties load-more to this recycler, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void lazyLoadData() {
        // Page and size go out as strings; mPage decides which slice of the list the response
        // holds.
        mPresenter.findAssociatorAdvices(userId, mPage + "", "" + PS, "9");
    }

    @Override
    public void onLoadMoreRequested() {
        // Runs 650 ms later on the UI thread. Example: mTotal 23 and 20 rows shown with no error,
        // so mPage goes from 2 to 3 and page 3 is requested; with 23 rows shown, loadMoreEnd stops
        // further calls.
        AppUtils.runOnUIDelayed(() -> {
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                // The page only advances when no error is pending. After an error the adapter
                // shows its fail state, and clearData or the shown failure clears the flag.
                if (!mIsError) {
                    mPage++;
                    lazyLoadData();
                } else {
                    //加载失败
                    mIsError = false;
                    adapter.loadMoreFail();
                }
            }
        },650);

    }


    @Override
    protected void clearData() {
        super.clearData();
        // Resets paging for a refresh, and keeps load-more off until complete turns it on, so the
        // end-of-list check cannot run while the list reloads.
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        adapter.setNewData(onlineAdvices);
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
    public void onFindAssociatorAdvices(HttpListResponse<OnlineAdvice> onlineAdviceHttpListResponse) {
        // An empty page arrives as null.
        if (onlineAdviceHttpListResponse == null) {
            return;
        }
        // mTotal is only updated in this branch; both branches append to the rows the adapter
        // already holds.
        if (!mIsLoadMore){
            mTotal = onlineAdviceHttpListResponse.getTotal();
            adapter.addData(onlineAdviceHttpListResponse.getRows());
        }else {
            adapter.addData(onlineAdviceHttpListResponse.getRows());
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

    /**
     * Cancel, refresh, payment and list callbacks have no effect on this tab.
     */
    @Override
    public void onCancelAdvice(String msg) {
    }

    @Override
    public void onRefresh(boolean refresh) {
    }

    @Override
    public void getPayInfo(AdvicePayBean advicePayBean) {
    }

    @Override
    public void getAirPayInfo(AdviceAirPayBean adviceAirPayBean) {

    }

    @Override
    public void showBbsData(List<GetDppointmentListBean> getDppointmentListBeans, int mPageIndex1) {

    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as SubReadyFragment.
        return R.layout.fragment_home_live;
    }

    @Override
    protected void loadData() {
    }
}
