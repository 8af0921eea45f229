/*
 * Shows one tab of the user's saved items as a paged list whose rows can be swiped away to delete
 * them. lazyLoadData asks the injected presenter for page mPage of PS rows. The reply lands in
 * showBbsData, which switches between the empty view and the list, appends the rows to mList and
 * rebinds the adapter. The adapter's load-more footer calls onLoadMoreRequested, which raises
 * mPage and fetches again until the adapter holds mTotal rows. showError and clearData share the
 * mIsError flag with that callback, and the user id comes from the host CollectActivity, so
 * initWidget must run before any fetch.
 */
package com.galnelor.patient.patientshealthy.module.collect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.collect.CollectAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.collect.GetPersonalEnshrineListBean;
import com.galnelor.patient.patientshealthy.mvp.collect.CollectContract;
import com.galnelor.patient.patientshealthy.presenter.collect.CollectPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BbsCollectFragment extends BaseRefreshFragment<CollectPresenter, GetPersonalEnshrineListBean> implements CollectContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Page size sent with every request; a list holding fewer rows than this gets its load-more
     * footer ended and hidden in showBbsData.
     */
    private static final int PS = 10;
    private CollectAdapter mAdapter;
    /**
     * One-based page number; onLoadMoreRequested increments it before each further fetch and
     * clearData resets it to 1.
     */
    private int mPage = 1;
    /**
     * Total row count reported with the latest reply; paging stops once the adapter holds at least
     * this many rows.
     */
    private int mTotal = 0;
    private ItemTouchHelper mItemTouchHelper;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    /**
     * Host activity, read for its userId on every list and delete request.
     */
    CollectActivity collectActivity;

    @Override
    public void initWidget() {
        super.initWidget();
        // The cast ties this fragment to CollectActivity; hosting it in any other activity throws
        // ClassCastException here.
        collectActivity = (CollectActivity) getActivity();
    }

    @Override
    protected void initRecyclerView() {
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
            }
        };
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(20.f);
        paint.setColor(Color.BLACK);
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                // Sends the swiped row's enshrine id as a string, with the user id, to the
                // presenter; the presenter's answer comes back through delete, which does nothing
                // with it here.
                mPresenter.delete(mAdapter.getItem(pos).getEnshrineId() + "", "1", collectActivity.userId);
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                // Paints the accent colour over the canvas while the row moves sideways, so the
                // space the row uncovers is filled.
                canvas.drawColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

            }
        };

        // The adapter starts with no data; rows reach it later through finishTask or addData.
        mAdapter = new CollectAdapter(null, "1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(linearLayoutManager);
        // The callback wraps the adapter and the touch helper drives that callback, so the helper
        // is attached to the list before swipe and drag are enabled on the adapter.
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mRecycler);
        // START together with END lets a row be swiped away in either horizontal direction.
        mItemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mAdapter.enableSwipeItem();
        mAdapter.setOnItemSwipeListener(onItemSwipeListener);
        mAdapter.enableDragItem(mItemTouchHelper);
        mAdapter.setOnItemDragListener(onItemDragListener);
        mRecycler.setAdapter(mAdapter);

        // Load-more calls back into this fragment's onLoadMoreRequested; clearData turns it off
        // and complete turns it back on.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecycler);
    }

    @Override
    protected void lazyLoadData() {
        // Requests page mPage of PS rows; the answer arrives through showBbsData, or through
        // showError on failure.
        mPresenter.getList("1", collectActivity.userId, "2", mPage, PS);
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 650 ms on the UI thread before deciding. Once the adapter's data size reaches
        // mTotal, paging ends. Otherwise the next page is fetched, unless an earlier error left
        // the flag set, in which case the footer shows failure.
        AppUtils.runOnUIDelayed(() -> {
            // Example with mTotal 23: after pages 1 and 2 the adapter holds 20 rows, so page 3 is
            // fetched; once it holds 23, loadMoreEnd stops further requests.
            if (mAdapter.getData().size() >= mTotal) {
                mAdapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage++;
                    lazyLoadData();
                } else {
                    mIsError = false;
                    mAdapter.loadMoreFail();
                }
            }
        }, 650);
    }

    @Override
    protected void clearData() {
        super.clearData();
        // Returns to page 1 with both flags cleared, so the next fetch starts a fresh list.
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        // Load-more stays off until complete re-enables it, so the footer cannot ask for a page
        // while the list is being reloaded.
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        // Rebinds the whole of mList, so each appended page shows up together with the earlier
        // ones.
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
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // While this flag is set, load more shows failure instead of fetching. clearData or the
        // shown failure footer clears it.
        mIsError = true;
    }

    @Override
    public void complete() {
        super.complete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showBbsData(List<GetPersonalEnshrineListBean> beanList, int total) {
        // && binds tighter than ||, so the empty view appears only for a null or empty first page;
        // an empty later page keeps the list visible.
        if (beanList != null && beanList.size() != 0 || mPage != 1) {
            gone(R.id.cl_error);
            gone(R.id.emptyView);
            visible(R.id.refresh);
        } else {
            gone(R.id.cl_error);
            visible(R.id.emptyView);
            gone(R.id.refresh);
            showNullView("您还没有收藏文章");
        }
        // With mIsLoadMore false the page is added to mList, mTotal is updated and the full list
        // is rebound; the other branch appends straight to the adapter.
        if (!mIsLoadMore) {
            if (beanList != null) mList.addAll(beanList);
            mTotal = total;
            finishTask();
        } else {
            mAdapter.addData(beanList);
            mAdapter.loadMoreComplete();
        }
        // Example: a first page of 7 rows is under PS, so the footer is ended and hidden; with 10
        // or more rows it is marked complete, and the next scroll to the end calls
        // onLoadMoreRequested.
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
        // Ends the Umeng page timing under the same name that onResume passed to onPageStart.
        MobclickAgent.onPageEnd(getFragmentComponent().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts Umeng page timing, named by the fragment component's toString.
        MobclickAgent.onPageStart(getFragmentComponent().toString());
    }

    @Override
    protected void showNetWork() {
        // The retry action resets paging state and reloads from page 1.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearData();
                lazyLoadData();
            }
        };
        // Hides both the error block and the list before the base class shows its network view.
        gone(R.id.cl_error);
        gone(R.id.refresh);
        super.showNetWork();
    }

    @Override
    public void delete(boolean isSuccess, int id_post) {

    }
}
