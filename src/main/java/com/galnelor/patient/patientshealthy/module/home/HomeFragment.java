/*
 * Builds the home screen as a two-column grid of sections (banner, recovery plan, free videos,
 * foreign doctors, doctors, articles) fed by HomePresenter callbacks. Each refresh starts an app
 * update check and asks the presenter for the recovery plan list. The presenter's callbacks only
 * store their data in fields, and the list is rebuilt in finishTask, which runs when getVideos is
 * called back. Data stored after that call is not drawn until the next rebuild. Refreshes come
 * from pull-to-refresh, an EventBus EventOnRefreshHome, an RxBus StartPlan event with start true,
 * or the retry click on the network error view.
 */
package com.galnelor.patient.patientshealthy.module.home;

import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.home.ArticlesSection;
import com.galnelor.patient.patientshealthy.adapter.home.DoctorSection;
import com.galnelor.patient.patientshealthy.adapter.home.ForeignDoctorSection;
import com.galnelor.patient.patientshealthy.adapter.home.HomeBannerSection;
import com.galnelor.patient.patientshealthy.adapter.home.PlanSection;
import com.galnelor.patient.patientshealthy.adapter.home.PlanSectionEd;
import com.galnelor.patient.patientshealthy.adapter.home.VideoSection;
import com.galnelor.patient.patientshealthy.base.BaseRefreshFragment;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.home.GetBannersBean;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.bean.home.VideoListDomain;
import com.galnelor.patient.patientshealthy.bean.update.UpdateDomain;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.event.EventOnRefreshHome;
import com.galnelor.patient.patientshealthy.helper.HMSPushHelper;
import com.galnelor.patient.patientshealthy.helper.OkGoUpdateHttpUtil;
import com.galnelor.patient.patientshealthy.mvp.home.HomeContract;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.home.HomeDoc;
import com.galnelor.patient.patientshealthy.presenter.home.HomePresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.section.SectionedRVAdapter;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vondear.rxtools.RxDeviceTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The generic arguments make HomePresenter the base class's mPresenter, and the HomeContract.View
 * methods below are the callbacks that presenter invokes.
 */
public class HomeFragment extends BaseRefreshFragment<HomePresenter, VideoListDomain.RowsBean> implements HomeContract.View {
    private SectionedRVAdapter mSectionedAdapter;
    private String mUpdateUrl = "https://raw.githubusercontent.com/WVector/AppUpdateDemo/master/json/json.txt";
    private String userId;
    private String userPlan;
    /**
     * Holds the StartPlan subscription made in refash(); onDestroyView disposes it, so initDatas
     * must have run before the view is destroyed.
     */
    Disposable mDisposable;
    private List<GetBannersBean> mBannerList = new ArrayList<>();
    private List<GetNominateDoctorsBean> mDocList = new ArrayList<>();
    private List<GetNominateDoctorsBean> mForeignDocList = new ArrayList<>();
    private List<FreeVideosBean> freeVideoBeans = new ArrayList<>();
    private List<GetHomeForumKnowledgeListBean> getHomeForumKnowledgeListBeans = new ArrayList<>();
    private HomeDoc homeDoctorBean;
    private HomeDoc homeForeignDoctorBean;
    private int livePartitionTotal;
    /**
     * Null until the first plan reply arrives, and while null finishTask adds no plan section at
     * all; an empty list gives the placeholder PlanSection instead.
     */
    private List<FeedPlanDomain.RowsBean> feedPlanList;

    public static HomeFragment newInstance(){
        LogUtils.e("我新建了一个HomeFragment");
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_live;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Both values are read from the "healthy_sp" preferences each time the widget is set up;
        // userId is what onRefresh sends to the presenter.
        userPlan = SPUtils.getInstance("healthy_sp").getString("userPlan");
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
        HMSPushHelper.getInstance().getHMSPushToken();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void EventStop() {
        // Posts a VideotEvent with isStop set on RxBus for any video subscriber; EventResume below
        // does the same with isResume.
        Event.VideotEvent event = new Event.VideotEvent();
        event.isStop = true;
        RxBus.INSTANCE.post(event);
    }

    private void EventResume() {
        Event.VideotEvent event = new Event.VideotEvent();
        event.isResume = true;
        RxBus.INSTANCE.post(event);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Registering here lets onRefreshData receive EventOnRefreshHome posts, and refash then
        // adds the RxBus StartPlan subscription.
        EventBus.getDefault().register(this);
        refash();
    }


    /**
     * MAIN mode runs the refresh on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(EventOnRefreshHome eventOnRefreshHome) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The update check and the plan request run on every refresh; the sections themselves are
        // rebuilt only when finishTask runs from getVideos.
        updateDiy();
        mPresenter.getAllRecureList(userId,true);

    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initRecyclerView() {
        mSectionedAdapter = new SectionedRVAdapter();
        GridLayoutManager lm = new GridLayoutManager(getActivity(), 2);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                int result;
                // Returns span 0 if the lookup is asked before the adapter exists.
                if (mSectionedAdapter == null) return 0;
                // view types 0 and 1 span the full row, items take one column
                switch (mSectionedAdapter.getSectionItemViewType(position)) {
                    // Example: a header row of type 0 gets span 2 and fills the row, while two
                    // item rows of another type get span 1 each and sit side by side.
                    case 0:
                        result = 2;
                        break;
                    case 1:
                        result = 2;
                        break;
                    default:
                        result = 1;
                }
                return result;
            }
        });
        mRecycler.setLayoutManager(lm);
        mRecycler.setAdapter(mSectionedAdapter);
    }

    private void refash() {
        // Only StartPlan events whose start flag is true trigger a refresh; events with start
        // false are ignored.
        mDisposable =  RxBus.INSTANCE.toDefaultFlowable(Event.StartPlan.class, plan -> {
            if (plan.start)
                onRefresh();
        });
    }

    @Override
    public void getRecurePlanList(boolean isRefresh, HttpListResponse<FeedPlanDomain.RowsBean> response) {
        // Any plan reply hides the error and empty views and shows the refresh layout.
        gone(R.id.cl_error);
        gone(R.id.emptyView);
        visible(R.id.refresh);
        if (feedPlanList!=null && feedPlanList.size()>0)
            feedPlanList.clear();
        // Only a refresh reply replaces the list: it is kept when the first row has at least one
        // video, otherwise an empty list is used so finishTask shows the placeholder; for example
        // rows holding one plan with 0 videos give an empty list, while a non-refresh reply leaves
        // the old list cleared.
        if (isRefresh) {
            if (response!=null && response.getRows()!=null && response.getRows().size()>0
                    && response.getRows().get(0).getVideos()!=null
                    && response.getRows().get(0).getVideos().size()>0)
                feedPlanList = response.getRows();
            else
                feedPlanList = new ArrayList<>();

        }
        // Ends the pull-to-refresh spinner only if it is running.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            super.complete();
        }
    }


    @Override
    public void getBanners(List<GetBannersBean> bannerData) {
        // Only stored; the banner section appears at the next finishTask.
        this.mBannerList = bannerData;
    }

    @Override
    public void getVideos(List<FreeVideosBean> videoCardData) {
        this.freeVideoBeans = videoCardData;
        // The video reply is the one that triggers the rebuild, so it draws whatever banner,
        // doctor, article and plan data has arrived by then.
        finishTask();
    }

    @Override
    public void showHostList(HttpListResponse<GetHomeForumKnowledgeListBean> listHttpResponse) {
        livePartitionTotal = listHttpResponse.getTotal();
        getHomeForumKnowledgeListBeans = listHttpResponse.getRows();
    }

    @Override
    public void getForeignDoctor(HomeDoc doctorBean) {
        homeForeignDoctorBean = doctorBean;
        // Clearing first means a null or empty reply leaves the list empty, so finishTask drops
        // the foreign doctor section.
        mForeignDocList.clear();
        if (homeForeignDoctorBean != null)
            if (homeForeignDoctorBean.getRows() != null && homeForeignDoctorBean.getRows().size() > 0)
                mForeignDocList = homeForeignDoctorBean.getRows();
        Log.e("sss", "getDoctor: " + mForeignDocList);
    }

    @Override
    public void getDoctor(HomeDoc doctorBean) {
        homeDoctorBean = doctorBean;
        // Same rule as for foreign doctors; mDocList also feeds the placeholder PlanSection in
        // finishTask.
        mDocList.clear();
        if (homeDoctorBean != null)
            if (homeDoctorBean.getRows() != null && homeDoctorBean.getRows().size() > 0)
                mDocList = homeDoctorBean.getRows();
        Log.e("sss", "getDoctor: " + mDocList);
    }

    @Override
    protected void clear() {
        // Empties the adapter without a notify; the retry click calls this before refreshing
        // again.
        mSectionedAdapter.removeAllSections();
    }

    @Override
    protected void finishTask() {
        // Sections are rebuilt from scratch in a fixed order, and each one is skipped when its
        // data is null or empty.
        mSectionedAdapter.removeAllSections();
        if (mBannerList != null && mBannerList.size() > 0) {
            mSectionedAdapter.addSection(new HomeBannerSection(mBannerList,getContext()));
        }
        // For a non-null plan list, PlanSectionEd is used when the first row has videos, otherwise
        // the placeholder PlanSection built from the doctor list with "0".
        if (feedPlanList != null ){
            if (feedPlanList != null && feedPlanList.size() > 0 && feedPlanList.get(0).getVideos()!=null && feedPlanList.get(0).getVideos().size() > 0)
                mSectionedAdapter.addSection(new PlanSectionEd(true, true, "我的康复计划", "", "",feedPlanList));
            else
                mSectionedAdapter.addSection(new PlanSection(true, true,"","", "", mDocList,"0"));

        }
        if (freeVideoBeans != null && freeVideoBeans.size() > 0) {
            mSectionedAdapter.addSection(new VideoSection(true, false, "康复视频", "", "更多", freeVideoBeans));
        }
            if (mForeignDocList != null && mForeignDocList.size() > 0) {
                mSectionedAdapter.addSection(new ForeignDoctorSection(true, true, "推荐医生", "", "更多", mForeignDocList));
            }
            if (mDocList != null && mDocList.size() > 0) {
                mSectionedAdapter.addSection(new DoctorSection(true, true, "推荐医生", "", "更多", mDocList));
            }
        if (getHomeForumKnowledgeListBeans != null && getHomeForumKnowledgeListBeans.size() > 0) {
            mSectionedAdapter.addSection(new ArticlesSection(true, true, "康复知识", "", "更多", getHomeForumKnowledgeListBeans));
        }

        // One full notify after every section has been added.
        mSectionedAdapter.notifyDataSetChanged();
    }

    //自定义更新界面及没网的情况
    public void updateDiy() {
        // The server is sent the package name as appId and the version code as text, for example
        // 12 becomes "12".
        Map<String, String> params = new HashMap<>();
        RxDeviceTool.getAppVersionName(mContext);
        int appVersionNo = RxDeviceTool.getAppVersionNo(mContext);
        params.put("appId", UIUtils.getPackageName());
        params.put("versionCode", appVersionNo + "");
        // The check is a GET (setPost false) to HttpConstant.GETVERSIONUPDATE through
        // OkGoUpdateHttpUtil, and exceptions go to an empty handler, so a failed check shows
        // nothing.
        UpdateAppManager.Builder builder = new UpdateAppManager
                .Builder()
                .setActivity(getActivity())
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl(HttpConstant.GETVERSIONUPDATE)
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {

                    }
                })
                .setPost(false)
                .setParams(params)
                .setThemeColor(0xffffac5d)
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {

                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateAppBean) {

                        //用户点击了取消按钮，您可以在这里做一些统计或者更新某些想要更新的UI。
                    }
                });

        // parseJson turns the server reply into an UpdateAppBean, and hasNewApp then shows the
        // library's update dialog.
        builder.build().checkNewApp(new UpdateCallback() {

            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean updateAppBean = null;
                // Gson maps the whole reply onto UpdateDomain, and the code below reads its biz
                // object without a null check, so the reply must carry one.
                UpdateDomain updateDomain = new Gson().fromJson(json, UpdateDomain.class);
                if (updateDomain != null) {
                    updateAppBean = new UpdateAppBean();
                    updateAppBean.setApkFileUrl(updateDomain.getBiz().getDownloadUrl());
                    // The server's boolean becomes the "Yes"/"No" text that setUpdate takes.
                    updateAppBean.setUpdate(updateDomain.getBiz().isUpdate() ? "Yes" : "No");
                    updateAppBean.setNewVersion("重塑新");
                    updateAppBean.setUpdateLog(updateDomain.getBiz().getUpdateLog());
                    Log.e("sss", "parseJson: " + updateDomain);
                    // For a forced upgrade the fields are set again, the version label now comes
                    // from a top-level versionCode key (optString gives an empty string if
                    // absent), and setConstraint(true) marks the update as forced.
                    if (updateDomain.getBiz().getForcedUpgrade()) {
                        try {
                            JSONObject json1 = new JSONObject(json);
                            String versionCode = json1.optString("versionCode");
                            updateAppBean.setUpdate(updateDomain.getBiz().isUpdate() ? "Yes" : "No")
                                    .setNewVersion(versionCode)
                                    .setApkFileUrl(updateDomain.getBiz().getDownloadUrl())
                                    .setUpdateLog(updateDomain.getBiz().getUpdateLog())
                                    .setConstraint(true);
                        } catch (JSONException e) {
                            // A JSON parse error only prints the trace, and the bean filled above
                            // is still returned.
                            e.printStackTrace();
                        }
                    }
                }
                // Stays null when Gson returned null for the reply.
                return updateAppBean;
            }

            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                //自定义对话框
                updateAppManager.showDialogFragment();
            }

            @Override
            public void onBefore() {
            }

            @Override
            public void noNewApp(String error) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops StartPlan events from triggering refreshes once the view is gone.
        mDisposable.dispose();
    }

    @Override
    protected void showNetWork() {
        // Retry empties the sections, then runs the same refresh as pull-to-refresh.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
                onRefresh();
            }
        };
        // The error and refresh views are hidden before the base class shows its network view.
        gone(R.id.cl_error);
        gone(R.id.refresh);
        super.showNetWork();
    }




}
