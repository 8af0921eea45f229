// Plain stand-in for the camera code scanner, which needs a camera device: it shows the scan frame only.
package com.galnelor.patient.patientshealthy.module.scan;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;

/**
 * The scan screen of the toolbar's scan button: a viewfinder frame and its hint (no camera here).
 */
public class ScanerCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scaner_code;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("扫一扫");
    }
}
