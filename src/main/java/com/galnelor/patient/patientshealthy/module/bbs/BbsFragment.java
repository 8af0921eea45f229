/*
 * Shows a paged list of forum articles in a refreshable RecyclerView and asks for ten items per
 * page. lazyLoadData requests the page held in mPage, and results arrive through showBbsData,
 * showError and complete. showBbsData either fills mList and replaces the adapter's contents when
 * mIsLoadMore is false, or appends to the adapter when it is true. clearData resets paging state
 * and turns load-more off, and complete turns it back on when a request ends. The retry listener
 * set in showNetWork runs clearData and then lazyLoadData, so a retry restarts from page one.
 */
package com.galnelor.patient.patientshealthy.module.bbs;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.bbs.BbsAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.mvp.bbs.BbsContract;
import com.galnelor.patient.patientshealthy.presenter.bbs.BbsPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.util.List;

/**
 * 描述：论坛
 */
public class BbsFragment extends BaseRefreshFragment<BbsPresenter,GetHomeForumKnowledgeListBean> implements BbsContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 每页的数量
     */
    private static final int PAGE_SIZE = 10;

    private BbsAdapter adapter;
    /**
     * 1-based page index sent with each request; onLoadMoreRequested increments it and clearData
     * resets it to 1.
     */
    private int mPage =1;
    /**
     * Set only on the first-page path of showBbsData. The load-more check compares the adapter's
     * data size against it.
     */
    private int mTotal = 0;
    /**
     * Set by showError. The next load-more request reports a failure instead of fetching, then
     * clears the flag.
     */
    private boolean mIsError = false;
    private boolean mIsLoadMore =false;

    public static BbsFragment newInstance() {
        return new BbsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initRecyclerView() {
        // The adapter starts with no data; finishTask later replaces its contents with mList.
        adapter = new BbsAdapter(null,"1");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        //初始化加载更多
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Registering with mRecycler lets the adapter call onLoadMoreRequested when the list is
        // scrolled near its end.
        adapter.setOnLoadMoreListener(this,mRecycler);
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void lazyLoadData() {
        // Page number and size are sent as strings; with mPage 3 the call is getKnowData("3",
        // "10", "1").
        mPresenter.getKnowData(mPage +"",PAGE_SIZE +"","1");
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The decision is deferred 650 ms on the UI thread. Example: with mTotal 25, 20 items
        // loaded and no error, mPage goes from 2 to 3 and page three is requested; once 25 items
        // are loaded, loadMoreEnd stops further requests.
        AppUtils.runOnUIDelayed(() -> {
            //数据全部加载完毕
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (mIsError) {
                    //获取更多数据失败
                    mIsError = false;
                    adapter.loadMoreFail();
                } else {
                    mPage++;
                    lazyLoadData();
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
        // Load-more stays off until complete re-enables it, so no load-more request is raised
        // while the reload runs.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        adapter.setNewData(mList);
    }

    @Override
    public void showBbsData(List<GetHomeForumKnowledgeListBean> forumlsit, int total) {
        // The empty view appears only for a null list on the first page. An empty non-null list
        // takes the else branch and keeps the refresh layout visible.
        if (forumlsit == null && mPage == 1) {
            gone(R.id.cl_error);
            visible(R.id.emptyView);
            gone(R.id.refresh);
            showNullView("暂时没有文章");
        } else {
            gone(R.id.cl_error);
            gone(R.id.emptyView);
            visible(R.id.refresh);
        }
        if (forumlsit != null && forumlsit.size() > 0) {
            for (int i = 0; i <forumlsit.size() ; i++) {
                // Each item is tagged with type "1" before it reaches the adapter.
                forumlsit.get(i).setType("1");
            }
            if (!mIsLoadMore) {
                mList.addAll(forumlsit);
                mTotal = total;
                finishTask();
            } else {
                adapter.addData(forumlsit);
                adapter.loadMoreComplete();
            }

        }
        // Fewer than ten items in mList ends load-more with loadMoreEnd(true). For example, a
        // first page of 7 items stops paging at once.
        if (mList.size() <PAGE_SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        mIsError = true;
    }


    @Override
    public void complete() {
        super.complete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    protected void showNetWork() {
        // Retry clears paging state before requesting the first page again, so the reload does not
        // continue from a later page.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearData();
                lazyLoadData();
            }
        };
        gone(R.id.cl_error);
        gone(R.id.refresh);
        super.showNetWork();
    }

}
