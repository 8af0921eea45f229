/*
 * Shows the signed-in user's feedback entries as a list fetched in pages of 10, and opens a detail
 * screen for a tapped entry. loadData asks the presenter for page mPage, and the presenter replies
 * through onAssociatorFeedbacks, which hands the response to data. The first page fills mList and
 * goes to the adapter through finishTask; later pages are appended to the adapter directly.
 * Reaching the list end calls onLoadMoreRequested, which after a delay either ends paging once
 * mTotal rows are shown or advances mPage and loads again; clearData resets this state for a
 * refresh.
 */
package com.galnelor.patient.patientshealthy.module.mymess;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.mymess.MyFeedbackAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.mymess.AssociatorFeedbackVO;
import com.galnelor.patient.patientshealthy.mvp.mymess.MyFeedbackContract;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.mymess.MyFeedbackPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;

import java.io.Serializable;
import java.util.ArrayList;

public class MyFeedbackActivity extends BaseRefreshActivity<MyFeedbackPresenter, AssociatorFeedbackVO> implements
		BaseQuickAdapter.RequestLoadMoreListener,
		MyFeedbackContract.View {

	private MyFeedbackAdapter feedbackAdapter;
	/**
	 * One-based page number sent to the presenter; only onLoadMoreRequested advances it and
	 * clearData puts it back to 1.
	 */
	private int mPage = 1;
	private int mTotal = 0;// 结果总数
	private boolean mIsError = false;// 是否加载失败
	private boolean mIsLoadMore = false;// 是否加载更多
	/**
	 * Rows per page, sent with every request and also used in data as the threshold for ending
	 * paging.
	 */
	private static final int PS = 10;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_feedback;
	}

	@Override
	protected void initToolbar() {
		super.initToolbar();
		mToolbar.setTitle("我的反馈");
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}


	@Override
	protected void initWidget() {
		super.initWidget();
		// User id read from the "healthy_sp" preferences; loadData sends it with each page
		// request.
		userId = SPUtils.getInstance("healthy_sp").getString("userId");
	}

	@Override
	protected void loadData() {
		super.loadData();
		mPresenter.getAssociatorFeedbacks(userId, String.valueOf(mPage), String.valueOf(PS));
	}

	@Override
	protected void initRecyclerView() {
		feedbackAdapter = new MyFeedbackAdapter(mContext);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		mRecycler.setLayoutManager(manager);
		mRecycler.setAdapter(feedbackAdapter);
		feedbackAdapter.setLoadMoreView(new CustomLoadMoreView());
		feedbackAdapter.setOnLoadMoreListener(this, mRecycler);
		feedbackAdapter.disableLoadMoreIfNotFullPage();
		mRecycler.setBackgroundColor(Color.parseColor("#f1f1f1"));
		// Passes the tapped entry as a Serializable extra under "associatorFeedbackVO", the key
		// MyFeedbackDetailsActivity reads.
		feedbackAdapter.setOnItemClickListener((adapter, view, i) ->
				startActivity(new Intent(mContext, MyFeedbackDetailsActivity.class)
						.putExtra("associatorFeedbackVO", (Serializable) feedbackAdapter.getData().get(i))));
	}

	@Override
	protected void clearData() {
		super.clearData();
		// Reset so the next response is treated as a first page and replaces the list rather than
		// being appended.
		mPage = 1;
		mIsLoadMore = false;
		mIsError = false;
		feedbackAdapter.setEnableLoadMore(false);
	}

	@Override
	protected void finishTask() {
		feedbackAdapter.setNewData(mList);
	}

	/**
	 * A null response is replaced by an empty row list so the code below still runs and closes the
	 * loading state. Example: a first page of 7 rows gives mList size 7, below 10, so paging ends
	 * at once.
	 */
	public void data(HttpListResponse<AssociatorFeedbackVO> data) {
		if (data == null) {
            data = new HttpListResponse<>();
            data.setRows(new ArrayList<>());
        }
        if (!mIsLoadMore) {
            mList.addAll(data.getRows());
            mTotal = data.getTotal();
            finishTask();
        } else {
            feedbackAdapter.addData(data.getRows());
            feedbackAdapter.loadMoreComplete();
        }
		if (mList.size() < PS) {
			feedbackAdapter.loadMoreEnd(true);
		} else {
			feedbackAdapter.loadMoreComplete();
		}
	}

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Decides after 650 ms. With mTotal 25 and 20 rows shown, mPage goes from 2 to 3 and
        // loadData runs; once 25 or more rows are shown, paging ends.
        AppUtils.runOnUIDelayed(() -> {
            if (feedbackAdapter.getData().size() >= mTotal) {
                feedbackAdapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mIsLoadMore = true;
                    mPage++;
                    loadData();
                } else {
                    mIsError = true;
                    feedbackAdapter.loadMoreFail();
                }
            }
        }, 650L);

    }

	@Override
	public void onAssociatorFeedbacks(HttpListResponse<AssociatorFeedbackVO> listResponse) {
		data(listResponse);
	}
}
