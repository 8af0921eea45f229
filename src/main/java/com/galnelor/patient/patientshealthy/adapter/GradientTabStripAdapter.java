/*
 * Supplies the four pages of a tab pager: a home, recovery plan, community and message fragment,
 * each paired with a fixed tab title by position.
 */
package com.galnelor.patient.patientshealthy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnelor.patient.patientshealthy.module.community.CommunityFragment;
import com.galnelor.patient.patientshealthy.module.home.HomeFragment;
import com.galnelor.patient.patientshealthy.module.message.MessageFragment;
import com.galnelor.patient.patientshealthy.module.recovery.MyPlanFragment;

public class GradientTabStripAdapter extends FragmentPagerAdapter {

    public GradientTabStripAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only when its FragmentManager does not already hold a
     * fragment for the position, so each call builds a new instance; positions outside 0 to 3 fall
     * back to the home fragment.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return new MyPlanFragment();
            case 2:
                return CommunityFragment.newInstance();
            case 3:
                return MessageFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    /**
     * Must stay in step with the cases handled in getItem and getPageTitle.
     */
    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "首页";
            case 1:
                return "我的康复";
            case 2:
                return "社区";
            case 3:
                return "我的";
        }
        return "首页";
    }
}
