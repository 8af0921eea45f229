/*
 * Screen that only supplies its layout, activity_inter_result, to BaseActivity; all other
 * behaviour comes from the base class.
 */
package com.galnelor.patient.patientshealthy.module.inter;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;

public class InterResultActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inter_result;
    }
}
