/*
 * Screen that offers two routes to a custom rehabilitation plan. Tapping the plan image opens a
 * dialog: one action starts a chat with a fixed service account, the other opens PlanActivity.
 * While alive, the screen listens on RxBus for FinishEvent so another screen can close it. It
 * disposes that subscription in onDestroy.
 */
package com.galnelor.patient.patientshealthy.module.plan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.recovery.PlanActivity;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.widget.easey.EChatActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.disposables.Disposable;

public class StartPlanActivity extends BaseActivity {
    @BindView(R.id.btn_plan)
    ImageView btnPlan;
    /**
     * Subscription created in initWidget and held only so onDestroy can dispose it.
     */
    private Disposable mDisposable;

    @Override
    protected void initWidget() {
        super.initWidget();
        // The finish subscription starts once the widgets are set up and lasts until onDestroy.
        finishView();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("定制康复计划");
    }

    @OnClick(R.id.btn_plan)
    public void onViewClicked() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("去咨询康复医生，为您定制专业的康复视频吧！！！")
                .addAction("去咨询", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        // The chat screen receives a chat type, a service code and a fixed user id
                        // as extras; these are literal values, not read from the logged-in user.
                        Intent intent = new Intent().setClass(StartPlanActivity.this, EChatActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("chatType", 1);
                        bundle1.putString("customService", "06");
                        bundle1.putString("userId", "1530235047807462046");
                        intent.putExtras(bundle1);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .addAction(0, "定制计划", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        startActivity(new Intent(StartPlanActivity.this, PlanActivity.class));
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void finishView() {
        // Only events whose isFinish is true close this screen; other FinishEvents are ignored.
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.FinishEvent.class, event -> {
            if (event.isFinish) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.startplan_activity;
    }

    @Override
    protected void onDestroy() {
        // Skips disposal when no subscription exists or it is already disposed, and runs before
        // super.onDestroy.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
