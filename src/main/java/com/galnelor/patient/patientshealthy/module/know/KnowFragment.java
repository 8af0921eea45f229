/*
 * Shows a paged list of type-2 knowledge articles in a fragment, loading only when the base class
 * calls lazyLoadData. lazyLoadData asks the presenter for page mPage of ten items, and the answer
 * comes back through showBbsData, showError and complete. showBbsData switches between the empty
 * view and the list, tags each item with type 2 and pushes the rows into the adapter.
 * onLoadMoreRequested compares the adapter's size with the stored total to decide whether to fetch
 * the next page. clearData resets paging, and showNetWork installs a retry that starts again from
 * page 1.
 */
package com.galnelor.patient.patientshealthy.module.know;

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
 * 必知必会，加载的是类型为2的文章
 */
public class KnowFragment extends BaseRefreshFragment<BbsPresenter, GetHomeForumKnowledgeListBean> implements BbsContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {
    private static final int PS = 10;

    private BbsAdapter adapter;
    private int mPage = 1;
    /**
     * Total article count from the first response; onLoadMoreRequested ends paging once the
     * adapter holds this many rows.
     */
    private int mTotal = 0;
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    public static KnowFragment newInstance() {
        KnowFragment fragment = new KnowFragment();
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    protected void initRecyclerView() {
        // The type "2" here matches the type requested in lazyLoadData and the type stamped on
        // each item in showBbsData.
        adapter=new BbsAdapter(null, "2");
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this,mRecycler);

    }

    @Override
    protected void lazyLoadData() {
        // Type "2" selects the articles this list shows; page number and page size are sent as
        // strings.
        mPresenter.getKnowData(mPage+"",10+"", "2");
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(()->{
            // Stops once the adapter's data size reaches the total from the first page. While mTotal is
            // still 0, any request ends load-more at once.
            if (adapter.getData().size() >= mTotal) {
                // 数据全部加载完毕
                adapter.loadMoreEnd();
            }else{
                // mIsError is set by showError on the previous request and cleared here, so the
                // scroll after a failure footer tries to load again.
                if (!mIsError) {
                    // 成功获取更多数据
                    mPage++;
                    lazyLoadData();
                } else {
                    // 获取更多数据失败
                    mIsError = false;
                    adapter.loadMoreFail();
                }
            }
        },650);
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
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        mIsError=true;
    }

    @Override
    public void complete() {
        super.complete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showBbsData(List<GetHomeForumKnowledgeListBean> list,int total) {
        // The empty view appears only when page 1 returns null; an empty but non-null list still
        // shows the list area.
        if (list==null&&mPage==1){
            gone(R.id.cl_error);
            visible(R.id.emptyView);
            gone(R.id.refresh);
            showNullView("暂时没有文章");
        }else{
            gone(R.id.cl_error);
            gone(R.id.emptyView);
            visible(R.id.refresh);

        }
        if (list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                list.get(i).setType("2");
            }
        }
        if (!mIsLoadMore){
            if (list!=null){
                mList.addAll(list);
            }
            // mTotal is taken even when list is null, in which case mList stays as it was.
            mTotal = total;
            finishTask();
        }else{
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        //第一页如果不够一页,就不显示没有更多数据布局
        if (mList.size()<10){
            // With fewer than 10 rows in all, for example 4, paging ends without the end footer;
            // otherwise the next scroll may request more.
            adapter.loadMoreEnd(true);
        }else{
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void showNetWork() {
        // The retry handler calls clearData first, so the reload asks for page 1 with load-more
        // switched off.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearData();
                lazyLoadData();
            }
        };
        // Both the error layout and the list are hidden before the base class shows its network
        // view.
        gone(R.id.cl_error);
        gone(R.id.refresh);
        super.showNetWork();

    }
}
