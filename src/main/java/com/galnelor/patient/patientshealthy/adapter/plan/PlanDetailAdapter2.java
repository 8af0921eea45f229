/*
 * Binds plan videos the same way as PlanDetailAdapter, but with lambdas and with the start button
 * hidden, so a plan video is opened only by tapping its row. Each row shows the cover, title and
 * remark. The remove button passes the plan video id as a string to the listener from
 * setOnItemClick, which must be set before a remove tap.
 */
package com.galnelor.patient.patientshealthy.adapter.plan;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.home.VideosBean;
import com.galnelor.patient.patientshealthy.module.recovery.RecoverPlanActivity;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

public class PlanDetailAdapter2 extends BaseAdapter<VideosBean, BaseViewHolder> {
    OnItemClick onItemClick;

    public PlanDetailAdapter2(int type) {
        super(R.layout.repro_tiem);
    }

    /**
     * Both overrides defer to the base adapter, which gives every row the single layout from the
     * constructor.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideosBean item) {
        helper.setText(R.id.tvContent, item.getRemark());
        String content = item.getRemark();
        helper.setText(R.id.tvTitle, item.getTopicName());
        TextView btn = helper.getView(R.id.btnStart);
        btn.setText("移除视频");
        btn.setOnClickListener(view -> onItemClick.onClick(item.getPlanVideoId() + ""));
        ImageView iv=helper.getView(R.id.ivCover);
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(),item.getCoverPhotoPath(), iv, R.mipmap.banner_nor, new CenterCrop());
        Button btnAction=helper.getView(R.id.btnAction);
        // The start button is bound but hidden with GONE, which also removes its space from the
        // row. Showing it again would expose a listener that launches with the topic name as the
        // remark.
        btnAction.setVisibility(View.GONE);
        btnAction.setText("开始训练");
        btnAction.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, RecoverPlanActivity.class)
                .putExtra("videoId",item.getVideoId()+"")
                .putExtra("planVideoId",item.getPlanVideoId()+"")
                .putExtra("planId",item.getPlanId()+"")
                .putExtra("positionCode",item.getPositionCode())
                .putExtra("remark",item.getTopicName())
                .putExtra("content",content)
        ));
        // The row launch differs from the hidden button only in the remark extra, which here
        // carries the item's remark instead of its topic name.
        helper.itemView.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, RecoverPlanActivity.class)
                .putExtra("videoId",item.getVideoId()+"")
                .putExtra("planVideoId",item.getPlanVideoId()+"")
                .putExtra("planId",item.getPlanId()+"")
                .putExtra("positionCode",item.getPositionCode())
                .putExtra("remark",item.getRemark())
                .putExtra("content",content)
        ));
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick{
        void onClick(String id);
    }
}
