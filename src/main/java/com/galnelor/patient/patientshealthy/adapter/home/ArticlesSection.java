/*
 * Builds the knowledge-article block of the home list: a header with a title and an article count,
 * and a footer that holds a nested vertical list of article rows. Tapping the header posts a
 * StartEvent on RxBus and opens no screen. Item binding is left to the base section.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.home.GetHomeForumKnowledgeListBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;

import java.util.List;
import java.util.Random;

public class ArticlesSection extends StatelessSection {

  private boolean       mHasFooter;
  private boolean       mHasHead;
  private String        mUrl;
  private String        mTitle;
  private String        mCount;
  private Random        mRandom;
  private List<GetHomeForumKnowledgeListBean> mList;

  public ArticlesSection(boolean hasHead, boolean hasFooter, String title, String url, String
      count, List<GetHomeForumKnowledgeListBean> list) {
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
    // Header text and the click listener are set only when hasHead was true; otherwise the header
    // keeps its inflated content.
    if (mHasHead) {
      holder.getView(R.id.tvAbsic).setVisibility(View.VISIBLE);
      holder.setText(R.id.tvAbsic,"- 深度好文，助您康复");
      holder.setText(R.id.tv_title, mTitle);
      // The span colours only the count, because the two-character prefix and three-character
      // suffix are fixed. With mCount "12" the text "当前12条知识" has length 7, so indices 2 up to 4
      // exclusive ("12") turn pink.
      SpannableStringBuilder style = new SpannableStringBuilder("当前"+mCount+"条知识");
      int length = style.length();
      style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pink_text_color)),
          2, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      holder.setText(R.id.tv_online, style);

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Subscribers to StartEvent receive isStart 1; the tap does nothing else here.
          Event.StartEvent event=new Event.StartEvent();
          event.isStart=1;
          RxBus.INSTANCE.post(event);
        }
      });
    }
  }

  @Override
  public void onBindItemViewHolder(ViewHolder holder, int position) {


    super.onBindItemViewHolder(holder, position);
  }

  private void EventStop(){
    Event.VideotEvent event=new Event.VideotEvent();
    event.isStop=true;
    RxBus.INSTANCE.post(event);
  }

  @Override
  public void onBindFooterViewHolder(ViewHolder holder) {
    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
    recyclerView.setHasFixedSize(false);
    // Nested scrolling is turned off so the outer home list does the scrolling rather than the
    // inner one.
    recyclerView.setNestedScrollingEnabled(false);
    LinearLayoutManager layoutManager = new  LinearLayoutManager(mContext); //创建布局管理器
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置为垂直布局，这也是默认的
    recyclerView.setLayoutManager(layoutManager); //设置布局管理器
    // A new ArticletemAdapter is built on each footer bind over the list reference given to the
    // constructor, so changes to that list appear on the next bind.
    recyclerView.setAdapter(new ArticletemAdapter(mList));
  }

}
