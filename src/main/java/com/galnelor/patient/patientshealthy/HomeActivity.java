/*
 * Hosts MainFragment in the fl_main container and closes itself when an ExitEvent is posted on
 * RxBus. The subscription is made in initWidget and ended in onDestroy.
 */
package com.galnelor.patient.patientshealthy;

import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.rx.RxBus;

import io.reactivex.disposables.Disposable;

/**
 * The signed-in home: hosts MainFragment and its four pages. Closes on logout (ExitEvent).
 */
public class HomeActivity extends BaseActivity {
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initWidget() {
        // After a configuration change the fragment manager restores MainFragment on its own, so
        // adding only when fl_main is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, MainFragment.newInstance()).commit();
        }
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.ExitEvent.class, event -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the ExitEvent subscription so its lambda, which holds this activity, stops calling
        // finish once the activity is gone.
        mDisposable.dispose();
    }
}
