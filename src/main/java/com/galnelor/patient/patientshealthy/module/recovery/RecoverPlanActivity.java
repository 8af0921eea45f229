/*
 * Plays one rehab training video and reports the start and end of the user's training session.
 * loadData asks the presenter for the plan video, and getPlanVideoResourceData loads it into the
 * player and starts playback. The first onClickStart sends startPlan once, and its callback stores
 * executeId and saves progress under a preferences file named by planId. Back or the toolbar arrow
 * runs startEndPlan, which either finishes right away or sends endPlan once. The endPlan callback
 * finishes or opens a feedback dialog, and that dialog leads to getFeedBack, which posts
 * MyPlanEvent and finishes.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.recovery.GetPlanVideoResourceDean;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;
import com.galnelor.patient.patientshealthy.constant.ModuleConstant;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.event.MyPlanEvent;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.mvp.recovery.RecoveryPlanContract;
import com.galnelor.patient.patientshealthy.presenter.recovery.RecoveryPlanPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.ShowDialogs;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.utils.time.NewTimeUtils;
import com.galnelor.patient.patientshealthy.utils.time.TimeUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 康复训练视频播放
 *
 */
public class RecoverPlanActivity extends BaseActivity<RecoveryPlanPresenter> implements RecoveryPlanContract.View, MyJCVideoPlayerStandard.onClickFullScreenListener {
    /**
     * One-shot flags: isStartPlan turns false when the start request is sent and isEndPlan when
     * the end request is sent.
     */
    private boolean isStartPlan = true, isEndPlan = true;
    /**
     * All ids except executeId come from the intent; executeId comes from the startPlan callback.
     */
    String planId, positionCode, executeId, planVideoId, videoId;
    @BindView(R.id.jz_video)
    MyJCVideoPlayerStandard jzVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tv_video_duration_str)
    TextView tvTvVideoDurationStr;
    @BindView(R.id.tv_video_description)
    TextView tvVideoDescription;
    @BindView(R.id.tv_video_take_care_matter)
    TextView tvVideoTakeCareMatter;
    @BindView(R.id.tv_abstract)
    TextView tvAbstract;
    @BindView(R.id.iv_media_avatar_url)
    CircleImageView ivMediaAvatarUrl;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.media_layout)
    LinearLayout mediaLayout;
    @BindView(R.id.pb_progress)
    ContentLoadingProgressBar pbProgress;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.popup)
    TextView popup;
    @BindView(R.id.add)
    TextView add;


    /**
     * Set from the loaded resource; when true, leaving the screen opens MonthlyFeedbackActivity.
     */
    private boolean isMonthlyFeedback;
    private GetPlanVideoResourceDean planVideoResourceDean;
    /**
     * Built with the device's default locale.
     */
    private final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reprovideo;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Missing extras give null, which is then passed to the presenter and used as a
        // preferences name.
        planVideoId = getIntent().getStringExtra("planVideoId");
        videoId = getIntent().getStringExtra("videoId");
        planId = getIntent().getStringExtra("planId");
        positionCode = getIntent().getStringExtra("positionCode");
        //注册全屏按钮点击的回调
        MyJCVideoPlayerStandard.setOnClickFullScreenListener(this);

    }

    @Override
    protected void loadData() {
        super.loadData();
        // userId comes from the base activity.
        mPresenter.getPlanVideoResource(planVideoId, "1", userId);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("康复训练");
        // Hides the add button in the toolbar area.
        add.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The orientation settings are static on JZVideoPlayer, so they are reset to sensor and
        // portrait here after the landscape setting made when the video loaded.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    @Override
    public void onBackPressed() {
        // Returns when the player handles back itself, for example leaving fullscreen, so the
        // session is not ended.
        if (JZVideoPlayer.backPress())
            return;
        startEndPlan();
    }

    @Override
    protected void toolBarLisenter() {
        super.toolBarLisenter();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEndPlan();
            }
        });
    }

    /**
     * isMonthlyFeedback is true only after getPlanVideoResourceData, so planVideoResourceDean is
     * set whenever it is read here. Monthly feedback and not started: open feedback, finish and
     * stop. Monthly feedback and started: open feedback, finish, then fall through to the end
     * request. Not started: just finish. Started and not ended: send endPlan and stay until its
     * callback. Already ended: finish.
     */
    private void startEndPlan() {
        if (isMonthlyFeedback) {
            // Forwards every original intent extra plus the position code from the loaded
            // resource.
            startActivity(new Intent(mContext, MonthlyFeedbackActivity.class).putExtra("positionCode", planVideoResourceDean.getPositionCode()).putExtras(getIntent()));
            finish();
            // Without a started training there is no execution to end.
            if (isStartPlan) {
                return;
            }
        }
        if (isStartPlan && !isMonthlyFeedback) {
            finish();
        }
        else if (isEndPlan) {
            // The end time is sent as the fixed value "00:00:00", not the player position.
            mPresenter.endPlan(userId, executeId, "00:00:00");
            // Cleared at once so a second back press finishes instead of sending endPlan again.
            isEndPlan = false;
        } else {
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getVideo(VideoResourceAllBean.BizBean bizBean) {
        // Builds the same player setup as getPlanVideoResourceData, but from a BizBean that
        // carries the path and text directly.
        jzVideo.setUp(bizBean.getPath(), 0, bizBean.getName());
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), bizBean.getCoverPhotoPath(), jzVideo.thumbImageView,
                R.mipmap.banner_nor, new CenterCrop());
        // Fullscreen plays in landscape; onPause restores these shared static values.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Starts playback without user input by simulating a tap on the player's start button.
        jzVideo.startButton.performClick();
        tvTvVideoDurationStr.setText(bizBean.getProfile());
        tvVideoDescription.setText(Html.fromHtml(bizBean.getDescription()));
        if (!TextUtils.isEmpty(bizBean.getTakeCareMatter())) {
            tvVideoTakeCareMatter.setText(Html.fromHtml(bizBean.getTakeCareMatter()));

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getPlanVideoResourceData(GetPlanVideoResourceDean dean) {
        this.planVideoResourceDean = dean;
        // Decides what startEndPlan does when the user leaves.
        isMonthlyFeedback = dean.isFeekbacked();
        jzVideo.setUp(dean.getVideoResource().getPath(), 0, dean.getName());
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), dean.getVideoResource().getCoverPhotoPath(), jzVideo.thumbImageView,
                R.mipmap.banner_nor, new CenterCrop());
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        jzVideo.startButton.performClick();
        tvTvVideoDurationStr.setText(dean.getVideoResource().getProfile());
        // Concatenating with "" turns the Spanned into a plain String, so the HTML styling is
        // dropped and only the text remains.
        tvVideoDescription.setText("" + Html.fromHtml(dean.getVideoResource().getDescription()));
        if (!TextUtils.isEmpty(dean.getVideoResource().getTakeCareMatter())) {
            tvVideoTakeCareMatter.setText("" + Html.fromHtml(dean.getVideoResource().getTakeCareMatter()));

        }
        // Progress callbacks are accepted and ignored.
        jzVideo.setOnClickProgress((start, end, total) -> {

        });
    }

    @Override
    public void startPlan(boolean isSuccess, String msg) {
        // The message carries the execution id that the end request later needs; it is stored
        // whatever isSuccess says.
        executeId = msg;
        // The preferences file is named by planId, so each plan keeps its own last video and
        // finish state.
        SPUtils.getInstance(planId).put("videoId", videoId);
        SPUtils.getInstance(planId).put("isFinish", ModuleConstant.FINISH_0);
    }

    @Override
    public void endPlan(boolean isSuccess, String msg) {
        // Posts a StartPlan event on RxBus with start set to true.
        Event.StartPlan start = new Event.StartPlan();
        start.start = true;
        RxBus.INSTANCE.post(start);
        // An empty message ends the screen. Otherwise the message is shown in a feedback dialog
        // whose choices go to getFeedBack, and getFeedBack then finishes the screen.
        if (TextUtils.isEmpty(msg)) {
            finish();
        } else {
            //评估
            ShowDialogs.getShowDialogs().showPlanFeedback(mContext, msg, (evaluateLevel, evaluateInstruct) -> {
                mPresenter.getFeedBack(userId, planId, evaluateLevel, evaluateInstruct);
            });
        }
        SPUtils.getInstance("healthy_sp").getString("feedBack");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void getFeedBack(boolean isSuccess, String message) {
        // The second argument picks the message style: 1 on success, 3 on failure.
        if (isSuccess) {
            showMessage(message, 1);
        } else {
            showMessage(message, 3);
        }
        // Posts MyPlanEvent("1") on EventBus before closing, whatever the outcome.
        EventBus.getDefault().post(new MyPlanEvent("1"));
        finish();

    }


    @Override
    public void onClickFullScreen() {
        long currentWindowPosition = JZMediaManager.getCurrentPosition();
    }


    @Override
    public void onClickStart(long currentWindowPosition) {
        // The playback position in milliseconds becomes the time string sent with the start
        // request.
        String displayTime = new NewTimeUtils().stringForTime((int) currentWindowPosition);
        TimeUtils.millis2String(currentWindowPosition, DEFAULT_FORMAT);
        // Only the first start of playback sends startPlan.
        if (isStartPlan) {
            mPresenter.startPlan(userId, planVideoId, displayTime);
            isStartPlan = false;
        }

    }

    @Override
    protected void onDestroy() {
        // Closes any open feedback dialog before the activity is torn down.
        ShowDialogs.getShowDialogs().dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onClickEnd(long currentWindowPosition) {
        //结束播放
        new NewTimeUtils().stringForTime((int) currentWindowPosition);
        TimeUtils.millis2String(currentWindowPosition, DEFAULT_FORMAT);
        StringUtils.isNotEmpty(executeId);

    }

    /**
     * Uses "hh", a 12-hour clock, so an afternoon time such as 13:05:00 comes out as 01:05:00.
     */
    public String getTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
        return sdf.format(new Date(time));
    }

    @OnClick(R.id.popup)
    public void onViewClicked() {
        // The popup view opens ApplyActivity.
        startActivity(new Intent(mContext, ApplyActivity.class));
    }


}
