/*
 * Hosts the appointment tabs in a NoScrollViewPager linked to a sliding tab strip, with tab titles
 * taken from the sub_title string array. The pager adapter creates each tab fragment the first
 * time it is asked for and keeps it in an array sized from the titles. The title count therefore
 * also sets the page count. The screen opens on the second tab.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.widget.NoScrollViewPager;

/*
 * 功能描述：预约
 */
public class SubscribetActivity extends BaseActivity {

   @BindView(R.id.stl_tabs)
   SlidingTabLayout stlTabs;
   @BindView(R.id.view_pager)
   NoScrollViewPager viewPager;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_subsc;
   }

   @Override
   public void initWidget() {
      super.initWidget();
      initViewPager();
   }

   @Override
   protected void initToolbar() {
      super.initToolbar();
      mToolbar.setTitle("我的预约");
   }

   private void initViewPager() {
      MainAdapter adapter = new MainAdapter(getSupportFragmentManager());
      // Keeps one page on each side in memory, so with the middle tab current both of its
      // neighbours stay loaded.
      viewPager.setOffscreenPageLimit(1);
      viewPager.setAdapter(adapter);
      // Bound after the adapter is set, because the tab strip reads titles and count from the
      // pager.
      stlTabs.setViewPager(viewPager);
      // Opens on index 1, the in-progress tab, instead of the first.
      viewPager.setCurrentItem(1);
   }

   public class MainAdapter extends FragmentPagerAdapter {

      private Fragment[] mFragment;
      private String[] mTitle;

      public MainAdapter(FragmentManager fm) {
         super(fm);
         init();
      }

      private void init(){
         mTitle = AppUtils.getStringArray(R.array.sub_title);
         // Slots start null and are filled lazily by getItem; the length matches getCount.
         mFragment = new Fragment[mTitle.length];
      }

      @Override
      public Fragment getItem(int position) {
         // Each fragment is created once and reused. Positions 0, 1 and 2 map to the ready,
         // in-progress and finished lists.
         if (mFragment[position] == null) {
            switch (position) {
               case 0:
                  mFragment[position] = SubReadyFragment.newInstance();
                  break;
               case 1:
                  mFragment[position] = SubBeingFragment.newInstance();
                  break;
               case 2:
                  mFragment[position] = SubFinishFragment.newInstance();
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
