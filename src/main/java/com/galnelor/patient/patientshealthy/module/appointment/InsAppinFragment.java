/*
 * Shows a paged list of GetOrganListBean.ListBean entries fetched through the injected
 * InsAppointPresenter, using the user id stored in the "healthy_sp" preferences. lazyLoadData
 * requests page mPage with PS rows. Results come back through showBbsData, failures through
 * showError and completion through complete. Scrolling to the end triggers onLoadMoreRequested,
 * which after 650 ms ends paging, requests the next page, or, after an error, clears the error and
 * only shows the failed footer. clearData resets paging and keeps load-more off until complete
 * runs.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.appointment.InsAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.organ.GetOrganListBean;
import com.galnelor.patient.patientshealthy.mvp.appointment.InsAppinContract;
import com.galnelor.patient.patientshealthy.presenter.appointment.InsAppointPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.List;

public class InsAppinFragment extends BaseRefreshFragment<InsAppointPresenter, GetOrganListBean.ListBean> implements InsAppinContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private InsAdapter adapter;
    private static final int PS = 10;
    /**
     * One-based page number; raised by onLoadMoreRequested and reset to 1 by clearData.
     */
    private int mPage = 1;
    /**
     * Set from the first-page total in showBbsData; 0 until then.
     */
    private int mTotal = 0;
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    String userId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initRecyclerView() {
        // Starts with no data; finishTask later passes mList to setNewData.
        adapter = new InsAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    protected void lazyLoadData() {
        // Page number and size go to the presenter as ints, together with the stored user id.
        mPresenter.getList(userId, mPage, PS);
    }

    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
            // Example: with mTotal 14 and 10 rows shown, page 2 is requested; at 14 rows paging
            // ends.
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage++;
                    lazyLoadData();
                } else {
                    // This attempt makes no request; with mIsError cleared, the next load-more
                    // request moves on to mPage + 1.
                    mIsError = false;
                    adapter.loadMoreFail();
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
        adapter.setNewData(mList);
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
    public void showBbsData(List<GetOrganListBean.ListBean> bbsArray, int total) {
        if (!mIsLoadMore) {
            mList.addAll(bbsArray);
            mTotal = total;
            finishTask();
        } else {
            adapter.addData(bbsArray);
            adapter.loadMoreComplete();
        }
        // Compares the accumulated mList with the page size: fewer than 10 rows ends paging with
        // the footer hidden.
        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }
    @Override
    public void initWidget() {
        super.initWidget();
        // The user id read here is sent by every lazyLoadData call.
        SPUtils spUtils = SPUtils.getInstance("healthy_sp");
        userId = spUtils.getString("userId");
    }
}
