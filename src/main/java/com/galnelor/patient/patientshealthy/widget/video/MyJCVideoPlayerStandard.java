/*
 * Extends the JZ standard video player so that user and playback events reach outside callbacks.
 * Clicks on the fullscreen and start controls, and automatic completion, go through one static
 * listener shared by every instance. Progress updates go to a per-instance callback after the base
 * class has handled them. The latest reported position is cached so the debug logs for seek-bar
 * touches can include it. Every override still delegates to the base class, so the default
 * controls keep working.
 */
package com.galnelor.patient.patientshealthy.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.galnelor.patient.patientshealthy.R;

public class MyJCVideoPlayerStandard extends JZVideoPlayerStandard {
    /**
     * Static, so whatever the setter last stored replaces any earlier listener and receives events
     * from every player instance.
     */
    public static onClickFullScreenListener onClickFullScreenListener;
    public onClickProgress onClickProgress;
    private long position;
    /**
     * Set true once the media is prepared, and cleared the first time a progress update reaches
     * position 15000 or more.
     */
    boolean isProgress=false;

    public MyJCVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setOnClickFullScreenListener(com.galnelor.patient.patientshealthy.widget.video.MyJCVideoPlayerStandard.onClickFullScreenListener onClickFullScreenListener) {
        MyJCVideoPlayerStandard.onClickFullScreenListener = onClickFullScreenListener;

    }

    public void setOnClickProgress(MyJCVideoPlayerStandard.onClickProgress onClickProgress) {
        this.onClickProgress = onClickProgress;
    }

    public interface onClickFullScreenListener {
        void onClickFullScreen();

        void onClickStart(long position);

        void onClickEnd(long duration);
    }



    public interface onClickProgress{
        void onProgress(int progress, long position, long duration);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        int i1 = R.id.fullscreen;
        if (i == i1) {
            if (onClickFullScreenListener != null) {
                onClickFullScreenListener.onClickFullScreen();
            }
        } else if (v.getId() == R.id.start) {
            // The position is narrowed to int here, then widened back to long when passed to
            // onClickStart.
            int currentPosition = (int) getCurrentPositionWhenPlaying();
            if (onClickFullScreenListener != null) {
                onClickFullScreenListener.onClickStart(currentPosition);
            }
        }else if (v.getId()== R.id.bottom_progress){
            Log.d("JiaoZiVideoPlayer", "我被点击" + position);
        }else if (v.getId()==R.id.bottom_seek_progress){
            Log.d("JiaoZiVideoPlayer", "bottom_seek_progress我被点击" + position);
        }else if (v.getId()==R.id.replay_text){
            Log.d("JiaoZiVideoPlayer", "replay_text我被点击" + position);
        }
        // The base handler runs last, so onClickStart gets the position read before the base class
        // acts on the click.
        super.onClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId()==R.id.bottom_seek_progress){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    //取消自动隐藏
                    cancelDismissControlViewTimer();
                    Log.d("JiaoZiVideoPlayer", "bottom_seek_progress我被按下 " + position);
                    break;
                case MotionEvent.ACTION_UP:
                    //开启自动隐藏
                    startDismissControlViewTimer();
                    Log.d("JiaoZiVideoPlayer", "bottom_seek_progress我被抬起 " + position);
                    break;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        isProgress = true;

    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        // Cached before delegating so that the log lines in onClick and onTouch show the most
        // recently reported position.
        this.position = position;
        super.setProgressAndText(progress, this.position, duration);
        if (onClickProgress!=null){
            onClickProgress.onProgress(progress, this.position, duration);
        }

        if (position >= 15000 && isProgress) {
            isProgress = false;
        }
    }


    @Override
    public void setState(int state) {
        super.setState(state);

    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Duration is read after the base completion handling has run, then passed to onClickEnd.
        long duration = getDuration();
        if (onClickFullScreenListener != null) {
            onClickFullScreenListener.onClickEnd(duration);
        }
    }
}
