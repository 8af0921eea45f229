/*
 * Binds the home page banner carousel: the header view holds a BGABanner that gets one page per
 * GetBannersBean path, each page image is loaded through Glide, and tapping a page shows a toast
 * with its position. The list and context come in through the constructor and are read again on
 * every header bind, so changing the contents of the passed list changes what the next bind shows.
 * The footer binds nothing.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.Engine;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.home.GetBannersBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.GlideApp;
import com.galnelor.patient.patientshealthy.widget.section.StatelessSection;
import com.galnelor.patient.patientshealthy.widget.section.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerSection extends StatelessSection {

    private List<GetBannersBean> mList;
    private Context mContext;
    private Engine mEngine;

    public HomeBannerSection(List<GetBannersBean> list, Context context) {
        super(R.layout.layout_banner, R.layout.layout_banner_foot, R.layout.layout_empty);

        mList = list;
        mContext = context;
    }

    @Override
    public void onBindHeaderViewHolder(final ViewHolder holder) {
        final BGABanner view = holder.getView(R.id.banner);
        List<String> imgList = new ArrayList<>();
        // Null and empty lists take the same path, and the method returns before the auto-play
        // flag, adapter and click delegate are set.
        if (mList == null || mList.size() == 0) {
            // No banners: show three empty placeholder pages
            List<String> list = new ArrayList<>();
            list.add("");
            list.add("");
            list.add("");
            view.setData(list, list);
            return;
        }
        Log.e("sss", "onBindHeaderViewHolder: " + mList);
        // Each banner gives its path as the page model, so page order follows list order; for
        // example, three beans give three paths and three pages.
        List<String> collect = Stream.of(mList).map(t -> t.getPathView()).collect(Collectors.toList());

        // One empty tip per path keeps the tip list the same size as the model list that setData
        // receives.
        List<String> list = new ArrayList<>();
        for (String s : collect) {
            LogUtils.e(s);
            imgList.add("https://ad.12306.cn/res/delivery/0001/2017/08/31/201708311634229711.jpg");
            list.add("");
        }
        // Auto-play is on only with more than one page, so a single banner stays still.
        view.setAutoPlayAble(collect.size() > 1);
        // The adapter is installed before setData, so each page is filled by Glide with its path
        // as the URL, banner_nor while loading and on error, low priority and no fade animation.
        view.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String feedImageUrl, int position) {

                Log.e("sss", "fillBannerItem: " + feedImageUrl);
                GlideApp.with(mContext)
                        .load(feedImageUrl)
                        .centerCrop()
                        .priority(Priority.LOW)
                        .dontAnimate()
                        .placeholder(R.mipmap.banner_nor)
                        .error(R.mipmap.banner_nor)
                        .into(itemView);
            }
        });
        view.setData(collect, list);
        // A tap on a page shows a short toast carrying that page's position.
        view.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                Toast.makeText(banner.getContext(), "点击了" + position, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Posts a VideotEvent with isStop true, which VideoSection's subscriber answers by releasing
     * all players.
     */
    private void EventStop() {
        Event.VideotEvent playEvent = new Event.VideotEvent();
        playEvent.isStop = true;
        RxBus.INSTANCE.post(playEvent);
    }

    @Override
    public void onBindFooterViewHolder(ViewHolder holder) {
    }


}
