/*
 * Builds the domestic-doctor block of the home list: a header with fixed title and subtitle plus a
 * coloured doctor count, and a footer holding a horizontal nested list that DoctorItemAdapter
 * binds. Tapping the header opens the domestic appointment screen through RxActivityTool and then
 * posts a VideotEvent with isStop on RxBus. Of the two constructors, only the full one sets the
 * header flag and count.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;
import com.vondear.rxtools.RxActivityTool;

import java.util.List;
import java.util.Random;

public class DoctorSection extends StatelessSection {

  private boolean       mHasFooter;
  private boolean       mHasHead;
  private String        mUrl;
  private String        mTitle;
  private String        mCount;
  private Random        mRandom;
  private List<GetNominateDoctorsBean> mList;

  /**
   * Single-layout form: only the list is stored, so mHasHead stays false and header binding sets
   * nothing.
   */
  public DoctorSection(List<GetNominateDoctorsBean> list){
    super(R.layout.layout_item_home_live_entrance);
    this.mList=list;
  }
  /**
   * Full form: a header layout plus entrance layouts, along with the flags and count that the
   * header uses.
   */
  public DoctorSection(boolean hasHead, boolean hasFooter, String title, String url, String count,
      List<GetNominateDoctorsBean> list) {
    super(R.layout.layout_item_home_live_head,
        R.layout.layout_item_home_live_entrance,
        R.layout.layout_item_home_live_entrance,null);
    this.mHasFooter = hasFooter;
    this.mHasHead = hasHead;
    this.mUrl = url;
    this.mTitle = title;
    this.mCount = count;
    mRandom = new Random();
    this.mList=list;
  }

  @Override
  public void onBindHeaderViewHolder(ViewHolder holder) {
    if (mHasHead) {
      // The title and subtitle are fixed strings; only the count comes from the constructor.
      holder.setText(R.id.tv_title, "国内专家");
      holder.getView(R.id.tvAbsic).setVisibility(View.VISIBLE);
      holder.setText(R.id.tvAbsic,"- 属于你的私人医生");

      // With mCount "8" the text "当前8个医生" has length 6, so the span runs from 2 up to 3 exclusive
      // and only "8" turns pink.
      SpannableStringBuilder style = new SpannableStringBuilder("当前"+mCount+"个医生");
      int length = style.length();
      style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pink_text_color)),
      2, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.setText(R.id.tv_online, style);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Opens the domestic appointment screen first, then posts the stop event.
          RxActivityTool.skipActivity(mContext, DocAppinActivity.class);
          EventStop();
        }
      });
    }
  }

  private void EventStop(){
    Event.VideotEvent event=new Event.VideotEvent();
    event.isStop=true;
    RxBus.INSTANCE.post(event);
  }
  @Override
  public void onBindItemViewHolder(ViewHolder holder, int position) {


    super.onBindItemViewHolder(holder, position);
  }

  @Override
  public void onBindFooterViewHolder(ViewHolder holder) {
    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
    recyclerView.setHasFixedSize(false);
    // Nested scrolling is off so the outer home list handles vertical scrolling.
    recyclerView.setNestedScrollingEnabled(false);
    LinearLayoutManager layoutManager = new  LinearLayoutManager(mContext); //创建布局管理器
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); //设置为水平布局
    RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);

    // The horizontal linear manager is the one installed, so doctors scroll sideways in a single
    // row.
    recyclerView.setLayoutManager(layoutManager); //设置布局管理器
    // A new DoctorItemAdapter is created on each footer bind over the list from the constructor.
    recyclerView.setAdapter(new DoctorItemAdapter(mList));
  }

}
