/*
 * Paged list of history entries with swipe and drag enabled on its rows. lazyLoadData asks the
 * presenter for page mPage of PS items. The presenter answers through showBbsData, or showError,
 * and then complete. When the list scrolls to its end, onLoadMoreRequested waits 650 ms and then
 * either ends paging, shows a failure footer, or fetches the next page. clearData and the
 * network-error retry reset the paging state before page 1 is requested again. Page views are
 * reported to MobclickAgent on resume and pause.
 */
package com.galnelor.patient.patientshealthy.module.history;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.history.HistoryAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.history.HistoryBean;
import com.galnelor.patient.patientshealthy.mvp.history.HistoryContract;
import com.galnelor.patient.patientshealthy.presenter.history.HistoryPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BbsHistoryFragment extends BaseRefreshFragment<HistoryPresenter, HistoryBean> implements HistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * 条数
     */
    private static final int PS = 10;
    /**
     * 所属页面
     */
    HistoryActivity collectActivity;
    /**
     * 分页
     */
    private int mPage = 1;
    /**
     * 总条数
     */
    private int mTotal = 0;
    /**
     * 添加失败标示
     */
    private boolean mIsError = false;
    /**
     * 更新标示
     */
    private boolean mIsLoadMore = false;
    private HistoryAdapter mAdapter;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    public void initWidget() {
        super.initWidget();
        // The cast throws if the fragment is hosted by any other activity. lazyLoadData reads
        // userId from this field, so it must run after initWidget.
        collectActivity = (HistoryActivity) getActivity();
    }

    @Override
    protected void initRecyclerView() {
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }
        };
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);/*抗锯齿*/
        mPaint.setTextSize(20);/*设置大小*/
        mPaint.setColor(Color.BLACK);/*设置颜色*/
        OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder
                    viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                // Fills the canvas with the accent colour while a row is being swiped.
                canvas.drawColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            }
        };

        // Starts with no data, and finishTask supplies the list later. KnowHistoryFragment builds
        // the same adapter with "2" instead of "1".
        mAdapter = new HistoryAdapter(null, "1");

        //集成rv
        LinearLayoutManager mLayoutManage = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(mLayoutManage);
        // The callback wraps the adapter so that ItemTouchHelper gestures reach the adapter's
        // swipe and drag handling. The helper must be attached to mRecycler before drag is enabled
        // with it below.
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mRecycler);
        //设置为 可左右滑动
        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        //开启滑动删除
        mAdapter.enableSwipeItem();
        mAdapter.setOnItemSwipeListener(swipeListener);

        // 开启拖拽
        mAdapter.enableDragItem(mItemTouchHelper);
        mAdapter.setOnItemDragListener(listener);

        //初始化数据
        mRecycler.setAdapter(mAdapter);
        // load more
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Registers this fragment's onLoadMoreRequested, which the adapter calls when mRecycler
        // scrolls to the end.
        mAdapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void lazyLoadData() {
        // KnowHistoryFragment makes the same request with "1" as the third argument.
        mPresenter.getList("1", ((HistoryActivity) collectActivity).userId,"2", mPage, PS);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
            // Stops once the adapter holds at least mTotal items. For example, with total 23,
            // pages of 10 and 20 items continue, and at 23 paging ends. With mTotal still 0, the
            // first request ends paging.
            if (mAdapter.getData().size() >= mTotal) {
                mAdapter.loadMoreEnd();
                return;
            }
            // An error reported since the last request makes this request show the failure footer
            // and clear the flag, instead of fetching.
            if (!mIsError) {
                mPage += 1;
                lazyLoadData();
            } else {
                mIsError = false;
                mAdapter.loadMoreFail();
            }
        }, 650);
    }

    @Override
    protected void clearData() {
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        // Load-more stays off while a reload is in progress, and complete turns it back on once
        // the presenter has answered.
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        // Hands the whole accumulated mList to the adapter, replacing whatever it showed.
        mAdapter.setNewData(mList);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void showError(String message) {
        super.showError(message);
        // Read and cleared by the next onLoadMoreRequested.
        mIsError = true;
    }

    @Override
    public void complete() {
        super.complete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showBbsData(List<HistoryBean> beans, int total) {
        // An empty or null result counts as "nothing browsed" only on page 1. It then shows the
        // empty view with its message and returns before the list is touched.
        if ((beans == null || beans.size() == 0) && mPage == 1) {
            gone(R.id.cl_error);
            visible(R.id.emptyView);
            gone(R.id.refresh);
            showNullView("您还没有浏览文章");
            return;
        }
        gone(R.id.cl_error);
        gone(R.id.emptyView);
        visible(R.id.refresh);
        // While mIsLoadMore is false, the page is appended to mList, the total is recorded and the
        // whole list is handed over. Otherwise only the new items are added to the adapter.
        if (!mIsLoadMore) {
            mList.addAll(beans);
            this.mTotal = total;
            finishTask();
        } else {
            mAdapter.addData(beans);
            mAdapter.loadMoreComplete();
        }
        // Fewer than PS items in total means there is no further page. loadMoreEnd(true) hides the
        // footer, so with a first page of 7 items no end footer shows.
        if (mList.size() < PS) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getFragmentComponent().toString();
        // Ends the page-view record that onResume started, keyed by the fragment component's
        // string form.
        MobclickAgent.onPageEnd(getFragmentComponent().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getFragmentComponent().toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    /**
     * 显示网络异常
     */
    @Override
    protected void showNetWork() {
        // The retry button resets paging through clearData and then requests page 1 again.
        onClickListener = v -> {
            //重新加载
            clearData();
            lazyLoadData();
        };
        gone(R.id.cl_error);
        gone(R.id.refresh);
        super.showNetWork();
    }
}
