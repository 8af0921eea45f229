/*
 * Shows each followed doctor as a name and a circular avatar loaded from the network, and opens
 * the doctor detail screen with that doctor's id when the row is tapped.
 */
package com.galnelor.patient.patientshealthy.adapter.myPlan;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.module.doctor.DoctorDetailActivity2;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.vondear.rxtools.RxActivityTool;

import java.util.List;

public class FollowDoctorAdapter extends BaseAdapter<FindAttentionByUserIdBean, BaseViewHolder> {

    public FollowDoctorAdapter(Context context, @Nullable List<FindAttentionByUserIdBean> data) {
        super(R.layout.item_my_plan_follow_doctor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindAttentionByUserIdBean item) {
        helper.setText(R.id.tv_doctor_name, item.getFollowersName());
        CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.iv_doctor_avatar);
        // Loads the avatar URL into the circle view with a CenterCrop transform, using the
        // application context from UIUtils rather than the adapter's context.
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), item.getFollowerPicPath(), circleImageView, R.mipmap.zhezhao, new CenterCrop());
        // The listener is set again on each bind, so a recycled row always opens the doctor it
        // currently shows.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The id is sent as text under the key docId whatever its type, so the receiving
            // screen has to read it with getString.
            bundle.putString("docId", item.getFollowersId()+"");
            RxActivityTool.skipActivity(mContext, DoctorDetailActivity2.class, bundle);
        });
    }
}
