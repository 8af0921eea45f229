/*
 * Shows the doctors a user follows, one row per followed doctor, with a labelled follow time and
 * doctor name over a blurred background picture. Tapping a row opens DoctorDetailActivity2 with
 * the doctor id in a bundle under docId.
 */
package com.galnelor.patient.patientshealthy.adapter.recovery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.module.doctor.DoctorDetailActivity2;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.vondear.rxtools.RxActivityTool;

public class FanDoctorItemAdapter extends BaseAdapter<FindAttentionByUserIdBean, BaseViewHolder> {
    /**
     * Holds a listener of the FeedBackAdapter.OnItemClick type; the setter below takes that same
     * type.
     */
    FeedBackAdapter.OnItemClick onItemClick;


    public FanDoctorItemAdapter(Context cxt) {
        super(R.layout.fandoc_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindAttentionByUserIdBean item) {
        helper.setText(R.id.tvTime, "关注时间：" + item.getCreateTime());
        helper.setText(R.id.tvTitle, "医生姓名：" + item.getFollowersName());

        ImageView iv = helper.getView(R.id.imgBg);
        // When the picture path is empty, the placeholder resource is blurred instead, so every
        // row gets a background. Both calls pass a blur value of 50.
        if (StringUtils.isEmpty(item.getFollowerPicPath())) {
            ImageLoaderV4.getInstance().displayBlurImage(mContext, R.mipmap.banner_nor, iv, 50);
        } else
            ImageLoaderV4.getInstance().displayBlurImage(mContext, item.getFollowerPicPath(), iv, R.mipmap.banner_nor, 50);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The follower id is turned into a string so that it can be stored with putString.
                bundle.putString("docId",item.getFollowersId()+"");
                RxActivityTool.skipActivity(mContext, DoctorDetailActivity2.class, bundle);
            }
        });
    }


    public void setOnItemClick(FeedBackAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(String id);
    }
}
