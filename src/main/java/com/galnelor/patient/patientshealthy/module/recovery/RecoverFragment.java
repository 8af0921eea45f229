/*
 * Shows a paged list of videos for the topic id passed in the fragment arguments, asking the
 * presenter for pages of PS items. The presenter answers through showVideoData. A first-page
 * answer fills mList, stores the total and replaces the adapter data through finishTask. A
 * load-more answer appends to the adapter only. onLoadMoreRequested compares the adapter size with
 * that total to stop paging, and it consumes the error flag that showError sets. clearData resets
 * paging and turns load-more off until complete turns it back on.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.recovery.RecoverAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.video.GetTopicCategoryVideosBean;
import com.galnelor.patient.patientshealthy.module.plan.StartPlanActivity;
import com.galnelor.patient.patientshealthy.mvp.recovery.RecoveryContract;
import com.galnelor.patient.patientshealthy.presenter.recovery.RecoveryPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;
import com.vondear.rxtools.RxActivityTool;

import java.util.List;

public class RecoverFragment extends BaseRefreshFragment<RecoveryPresenter, GetTopicCategoryVideosBean> implements RecoveryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private RecoverAdapter adapter;
    /**
     * Page size, sent as the page-size argument on every request.
     */
    private static final int PS = 10;
    private int mPage = 1;
    /**
     * Total item count reported with the first page; load-more stops once the adapter holds this
     * many.
     */
    private int mTotal = 0;
    private boolean mIsError = false;
    /**
     * True after the first load-more, so later answers are appended instead of refilling mList;
     * only clearData resets it.
     */
    private boolean mIsLoadMore = false;
    String topcId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recover;
    }

    @Override
    public void initVariables() {
        super.initVariables();
        // Requires arguments carrying "topcId"; without an arguments bundle this call throws.
        topcId = getArguments().getString("topcId");

    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initDatas() {
        super.initDatas();
        initRecycler();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    protected void initRecycler() {
        // The adapter starts with no data; rows arrive through finishTask or addData.
        adapter = new RecoverAdapter(0, null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void loadData() {
        // Page and size go as strings, so the second page is sent as "2" and "10".
        mPresenter.getVideoData(mPage + "", PS + "", topcId);

    }

    @Override
    public void onLoadMoreRequested() {
        // Runs 650 ms later on the UI thread, so the adapter size read below is the one after any
        // pending updates.
        AppUtils.runOnUIDelayed(() -> {
            // With a total of 23 and pages of 10, the adapter reaches 10, 20 and then 23, and the
            // fourth request ends paging here.
            if (adapter.getData().size() >= mTotal) {
                //数据全部加载完毕
                adapter.loadMoreEnd();
            } else {
                // After showError sets mIsError, the next call shows the failure once and clears
                // the flag, so a retry sends a request again.
                if (!mIsError) {
                    //成功获取更多数据
                    mPage++;
                    mIsLoadMore = true;
                    loadData();
                } else {
                    //获取更多数据失败
                    mIsError = false;
                    adapter.loadMoreFail();
                }

            }
        }, 650L);

    }

    @Override
    protected void clearData() {
        super.clearData();
        // Back to page 1 with both flags cleared, so the next answer is treated as a first page
        // again.
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        // Load-more stays off until complete() turns it back on after the request finishes.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        // Replaces the adapter contents with the whole of mList.
        adapter.setNewData(mList);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The next load-more request shows a failure instead of fetching.
        mIsError = true;
    }

    @Override
    public void complete() {
        super.complete();
        // Load-more is turned on only here, once a request has completed.
        adapter.setEnableLoadMore(true);
    }

    @OnClick(R.id.rlPlan)
    public void onViewClicked() {
        RxActivityTool.skipActivity(getContext(), StartPlanActivity.class);
    }

    @Override
    public void showVideoData(List<GetTopicCategoryVideosBean> beanList, int total) {
        // An empty or null answer changes no data but still updates the load-more state below.
        if (beanList != null && beanList.size() > 0) {
            if (!mIsLoadMore) {
                mList.addAll(beanList);
                mTotal = total;
                finishTask();
            } else {
                adapter.addData(beanList);
                adapter.loadMoreComplete();
            }
        }
        // Fewer than PS items in mList means a short first page, so the load-more footer ends and
        // is hidden.
        if (mList.size() < PS) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }


}
