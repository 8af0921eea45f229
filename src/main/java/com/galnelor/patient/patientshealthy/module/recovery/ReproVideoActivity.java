/*
 * Shows one rehabilitation video handed over in the launching Intent, plays its fetched resource
 * in an embedded JZ player and lets the user add it to a recovery plan. initVariables copies the
 * "videoBean" and "code" extras into fields. initWidget then asks the presenter for the resource
 * with the ids from those fields, and the result arrives in getVideoList, which sets up and
 * auto-starts the player and refreshes the text. add sends the ids to the presenter, and its
 * addRecurePlan callback picks which dialog to show. The JZVideoPlayer orientation settings are
 * static and shared by every player, so they are set when playback starts and restored in onPause.
 */
package com.galnelor.patient.patientshealthy.module.recovery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.recovery.VideoResourceBean;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.event.EventOnRefreshHome;
import com.galnelor.patient.patientshealthy.event.MyPlanEvent;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.mvp.recovery.ReproVideoContract;
import com.galnelor.patient.patientshealthy.presenter.recovery.ReproVideoPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.greenrobot.eventbus.EventBus;

public class ReproVideoActivity extends BaseActivity<ReproVideoPresenter> implements ReproVideoContract.View, MyJCVideoPlayerStandard.onClickProgress {
    @BindView(R.id.jz_video)
    MyJCVideoPlayerStandard jzVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tv_video_duration_str)
    TextView tvTvVideoDurationStr;
    @BindView(R.id.tv_abstract)
    TextView tvAbstract;
    @BindView(R.id.tv_video_description)
    TextView tvVideoDescription;
    @BindView(R.id.tv_video_take_care_matter)
    TextView tvVideoTakeCareMatter;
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
    /**
     * The ids and degree are filled from videoBean in initVariables, held as strings and passed to
     * the presenter.
     */
    String videoId;
    String degree;
    String topicId;
    boolean hasNextDegree;
    /**
     * Bean from the "videoBean" Intent extra; the title, the cover image and the first text shown
     * come from it.
     */
    VideoResourceBean videoBean;
    /**
     * Taken from the "code" extra and used only when adding the video to a plan.
     */
    String positionCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reprovideo;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // topicId, videoId, degree and hasNextDegree are copied only when the extra is present.
        videoBean = (VideoResourceBean) getIntent().getSerializableExtra("videoBean");
        mToolbar.setTitle(videoBean.getTopIdName());
        positionCode = getIntent().getStringExtra("code");
        if (videoBean != null) {
            // Appending "" turns each value into a string for the presenter calls, so an id of 12
            // becomes "12".
            topicId = videoBean.getTopicId() + "";
            videoId = videoBean.getVideoId() + "";
            degree = videoBean.getDegree();
            hasNextDegree = videoBean.isHasNextDegree();

        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Requests the playable resource with the inherited userId and the videoId already set by
        // initVariables; the answer comes back through getVideoList.
        mPresenter.getVideoList(userId, videoId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initDatas() {
        super.initDatas();
        // Fills the text from the Intent bean so the page has content until getVideoList
        // overwrites the profile and description with the fetched values.
        if (videoBean != null) {
            tvTitle.setText("视频名称：" + videoBean.getTopIdName());
            tvTvVideoDurationStr.setText(videoBean.getProfile() + "");
            // Html.fromHtml parses the markup, and appending "" turns the Spanned into a plain
            // String, so styling such as bold is dropped and only the text remains.
            tvVideoDescription.setText(Html.fromHtml(videoBean.getDescription()) + "");
            // Take-care text is set only when non-empty; otherwise the view keeps whatever the
            // layout gives it.
            if (!TextUtils.isEmpty(videoBean.getTakeCareMatter())) {
                tvVideoTakeCareMatter.setText(Html.fromHtml(videoBean.getTakeCareMatter()) + "");
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback on leaving the screen and puts the shared static orientations back to
        // sensor fullscreen and portrait normal, so other players don't keep the landscape
        // fullscreen chosen in getVideoList.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, for example by leaving
        // fullscreen; the activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through ReproVideoActivity_MembersInjector; this must happen before any
        // presenter call.
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getVideoList(VideoResourceAllBean.BizBean bean) {
        // A null result leaves both the player and the text untouched.
        if (bean != null) {
            degree = videoBean.getDegree();
            videoId = videoBean.getVideoId() + "";
            jzVideo.setUp(bean.getPath(), 0,
                    bean.getName());

            // The cover image comes from the Intent bean, not the fetched one, and is
            // center-cropped into the player's thumbnail with banner_nor passed as the fallback
            // drawable.
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), videoBean.getCoverPhotoPath(), jzVideo.thumbImageView, R.mipmap.banner_nor, new CenterCrop());
            // Fullscreen is forced to landscape while this video plays, and SAVE_PROGRESS false
            // makes playback start from the beginning rather than from a saved position.
            JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            JZVideoPlayer.SAVE_PROGRESS = false;
            // Simulating a tap on the start button begins playback at once; it has to follow setUp
            // so the player already has the path.
            jzVideo.startButton.performClick();
            // Progress callbacks from the player go to onProgress.
            jzVideo.setOnClickProgress(this);
            if (videoBean != null) {
                // From here on the text uses the fetched bean's values rather than the Intent
                // bean's.
                tvTvVideoDurationStr.setText(bean.getProfile() + "");
                tvVideoDescription.setText(Html.fromHtml(bean.getDescription()) + "");
                if (!TextUtils.isEmpty(bean.getTakeCareMatter())) {
                    tvVideoTakeCareMatter.setText(Html.fromHtml(bean.getTakeCareMatter()) + "");
                }
            }
        }
    }

    @Override
    public void addRecurePlan(boolean isTure, String message) {
        // On success the plan-created dialog appears; on failure a dialog is shown only when the
        // message matches the max-count text exactly, and any other failure message shows nothing.
        if (isTure) {
            showMessageNegativeDialog();
        } else {
            if (message.equals("当前计划中的康复视频已经达到最大数量.")) {
                showMaxDialog();
            }
        }
    }

    /**
     * Lets the user dismiss or open ApplyActivity to consult; the consult action also closes this
     * screen.
     */
    private void showNoVideoDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("暂无合适视频！")
                .setMessage("请咨询客服医生进行评估！")
                .addAction("稍后再说", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();

                    }
                })
                .addAction(0, "现在咨询", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        startActivity(new Intent(mContext, ApplyActivity.class));
                        finish();
                    }
                }).show();
    }

    /**
     * Both actions post StartPlan with start set to true on RxBus and close this screen; only the
     * second also posts FinishEvent with isFinish set to true for its subscribers.
     */
    private void showMessageNegativeDialog() {

        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("计划已生成！")
                .setMessage("现在去训练吗？")
                .addAction("继续生成", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();

                        Event.StartPlan startPlan = new Event.StartPlan();
                        startPlan.start = true;
                        RxBus.INSTANCE.post(startPlan);

                        dialog.dismiss();
                        finish();
                    }
                })
                .addAction(0, "进入康复", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        Event.StartPlan startPlan = new Event.StartPlan();
                        startPlan.start = true;
                        RxBus.INSTANCE.post(startPlan);

                        dialog.dismiss();
                        Event.FinishEvent finishEvent = new Event.FinishEvent();
                        finishEvent.isFinish = true;
                        RxBus.INSTANCE.post(finishEvent);
                        finish();
                    }
                }).show();
        // These posts run as soon as show() returns, before and regardless of which button the
        // user picks, so the plan list ("1") and the home screen refresh as soon as the plan is
        // created.
        EventBus.getDefault().post(new MyPlanEvent("1"));
        EventBus.getDefault().post(new EventOnRefreshHome());
    }

    /**
     * Shown when the plan already holds the maximum number of videos; its actions behave like
     * those in showNoVideoDialog.
     */
    private void showMaxDialog() {

        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("添加失败！")
                .setMessage("视频已达到4个，如需继续添加需咨询客服医生。")
                .addAction("暂不咨询", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();

                    }
                })
                .addAction(0, "现在咨询", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        startActivity(new Intent(mContext, ApplyActivity.class));
                        finish();
                    }
                }).show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the popup click through ReproVideoActivity_ViewBinding;
        // those fields stay null until this line runs.
        ButterKnife.bind(this);
    }

    /**
     * Opens ApplyActivity but, unlike the dialog actions, keeps this screen open underneath.
     */
    @OnClick(R.id.popup)
    public void onViewClicked() {
        startActivity(new Intent(this, ApplyActivity.class));
    }

    /**
     * Takes a View so it can serve as an onClick handler; it sends topicId, videoId and
     * positionCode, and the outcome arrives in addRecurePlan.
     */
    public void add(View view) {
        mPresenter.addRecurePlan(userId, positionCode, topicId, videoId);
    }

    /**
     * Required by MyJCVideoPlayerStandard.onClickProgress; progress reports are ignored here.
     */
    @Override
    public void onProgress(int progress, long position, long duration) {

    }
}
