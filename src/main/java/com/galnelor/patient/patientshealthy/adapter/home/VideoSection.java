/*
 * Home page trial video section: the header shows a title and count and leads to
 * MoreLivesActivity, and the footer sets up a video player with the first FreeVideosBean. Each
 * footer bind also subscribes to VideotEvent on RxBus and replaces the subscription held in
 * mDisposable. The plan sections post isStop events to release playback before they navigate, and
 * an isResume event restarts the player through its start button. The orientation fields it writes
 * are static on JZVideoPlayer, so they apply to every player.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.content.pm.ActivityInfo;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.home.VideoListDomain;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.video.MoreLivesActivity;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;
import com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard;
import com.vondear.rxtools.RxActivityTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Random;

public class VideoSection extends StatelessSection<FreeVideosBean> {
    private boolean mHasFooter;
    private boolean mHasHead;
    private String mTitle;
    private String mUrl;
    private String mCount;
    private Random mRandom;
    private VideoListDomain.RowsBean mBannerDataBean;
    private List<FreeVideosBean> mList;
    /**
     * Holds the subscription from the latest footer bind, so the next bind can dispose it before
     * it subscribes again.
     */
    private Disposable mDisposable;

    public VideoSection(boolean hasHead, boolean hasFooter, String title, String url, String count, List<FreeVideosBean> list) {
        super(R.layout.layout_item_home_video_head, R.layout.layout_item_plan_foot,
                R.layout.layout_item_home_live_entrance, null);
        this.mHasFooter = hasFooter;
        this.mHasHead = hasHead;
        this.mUrl = url;
        this.mTitle = title;
        this.mCount = count;
        mRandom = new Random();
        mList = list;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
        if (mHasHead) {
            holder.setText(R.id.tv_title,  "试看视频");
            holder.setText(R.id.tvAbsic,  "- 每日锻炼，保持健康");
            // tvAbsic gets its text and is then hidden, so the subtitle does not show in this
            // header.
            holder.getView(R.id.tvAbsic).setVisibility(View.GONE);
            SpannableStringBuilder style = new SpannableStringBuilder("当前" + mCount + "条知识");
            // The span runs from index 2 to the length minus 3, which is exactly mCount between
            // the two-character prefix and the three-character suffix; for a count of "12" the
            // text 当前12条知识 has length 7, so the span covers indices 2 to 4.
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pink_text_color)), 2, style.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_online, mCount);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RxActivityTool.skipActivity(mContext, MoreLivesActivity.class);
                }
            });
        }
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
    }

    @Override
    public void onBindFooterViewHolder(final ViewHolder holder) {
        // With a null or empty list the footer stays unbound and no stop or resume subscription is
        // made.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        // Only the first video is shown, and any later entries are ignored.
        FreeVideosBean data = mList.get(0);

        MyJCVideoPlayerStandard jcVideoPlayerStandard = holder.getView(R.id.jz_video);
        jcVideoPlayerStandard.setUp(data.getPath(), 0, data.getName());
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), data.getCoverPhotoPath(), jcVideoPlayerStandard.thumbImageView, R.mipmap.banner_nor, new CenterCrop());


        // These settings are static, so they apply to every player and are written again on each
        // bind, undoing the sensor orientation that an earlier stop event set.
        JZVideoPlayer.setVideoImageDisplayType(2);
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // With SAVE_PROGRESS false, the player does not keep the playback position between plays.
        JZVideoPlayer.SAVE_PROGRESS = false;

        // Stop playback when other parts of the home page request it, or resume it
        if (mDisposable != null && !mDisposable.isDisposed()) {
            // Without this, each rebind of the footer would add another subscriber, and a single
            // stop event would run several handlers against old players.
            mDisposable.dispose();
        }
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.VideotEvent.class, new Consumer<Event.VideotEvent>() {
            @Override
            public void accept(Event.VideotEvent onStopEvent) throws Exception {
                if (onStopEvent.isStop) {
                    // Releases every JZVideoPlayer, not only this one, and then lets fullscreen
                    // follow the sensor until the next bind sets landscape again.
                    JZVideoPlayer.releaseAllVideos();

                    JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                    JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
                if (onStopEvent.isResume) {
                    // Resumes by simulating a tap on the start button of the player captured at
                    // this bind; after a rebind, the new subscription holds the new player.
                    jcVideoPlayerStandard.startButton.performClick();
                }
            }
        });
    }

}
