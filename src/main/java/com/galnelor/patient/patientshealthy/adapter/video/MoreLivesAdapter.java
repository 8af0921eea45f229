/*
 * Lists videos as cards that show a cover image, a title and a like count. Tapping a card opens
 * the player for that video.
 */
package com.galnelor.patient.patientshealthy.adapter.video;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.module.content.VideoPlayerActivity;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

public class MoreLivesAdapter extends BaseAdapter<FreeVideosBean, BaseViewHolder> {

    /**
     * lid is not used. The adapter starts with no data, so rows appear only after data is supplied
     * later.
     */
    public MoreLivesAdapter(int lid) {
        super(R.layout.item_recover, null);
    }


    @Override
    protected void convert(BaseViewHolder holder, final FreeVideosBean bean) {
        ImageView ivCover = holder.getView(R.id.ivCover);
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), bean.getCoverPhotoPath(), ivCover, R.mipmap.banner_nor, new CenterCrop());
        holder.setText(R.id.tvTitle, bean.getName());
        // The like count is followed by a fixed text label.
        holder.setText(R.id.tvLikes, bean.getLikeTimes() + "人喜欢");
        // Starts the player with the video id under the extra key "videoId".
        holder.itemView.setOnClickListener(view -> {
            mContext.startActivity(new Intent(mContext, VideoPlayerActivity.class)
                    .putExtra("videoId", bean.getVideoId()));

        });
    }

}
