/*
 * Binds each CommunityBean to a row: a thumbnail loaded from the network into iv_image, plus the
 * title, author and like count text views. CommunityAdapter reuses this binding unchanged.
 */
package com.galnelor.patient.patientshealthy.adapter.community;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.community.CommunityBean;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

/**
 * 社区-最热: picture, title, author and likes of each post. Rows always inflate item_community.
 */
public class CommunityHotAdapter extends BaseAdapter<CommunityBean, BaseViewHolder> {

    public CommunityHotAdapter(int layoutResId, List<CommunityBean> data) {
        // The layoutResId argument is passed over in favour of item_community.
        super(R.layout.item_community, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean item) {
        // banner_nor is shown while the thumbnail loads or when it is missing. CenterCrop fills
        // iv_image and trims the overflow.
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), item.getThumbnailPath(), helper.getView(R.id.iv_image), R.mipmap.banner_nor, new CenterCrop());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tvAuthor, item.getCreatorName());
        helper.setText(R.id.tvLike, item.getLikeTimes());
    }
}
