/*
 * Shows a splash screen with a 5-second countdown that updates the skip label every second. When
 * the countdown ends, or the skip area is tapped, it opens LoginBootActivity if no userId is
 * stored and HomeActivity otherwise, finishing the splash. Back presses are ignored. The timer is
 * cancelled on skip and on destroy so it cannot navigate a second time.
 */
package com.galnelor.patient.patientshealthy;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginBootActivity;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.widget.statusbar.StatusBarUtil;
import com.vondear.rxtools.RxActivityTool;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.guide_fragment)
    FrameLayout guideFragment;
    @BindView(R.id.ad_skip_loading)
    ImageView adSkipLoading;
    @BindView(R.id.skip_real)
    TextView skipReal;
    @BindView(R.id.ad_ignore)
    FrameLayout adIgnore;
    @BindView(R.id.splash_video_frame)
    FrameLayout splashVideoFrame;
    @BindView(R.id.ad_click)
    LinearLayout adClick;
    @BindView(R.id.splash_video_layout)
    RelativeLayout splashVideoLayout;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @Override
    protected void initWidget() {
        super.initWidget();
        // The timer starts only after the views are bound, because onTick writes to skipReal.
        countDownTimer.start();

    }

    /**
     * The empty body swallows back presses so the user cannot leave the splash screen before it
     * routes on.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.ad_ignore)
    public void onViewClicked() {
        if (TextUtils.isEmpty(SPUtils.getInstance("healthy_sp").getString("userId"))) {
            RxActivityTool.skipActivityAndFinish(this, LoginBootActivity.class);
        } else {
            RxActivityTool.skipActivityAndFinish(this, HomeActivity.class);
        }
        // Cancelling stops onFinish from launching a second activity after the skip tap has
        // already navigated.
        countDownTimer.cancel();
    }

    /**
     * The timer runs 5000 ms in 1000 ms steps. The label shows whole seconds left, and integer
     * division truncates, so 3999 ms remaining displays 3.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            skipReal.setText("跳过" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Same routing as the skip tap: an empty stored userId means the user goes to login.
            if (TextUtils.isEmpty(SPUtils.getInstance("healthy_sp").getString("userId"))) {
                RxActivityTool.skipActivityAndFinish(SplashActivity.this, LoginBootActivity.class);
            } else {
                RxActivityTool.skipActivityAndFinish(SplashActivity.this, HomeActivity.class);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot start an activity after this one is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void initStatusBar() {
        // Makes the status bar fully transparent (alpha 0) over the splash layout.
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

}
