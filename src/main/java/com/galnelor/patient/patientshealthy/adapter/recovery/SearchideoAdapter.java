/*
 * Binds search result videos to cards that show a cover image, a name and a remark. Tapping a card
 * opens the player for that video.
 */
package com.galnelor.patient.patientshealthy.adapter.recovery;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.module.content.VideoPlayerActivity;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

/**
 * 搜索视频列表
 *
 */
public class SearchideoAdapter extends BaseAdapter<FreeVideosBean, BaseViewHolder> {

    /**
     * lid is not used. Every row uses the single search item layout.
     */
    public SearchideoAdapter(int lid, List<FreeVideosBean> lists) {
        super(R.layout.item_search, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, final FreeVideosBean bean) {
        // A null bean leaves the row as it is.
        if (bean == null)
            return;
        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        View rlView = holder.getView(R.id.rlView);
        View llView = holder.getView(R.id.llView);
        // The status label is always hidden in search results.
        tv_state.setVisibility(View.GONE);

        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), bean.getCoverPhotoPath(), (ImageView) holder.getView(R.id.ivCover), R.mipmap.banner_nor, new CenterCrop());
        holder.setText(R.id.tvTitle, bean.getName());
        holder.setText(R.id.tvContent, bean.getRemark());

        // The player receives the video id under the extra key "videoId".
        holder.itemView.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, VideoPlayerActivity.class)
                    .putExtra("videoId", bean.getVideoId()));
        });


    }

    OnItemClickLisenter itemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter itemClickLisenter) {
        this.itemClickLisenter = itemClickLisenter;
    }

    /**
     * The callback receives an item position.
     */
    public interface OnItemClickLisenter {
        void onItemClick(int positon);
    }
}
