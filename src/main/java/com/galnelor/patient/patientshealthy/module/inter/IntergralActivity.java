/*
 * Lists a user's points records page by page, with the user's current points shown above the list.
 * loadData asks the presenter for page mPage of ten rows for userId, and the presenter answers
 * through showList, showError and complete. showList fills mList, pushes it into the adapter and
 * stores the server total that onLoadMoreRequested compares against. clearData resets paging and
 * disables load-more, and complete turns it back on once a request ends. A toolbar menu item opens
 * DocRegistActivity with the address of the points-rules page.
 */
package com.galnelor.patient.patientshealthy.module.inter;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.inter.IntergralAdapter;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.inter.GetAssociatorIntegralsBean;
import com.galnelor.patient.patientshealthy.module.register.DocRegistActivity;
import com.galnelor.patient.patientshealthy.mvp.inter.IntergralContract;
import com.galnelor.patient.patientshealthy.presenter.inter.IntergralPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;
import com.vondear.rxtools.RxActivityTool;

import java.util.List;

/**
 * 个人积分明细
 */
public class IntergralActivity extends BaseRefreshActivity<IntergralPresenter, GetAssociatorIntegralsBean> implements BaseQuickAdapter.RequestLoadMoreListener ,  IntergralContract.View{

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
    @BindView(R.id.tvIntergral)
    TextView tvIntergral;
    private static final int PS = 10;
    private IntergralAdapter adapter;

    /**
     * Pages are 1-based. clearData resets this to 1, and each load-more request that is allowed to
     * run advances it by one. Showing the failure footer steps it back by one.
     */
    private int mPage = 1;
    /**
     * Total row count reported with the first page; it stays 0 until that page arrives.
     */
    private int mTotal = 0;
    private boolean mIsError = false;
    /**
     * Chooses in showList between replacing the whole list and appending to the adapter; in this
     * class only clearData writes it.
     */
    private boolean mIsLoadMore = false;
    @Override
    protected void initRecyclerView() {
        adapter=new IntergralAdapter(this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        // CustomLoadMoreView draws the footer for the loading, failure and end states, and the
        // listener calls onLoadMoreRequested when the list is scrolled to that footer.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this,mRecycler);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated into mToolbar rather than into the passed menu, and the action_save
        // item is then relabelled as the points-rules entry.
        mToolbar.inflateMenu(R.menu.menu_yuyue);
        mToolbar.getMenu().findItem(R.id.action_save).setTitle("积分规则");
        // 返回true表示当前方法处理菜单事件，否则不处理菜单事件
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.action_save){
            Bundle bundle=new Bundle();
            // The rules page address goes in under the key url for DocRegistActivity to read.
            bundle.putString("url","http://www.diaox2.com/article/6481.html");
            RxActivityTool.skipActivity(mContext,DocRegistActivity.class,bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Page number and page size are sent as strings; the size of 10 matches the threshold used
        // in showList.
        mPresenter.updateList(userId,mPage+"",10+"");

    }


    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(()->{
            // Stops once the adapter's data size reaches the server total. While mTotal is still 0,
            // before the first page arrives, any request ends load-more at once. For example, with
            // a total of 25 and 20 rows shown, page 3 is requested.
            if (adapter.getData().size() >= mTotal) {
                // 数据全部加载完毕
                adapter.loadMoreEnd();
            }else{
                // mIsError is set by showError and cleared by clearData or when the failure footer
                // is shown, so the next retry requests the failed page again.
                if (!mIsError) {
                    // 成功获取更多数据
                    mPage++;
                    loadData();
                } else {
                    // 获取更多数据失败
                    mIsError = false;
                    // Steps back past the page the failed request had advanced to, so the retry
                    // asks for it again; for example, if page 3 fails, mPage returns to 2 and the
                    // next load-more raises it to 3 again.
                    mPage--;
                    adapter.loadMoreFail();
                }
            }
        },650);
    }

    @Override
    protected void clearData() {
        super.clearData();
        // Back to page 1 so a refresh reloads from the start; load-more stays off until complete
        // runs.
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void finishTask() {
        // Replaces the adapter's rows with the whole accumulated mList rather than appending to
        // them.
        adapter.setNewData(mList);
    }



    @Override
    protected void initInject() {
        // Fills mPresenter through IntergralActivity_MembersInjector; this has to happen before
        // loadData uses the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        mIsError=true;
    }

    @Override
    public void complete() {
        super.complete();
        // Re-enables the load-more that clearData switched off, once a request has finished.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showList(List<GetAssociatorIntegralsBean> list, int total) {
        if (!mIsLoadMore){
            mList.addAll(list);
            // The total is taken only on this branch, and it bounds every later load-more request.
            mTotal = total;
            finishTask();
        }else{
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        //第一页如果不够一页,就不显示没有更多数据布局
        if (mList.size()<10){
            // With 7 rows, loadMoreEnd(true) ends paging without showing the end footer; with 10
            // or more, loadMoreComplete lets the next scroll call onLoadMoreRequested.
            adapter.loadMoreEnd(true);
        }else{
            adapter.loadMoreComplete();
        }
    }
    @Override
    protected void initDatas() {
        super.initDatas();
        // The header shows userIntegral, which comes from the base class.
        tvIntergral.setText(userIntegral);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("积分明细");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intergral;
    }


    @OnClick(R.id.tvIntergral)
    public void onViewClicked() {
    }
}
