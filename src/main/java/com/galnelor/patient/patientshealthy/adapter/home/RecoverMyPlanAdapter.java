/*
 * Adapter for the videos in the user's recovery plan: each VideosBean becomes a row with a cover
 * image, topic name, cycle and daily frequency labels, and the time it joined the plan. Tapping a
 * row opens RecoverPlanActivity with the video, plan video and plan ids passed as string extras.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.home.VideosBean;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverPlanActivity;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

public class RecoverMyPlanAdapter extends BaseAdapter<VideosBean, BaseViewHolder> {

    /**
     * The layout is fixed to item_my_plan_video here, and the context parameter is not passed to
     * the base class.
     */
    public RecoverMyPlanAdapter(Context context, @Nullable List<VideosBean> data) {
        super(R.layout.item_my_plan_video, data);
    }

    /**
     * The caller picks the layout, and the adapter starts with null data.
     */
    public RecoverMyPlanAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideosBean item) {


        // The image is loaded through ImageLoaderV4 with the context from UIUtils, banner_nor as
        // the placeholder and a CenterCrop transform.
        ImageView iv = helper.getView(R.id.iv);
        Log.e("sss", "convert: " + item.getCartoonPath() + "......." + item.getCoverPhotoPath());
        // Prefer the cover photo, fall back to the cartoon image
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), TextUtils.isEmpty(item.getCoverPhotoPath()) ? item.getCartoonPath() : item.getCoverPhotoPath(), iv, R.mipmap.banner_nor, new CenterCrop());
        helper.setText(R.id.tv_name, item.getTopicName());
        // A cycle of 0 keeps the label visible but clears its text for that item.
        if (item.getCycle() != 0) {
            // For example, a cycle of 30 reads 康复周期：30天.
            helper.setText(R.id.tv_eye, "康复周期：" + item.getCycle() + "天");
        } else {
            helper.setVisible(R.id.tv_eye, true);
            helper.setText(R.id.tv_eye, "");
        }

        // Same rule for frequency: 0 clears tv_cunt text but keeps it visible.
        if (item.getFrequency() != 0) {
            // For example, a frequency of 3 reads 日频次：3次.
            helper.setText(R.id.tv_cunt, "日频次：" + item.getFrequency() + "次");
        } else {
            helper.setVisible(R.id.tv_cunt, true);
            helper.setText(R.id.tv_cunt, "");
        }
        // The accede time is appended just as the bean returns it, with no formatting.
        helper.setText(R.id.tv_time, "加入计划时间：" + item.getAccedeTime());


        // Each id becomes a String through concatenation, so 42 is sent as the extra "42" and the
        // receiving activity must read these with getStringExtra.
        helper.itemView.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, RecoverPlanActivity.class)
                    .putExtra("videoId", item.getVideoId() + "")
                    .putExtra("planVideoId", item.getPlanVideoId() + "")
                    .putExtra("planId", item.getPlanId() + ""));
        });
    }
}
