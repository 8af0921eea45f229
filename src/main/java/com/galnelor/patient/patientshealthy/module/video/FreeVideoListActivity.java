/*
 * Sets the toolbar title and places one RecoverFragment in fl_main, giving it this intent's extras
 * unchanged as its arguments.
 */
package com.galnelor.patient.patientshealthy.module.video;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverFragment;

/**
 * The videos of one topic: hosts RecoverFragment with this screen's extras ("topcId") as its
 * arguments.
 */
public class FreeVideoListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_video_list;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("康复视频");
    }

    @Override
    protected void initWidget() {
        // After the activity is recreated, the fragment manager restores the fragment already in
        // fl_main. A new one is added only when none is there; without this check, a rotation
        // would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main) == null) {
            RecoverFragment fragment = new RecoverFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragment).commit();
        }
    }
}
