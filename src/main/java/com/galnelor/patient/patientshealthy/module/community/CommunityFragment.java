/*
 * Hosts the community tabs and a floating publish button. initWidget builds the pager, links the
 * SlidingTabLayout to it and sets the button's click handler. The pager's adapter takes its titles
 * from a string array and creates each tab fragment only when first asked, keeping it in an array.
 * On a tap the button sends the user to LoginActivity when no userId is stored, or to
 * PublishActivity otherwise.
 */
package com.galnelor.patient.patientshealthy.module.community;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseFragment;
import com.galnelor.patient.patientshealthy.module.bbs.BbsFragment;
import com.galnelor.patient.patientshealthy.module.know.KnowFragment;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.module.publish.PublishActivity;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.widget.NoScrollViewPager;

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.stl_tabs)
    SlidingTabLayout stlTabs;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    @BindView(R.id.send)
    FloatingActionButton send;
    String userId;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public void initVariables() {
        super.initVariables();
        // Read here first. The click handler reads it again on each tap, so a later login is
        // seen.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commun;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initViewPager();
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = SPUtils.getInstance("healthy_sp").getString("userId");
                // An empty or missing userId counts as logged out and opens the login screen; any
                // other value opens the publish screen.
                if(StringUtils.isEmpty(userId)){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), PublishActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void initViewPager() {
        MainAdapter adapter = new MainAdapter(getChildFragmentManager());
        // Keeps one page on each side of the current tab alive when switching tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // The tab strip is linked after the adapter is set, because it reads the titles and count
        // from the pager's adapter.
        stlTabs.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    public class MainAdapter extends FragmentPagerAdapter {

        /**
         * One slot per title, filled lazily by getItem so each tab's fragment is built at most
         * once.
         */
        private String[] mTitle;
        private Fragment[] mFragment;

        public MainAdapter(FragmentManager fm) {
            super(fm);
            init();
        }

        private void init() {
            // The title array decides the tab count; the fragment array is sized to match it.
            mTitle = AppUtils.getStringArray(R.array.main_title);
            mFragment = new Fragment[mTitle.length];
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 create a fragment; for any other position the slot stays null
            // and null is returned.
            if (mFragment[position] == null) {
                switch (position) {
                    case 0:
                        mFragment[position] = KnowFragment.newInstance();
                        break;
                    case 1:
                        mFragment[position] = BbsFragment.newInstance();
                        break;
                    default:
                        break;
                }
            }
            return mFragment[position];
        }

        @Override
        public int getCount() {
            // Tab count equals the number of titles, for example 2 titles give 2 pages.
            return mTitle.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }
    }
}
