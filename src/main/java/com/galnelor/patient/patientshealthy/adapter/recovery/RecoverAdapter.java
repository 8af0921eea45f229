/*
 * Shows a list of topic videos with cover, name and like count, and opens VideoPlayerActivity for
 * the tapped video with its id under videoId.
 */
package com.galnelor.patient.patientshealthy.adapter.recovery;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.home.FreeVideosBean;
import com.galnelor.patient.patientshealthy.bean.video.GetTopicCategoryVideosBean;
import com.galnelor.patient.patientshealthy.module.content.VideoPlayerActivity;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

public class RecoverAdapter extends BaseAdapter<GetTopicCategoryVideosBean, BaseViewHolder> {
    OnItemClickLisenter itemClickLisenter;

    public RecoverAdapter(int type, List<FreeVideosBean> list) {
        // The raw cast lets a FreeVideosBean list be handed to the base adapter. Because convert
        // reads each element as GetTopicCategoryVideosBean, the elements must be of that type when
        // a row binds.
        super(R.layout.item_recover, (List) list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTopicCategoryVideosBean item) {
        ImageView cover = helper.getView(R.id.ivCover);
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), item.getCoverPhotoPath(), cover, R.mipmap.banner_nor, new CenterCrop());
        helper.setText(R.id.tvTitle, item.getName());
        // The like count is followed by a fixed suffix, so a count of 12 renders as "12人喜欢".
        helper.setText(R.id.tvLikes, item.getLikeTimes() + "人喜欢");
        helper.itemView.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, VideoPlayerActivity.class)
                .putExtra("videoId", item.getVideoId())));
    }

    public void setOnItemClickLisenter(OnItemClickLisenter itemClickLisenter) {
        this.itemClickLisenter = itemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void onItemClick(int pos);
    }
}
