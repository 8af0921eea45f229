/*
 * Plays one video resource and shows its title, cover, remark and HTML profile. initDatas reads
 * the videoId extra and asks the injected VideoContentPresenter for the video. The presenter
 * answers through the VideoContentContract.View callbacks, and getVideo fills the player and text
 * views. Two bottom-bar buttons open the plan screen or a chat screen. The player is released on
 * pause and gets first claim on the back key.
 */
package com.galnelor.patient.patientshealthy.module.content;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.bbs.GetForumKnowledgeBean;
import com.galnelor.patient.patientshealthy.bean.comment.GetForumArticleBean;
import com.galnelor.patient.patientshealthy.bean.video.VideoResourceAllBean;
import com.galnelor.patient.patientshealthy.module.plan.StartPlanActivity;
import com.galnelor.patient.patientshealthy.mvp.content.VideoContentContract;
import com.galnelor.patient.patientshealthy.presenter.bbs.VideoContentPresenter;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.BackEditText;
import com.galnelor.patient.patientshealthy.widget.easey.EChatActivity;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard;
import com.vondear.rxtools.RxActivityTool;

import java.util.List;

public class VideoPlayerActivity extends BaseActivity<VideoContentPresenter> implements VideoContentContract.View,View.OnClickListener{
    /**
     * Bound views; getVideo and setOnclickListener dereference them without null checks, so
     * binding must happen before either runs.
     */
    @BindView(R.id.detail_player)
    MyJCVideoPlayerStandard detailPlayer;
    @BindView(R.id.tv_video_remark)
    TextView tvVideoRemark;
    @BindView(R.id.tv_video_other)
    TextView tvVideoOther;


    //底部导航
    @BindView(R.id.write_comment_layout)
    TextView writeCommentLayout;
    @BindView(R.id.action_favor)
    ImageView actionFavor;
    @BindView(R.id.action_view_comment)
    ImageView actionViewComment;
    @BindView(R.id.action_repost)
    ImageView actionRepost;
    @BindView(R.id.publish)
    RelativeLayout publish;
    @BindView(R.id.ed_comment)
    BackEditText edComment;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.tvPan)
    TextView tvPan;
    @BindView(R.id.tvAskDoctor)
    TextView tvAskDoctor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        // Only tvPan and tvAskDoctor act here; the other views registered in setOnclickListener
        // reach the empty default branch.
        switch (v.getId()) {
            case R.id.tvPan:
                RxActivityTool.skipActivity(this, StartPlanActivity.class);
                break;
            case R.id.tvAskDoctor:
                // The chat screen receives fixed extras (chatType 1 and constant customService and
                // userId strings), not values taken from the video being shown.
                Intent intent1 = new Intent().setClass(this, EChatActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("chatType", 1);
                bundle1.putString("customService", "06");
                bundle1.putString("userId", "1530235047807462046");
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
                default:
        }
    }


    @Override
    public void getVideo(VideoResourceAllBean.BizBean videoResourceAll) {
        // Fills the screen from the presenter's result; the name serves both as toolbar title and
        // as the player's own title.
        mToolbar.setTitle(videoResourceAll.getName());
        detailPlayer.setUp(videoResourceAll.getPath(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, videoResourceAll.getName());
        // These orientation fields are static, so the values apply to every JZVideoPlayer in the
        // process when it enters or leaves full screen, not just to detailPlayer.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The cover goes into the player's own thumbnail view, center-cropped, with
        // R.mipmap.banner_nor passed as the fallback image.
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), videoResourceAll.getCoverPhotoPath(), detailPlayer.thumbImageView, R.mipmap.banner_nor, new CenterCrop());
        tvVideoRemark.setText(videoResourceAll.getRemark());
        // The profile is HTML, so it is parsed into styled text instead of showing raw tags.
        tvVideoOther.setText(Html.fromHtml(videoResourceAll.getProfile()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback when the screen leaves the foreground; the call is
        // static and releases every player, not only detailPlayer.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player library consumes the press, for example to leave full screen, the
        // activity stays open; otherwise normal back handling finishes it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void like() {

    }

    @Override
    public void collect(boolean isCollected) {

    }

    @Override
    public void up() {

    }



    @Override
    public void commentLike(boolean remove, int position) {

    }

    @Override
    public void publish(boolean hasPublished) {

    }

    @Override
    public void repliesRepose(boolean hasPublished) {

    }

    @Override
    public void showCommentData(List<GetForumArticleBean> data, int page) {

    }



    @Override
    public void setData(GetForumKnowledgeBean bean) {


    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // A missing extra falls back to 0, which is still sent to the presenter as the string "0".
        int videoId = getIntent().getIntExtra("videoId",0);
        // Uses the injected mPresenter and the inherited userId, so initInject must have run
        // first; the result arrives later through getVideo.
        mPresenter.getVideo(String.valueOf(videoId),"1",userId);
        setOnclickListener();
    }

    /**
     * Makes this activity the click handler for the bottom bar and both action buttons; onClick
     * then dispatches on the view id.
     */
    private void setOnclickListener() {
        writeCommentLayout.setOnClickListener(this);
        actionFavor.setOnClickListener(this);
        actionViewComment.setOnClickListener(this);
        actionRepost.setOnClickListener(this);
        publish.setOnClickListener(this);
        ll_btn.setOnClickListener(this);
        tvPan.setOnClickListener(this);
        tvAskDoctor.setOnClickListener(this);
    }
}
