/*
 * Hosts the saved-items screen: a tab strip bound to a view pager whose two pages are
 * KnowCollectFragment and BbsCollectFragment. initWidget builds the pager adapter. The adapter
 * sizes its fragment cache from the tab title array and creates each fragment the first time its
 * page is requested. Both fragments read this activity's userId.
 */
package com.galnelor.patient.patientshealthy.module.collect;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.NoScrollViewPager;

public class CollectActivity extends BaseActivity {
    @BindView(R.id.stl_tabs)
    SlidingTabLayout stlTabs;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    @Override
    protected void initWidget() {
        super.initWidget();
        initViewPager();
    }

    private void initViewPager() {
        MainAdapter mainAdapter = new MainAdapter(getSupportFragmentManager());
        // A limit of 1 keeps the neighbouring page alive, so with two tabs both fragments stay
        // created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(mainAdapter);
        // The tab strip takes its titles from the pager's adapter, so it is bound after the
        // adapter is set.
        stlTabs.setViewPager(viewPager);
        // Opens on index 1, the BbsCollectFragment tab.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("我的收藏");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsc;
    }

    public class MainAdapter extends FragmentPagerAdapter {
        private Fragment[] mFragment;
        private String[] mTitle;

        public MainAdapter(FragmentManager fm) {
            super(fm);
            init();
        }

        private void init() {
            // Tab titles come from a string array; its length sets both the page count and the
            // size of the fragment cache.
            mTitle = AppUtils.getStringArray(R.array.collect_title);
            mFragment = new Fragment[mTitle.length];
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is built once and then returned from the cache on later calls.
            if (mFragment[position] == null) {
                switch (position) {
                    case 0:
                        mFragment[position] = new KnowCollectFragment();
                        break;
                    case 1:
                        mFragment[position] = new BbsCollectFragment();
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
