/*
 * Hosts the famous-doctor consultation screen by placing an InsAppinFragment into fl_main of
 * activity_free_video and titling the toolbar.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;

/**
 * 名医咨询
 *
 */
public class AppoinmenttActivity extends BaseActivity {


    /**
     * Shows the institutions list (InsAppinFragment) in the activity_free_video layout.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        // Adds the fragment only when fl_main is empty, so a recreated activity whose fragment
        // manager restored it does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, new InsAppinFragment()).commit();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("名医咨询");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_video;
    }
}
