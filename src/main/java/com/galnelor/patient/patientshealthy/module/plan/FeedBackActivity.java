/*
 * Shows a paged list of feedback records for the current user, with pull-to-refresh and paging on
 * scroll. The base refresh activity drives loadData and clearData. The presenter answers through
 * getFeedBack or showError, and complete turns load-more back on. Rows build up in the inherited
 * mList, which finishTask pushes into FeedBackAdapter. mPage, mTotal and mIsError carry the paging
 * state from a load-more request to the presenter's reply, and clearData resets them before a
 * refresh.
 */
package com.galnelor.patient.patientshealthy.module.plan;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.recovery.FeedBackAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedBackBean;
import com.galnelor.patient.patientshealthy.mvp.recovery.FeedBackContract;
import com.galnelor.patient.patientshealthy.presenter.recovery.FeedBackPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseRefreshActivity<FeedBackPresenter, FeedBackBean>
        implements FeedBackContract.View, BaseQuickAdapter.RequestLoadMoreListener, FeedBackAdapter.OnItemClick {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.cl_error)
    ConstraintLayout clError;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private FeedBackAdapter adapter;
    /**
     * One-based page number sent to the presenter; clearData sets it back to 1.
     */
    private int mPage = 1;
    /**
     * Page size, sent with each request and also the threshold for deciding the first page was
     * short.
     */
    private static final int PS = 20;
    /**
     * Total row count from the reply; load-more ends once the adapter holds at least this many
     * rows.
     */
    private int mTotal = 0;
    /**
     * Set by showError so that the next load-more request reports a failure instead of fetching
     * another page.
     */
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;

    @Override
    protected void initRecyclerView() {
        adapter = new FeedBackAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
        adapter.setOnItemClick(this);
    }
    @Override
    protected void loadData() {
        super.loadData();
        // Page and page size go to the presenter as strings; userId comes from the base class.
        mPresenter.getFeedBack(userId, mPage + "", PS + "");
    }

    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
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
        // Paging state is reset and load-more disabled while the list reloads; complete enables it
        // again.
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        adapter.setEnableLoadMore(false);
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void finishTask() {
        // Replaces the adapter contents with the whole accumulated mList.
        adapter.setNewData(mList);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        mIsError = true;
    }

    @Override
    public void complete() {
        super.complete();
        // Runs after each finished request, undoing the disable done in clearData.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void getFeedBack(List<FeedBackBean> list, int total) {
        if (list == null) list = new ArrayList<>();
        if (!mIsLoadMore) {
            mList.addAll(list);
            mTotal = total;
            finishTask();
        }else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }

        // Uses the accumulated mList size. For example, 12 rows is below PS of 20, so load-more
        // ends quietly, while 20 or more leaves it open.
        if (mList.size() < PS){
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("康复反馈");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onClick(String path) {

    }
}
