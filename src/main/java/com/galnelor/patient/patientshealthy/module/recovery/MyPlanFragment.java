/*
 * Builds the recovery-plan screen in one sectioned two-column grid from several separate presenter
 * callbacks. Each callback stores its result in a field; onAwareDoctor or onInformation then calls
 * setData, which clears the adapter and rebuilds the sections in a fixed order: plan video,
 * execution summary, chart, followed doctors, then articles. The success flag from the doctor
 * callback decides which of those two callbacks runs the rebuild and whether articles are added.
 * chartPosition and isOnRefreshChart record where the chart sits and whether a chart tab change
 * caused the latest chart data; onRefresh resets them before requesting data again.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.home.ArticlesSection;
import com.galnelor.patient.patientshealthy.adapter.myPlan.ChartSection;
import com.galnelor.patient.patientshealthy.adapter.myPlan.ExecuteGatherSection;
import com.galnelor.patient.patientshealthy.adapter.myPlan.FollowDoctorSection;
import com.galnelor.patient.patientshealthy.adapter.myPlan.PlanVideoSection;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.home.VideosBean;
import com.galnelor.patient.patientshealthy.bean.recovery.ExecuteDayGather;
import com.galnelor.patient.patientshealthy.bean.recovery.GetExecuteGatherBean;
import com.galnelor.patient.patientshealthy.event.MyPlanEvent;
import com.galnelor.patient.patientshealthy.mvp.recovery.MyPlanContract;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.recovery.MyPlanFPresenter;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.section.SectionedRVAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 康复计划
 */
public class MyPlanFragment extends BaseRefreshFragment<MyPlanFPresenter, VideosBean> implements MyPlanContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * First plan row from the latest response, or null when none came back; setData shows its
     * first video and the chart tab listener needs its plan id.
     */
    private FeedPlanDomain.RowsBean mPlan;

    /**
     * Set by onAwareDoctor. When true, that callback runs setData and no articles are added; when
     * false, onInformation runs setData and adds the articles.
     */
    private boolean success;
    private List<FindAttentionByUserIdBean> findAttentionByUserIdBeans;
    private List<GetHomeForumKnowledgeListBean> getHomeForumKnowledgeListBeans;

    private ChartSection chartSection;
    private List<ExecuteDayGather> executeDayGatherList;

    private GetExecuteGatherBean getExecuteGatherBean;
    /**
     * Starts at -1, and setData increments it for the video section, the summary section and the
     * chart step. With all three present it ends at 2, so onPlanChart passes chartPosition - 1 = 1
     * to notifyItemChangedInSection.
     */
    private int chartPosition = -1;

    //是否点击选项卡刷新数据
    private boolean isOnRefreshChart = false;

    /**
     * Created in initRecyclerView; setData and the span lookup return early while it is still
     * null.
     */
    private SectionedRVAdapter mPlanSectionedAdapter;

    private String userId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initRefreshLayout() {
        super.initRefreshLayout();
        refresh.setOnRefreshListener(this);
    }


    @Override
    protected void initDatas() {
        super.initDatas();
        // Registering with EventBus lets any posted MyPlanEvent trigger a full refresh on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnRefresh(MyPlanEvent event) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        //刷新数据需清空以下参数
        isOnRefreshChart = false;
        // With chartSection null, the next setData builds a new ChartSection with its own tab
        // listener instead of reusing the old one.
        chartSection = null;
        chartPosition = -1;
        mPresenter.getMyPlanVideo(userId, false);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        mPlanSectionedAdapter = new SectionedRVAdapter();
        // Two columns: item types 0 and 1 span both, and any other type takes one column, so such
        // items sit two to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before the adapter exists, a span size of 0 is returned.
                if (mPlanSectionedAdapter == null)
                    return 0;
                switch (mPlanSectionedAdapter.getSectionItemViewType(position)) {
                    case 0:
                        return 2;
                    case 1:
                        return 2;
                    default:
                        return 1;
                }
            }
        });

        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(mPlanSectionedAdapter);

        // userId is read here, so it is already set when onRefresh or the chart tab listener sends
        // requests.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
    }

    @Override
    public void onMyPlanVideoData(HttpListResponse<FeedPlanDomain.RowsBean> mData) {
        // A plan response hides the error and empty views and shows the list, but no sections are
        // rebuilt here.
        gone(R.id.cl_error);
        gone(R.id.emptyView);
        visible(R.id.refresh);
        //我的计划视频数据
        if (mData.getRows() != null && mData.getRows() != null && mData.getRows().size() > 0) {
            // Only the first row is kept; later rows are ignored.
            mPlan = mData.getRows().get(0);
        } else {
            mPlan = null;
        }

    }

    @Override
    public void onPlanAnalysisData(GetExecuteGatherBean mGetExecuteGatherBean) {
        //我的计划执行情况数据
        getExecuteGatherBean = mGetExecuteGatherBean;
    }

    @Override
    public void onPlanChart(List<ExecuteDayGather> mData) {
        //趋势图表数据
        if (mData != null) {
            // Null chart data leaves the previous list in place.
            executeDayGatherList = mData;
            // Only a tab change updates the existing chart section directly; after a full refresh
            // the data waits for setData.
            if (isOnRefreshChart) {
                chartSection.setChartData(executeDayGatherList);//刷新图表数据
                mPlanSectionedAdapter.notifyItemChangedInSection("chartSection", chartPosition - 1);//更新图表
            }
        }

    }

    @Override
    public void onAwareDoctor(HttpListResponse<FindAttentionByUserIdBean> mData, boolean success) {
        //已关注的医生关注
        this.success = success;
        // Missing or empty rows store null, so setData adds no doctor section.
        if (mData != null && mData.getRows() != null && mData.getRows().size() > 0) {
            findAttentionByUserIdBeans = mData.getRows();
        } else {
            findAttentionByUserIdBeans = null;
        }
        //success 为 true 时在此统一刷新
        if (this.success) {
            setData();
        }

    }

    @Override
    public void onInformation(HttpListResponse<GetHomeForumKnowledgeListBean> mData) {
        //康复文章数据   根据this.success判断是否作为一个刷新数据的节点
        if (mData != null && mData.getRows() != null && mData.getRows().size() > 0) {
            // An empty article response keeps the previously stored list.
            getHomeForumKnowledgeListBeans = mData.getRows();
        }

        if (!success) {
            setData();
        }
    }

    /**
     * 设置我的计划
     */
    public void setData() {
        // Nothing can be shown before initRecyclerView has created the adapter.
        if (mPlanSectionedAdapter == null)
            return;
        //只取一条视频数据
        mPlanSectionedAdapter.removeAllSections();
        List<VideosBean> videosBeanList = new ArrayList<>();
        if (mPlan != null && mPlan.getVideos() != null && mPlan.getVideos().size() > 0) {
            // The RxJava chain runs synchronously without a scheduler, so videosBeanList already
            // holds its one video when the section is added.
            Observable.fromArray(mPlan.getVideos().toArray())
                    .take(1)
                    .subscribe(o -> videosBeanList.add((VideosBean) o));
            mPlanSectionedAdapter.addSection(new PlanVideoSection(true, videosBeanList));
            chartPosition++;
        }

        if (getExecuteGatherBean != null && getExecuteGatherBean.getFeedbacks() != null && getExecuteGatherBean.getFeedbacks().size() > 0) {
            mPlanSectionedAdapter.addSection(new ExecuteGatherSection(true, getExecuteGatherBean));
            chartPosition++;
        }


        // On this tab-change path no chart section is added and chartPosition is not incremented.
        if (isOnRefreshChart) {
            //更新数据

            if (chartSection != null && executeDayGatherList != null) {
                chartSection.setChartData(executeDayGatherList);
                mPlanSectionedAdapter.notifyItemChangedInSection("chartSection", chartPosition);//更新图表
            }
        } else {
            //第一次创建数据
            if (chartSection == null && executeDayGatherList != null) {
                chartSection = new ChartSection(true, executeDayGatherList);
                // Choosing a tab sets isOnRefreshChart and requests chart data for that tab, so
                // the answer comes back through onPlanChart's update branch.
                chartSection.setTabSelectedListener(position -> {
                    // With no plan there is no plan id to request, so tab taps are ignored.
                    if (mPlan == null)
                        return;
                    isOnRefreshChart = true;
                    mPresenter.getPlanChart(userId, String.valueOf(mPlan.getPlanId()), position, false);
                });
                mPlanSectionedAdapter.addSection("chartSection", chartSection);
            } else if (executeDayGatherList != null) {
                mPlanSectionedAdapter.addSection("chartSection", chartSection);
                chartSection.setChartData(executeDayGatherList);
                mPlanSectionedAdapter.notifyItemChangedInSection("chartSection", chartPosition);//更新图表
            }
            // This increment happens even when no chart data exists and no chart section was
            // added.
            chartPosition++;
        }


        // Doctors are added only when onAwareDoctor stored a non-empty list.
        if (findAttentionByUserIdBeans != null && findAttentionByUserIdBeans.size() > 0) {
            mPlanSectionedAdapter.addSection(new FollowDoctorSection(true, findAttentionByUserIdBeans));
        }

        // When success is true, articles are never added during this build.
        if (success)
            mPlanSectionedAdapter.notifyDataSetChanged();//有数据需要刷新数据，有的数据都已经返回啦

        if (!success) {
            //当医生信息没有数据也需刷新 文章数据
            if (getHomeForumKnowledgeListBeans != null && getHomeForumKnowledgeListBeans.size() > 0) {
                // Articles are added only on this path, after the doctor section, so they are
                // always the last section.
                mPlanSectionedAdapter.addSection(new ArticlesSection(true, true, "康复知识", "", "更多", getHomeForumKnowledgeListBeans));
            }
            mPlanSectionedAdapter.notifyDataSetChanged();//有数据需要刷新数据，有的数据都已经返回啦
        }
    }

    @Override
    protected void showNetWork() {
        // Retrying from the error view clears state through clear() and then runs the same full
        // refresh as a pull-down.
        onClickListener = v -> {
            clear();
            onRefresh();
        };
        gone(R.id.cl_error);//隐藏错误布局
        gone(R.id.refresh); //隐藏刷新视图
        super.showNetWork();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_plan;
    }
}
