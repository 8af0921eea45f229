package com.galnelor.patient.patientshealthy.module.consult;

import android.support.v4.view.ViewPager;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.appointment.PreviewAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;

/**
 * Full-screen preview of the pictures in "images", opened at "index"; a tap on a picture closes it.
 */
public class ImgPagerActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_pager;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PreviewAdapter(this, getIntent().getStringArrayListExtra("images")));
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
