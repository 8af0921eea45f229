/*
 * Screen with two tabbed history lists in a pager. The tab titles come from a string array, and
 * the pager adapter creates each list fragment the first time its page is asked for, then keeps
 * it. The tab strip follows the pager, and the screen opens on the second tab.
 */
package com.galnelor.patient.patientshealthy.module.history;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.NoScrollViewPager;

public class HistoryActivity extends BaseActivity {

    @BindView(R.id.stl_tabs)
    SlidingTabLayout stlTabs;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsc;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initViewPager();
    }

    private void initViewPager() {
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager());
        // With one offscreen page and two tabs, both fragments stay alive while either tab is
        // shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // The tab strip reads its titles and count from the adapter, so the adapter must be set on
        // the pager first.
        stlTabs.setViewPager(viewPager);
        // Index 1 is the BbsHistoryFragment tab, so that list loads first.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("浏览记录");
    }

    public class MainAdapter extends FragmentPagerAdapter {

        /**
         * 标题
         */
        private String[] mTitle;

        private Fragment[] mFragment;

        public MainAdapter(FragmentManager fm) {
            super(fm);
            init();
        }

        private void init() {
            mTitle = AppUtils.getStringArray(R.array.collect_title);
            // One fragment slot per title, so getCount and the cache always have the same length.
            mFragment = new Fragment[mTitle.length];
        }

        @Override
        public Fragment getItem(int position) {
            // A fragment is created on the first request for its position and returned from the
            // cache after that. Index 0 maps to KnowHistoryFragment and index 1 to
            // BbsHistoryFragment.
            if (mFragment[position] == null) {
                switch (position) {
                    case 0:
                        mFragment[position] = new KnowHistoryFragment();
                        break;
                    case 1:
                        mFragment[position] = new BbsHistoryFragment();
                        break;
                    default:
                        break;
                }
            }
            return mFragment[position];
        }

        @Override
        public int getCount() {
            return mTitle.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }
    }
}
