/*
 * Lists the videos of a plan, one row per VideosBean, each with a cover, title, remark text and
 * two buttons. The remove button hands the row's plan video id to the listener set through
 * setOnItemClick and leaves the removal itself to that listener. The start button and a tap
 * anywhere on the row both open RecoverPlanActivity with the video, plan video, plan and position
 * identifiers. The listener must be set before any remove tap, because the click handler calls it
 * directly.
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

public class PlanDetailAdapter extends BaseAdapter<VideosBean, BaseViewHolder> {
    OnItemClick onItemClick;

    public PlanDetailAdapter(int type) {
        super(R.layout.repro_tiem);
    }

    /**
     * Both view-type overrides only delegate to the base adapter, so every row uses the one layout
     * passed to the constructor.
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
    protected void convert(BaseViewHolder helper, VideosBean videosBean) {
        helper.setText(R.id.tvContent, videosBean.getRemark());
        // The remark is captured once per bind and sent as the content extra by both launch paths.
        String content = videosBean.getRemark();
        helper.setText(R.id.tvTitle, videosBean.getTopicName());
        TextView btn = helper.getView(R.id.btnStart);
        btn.setText("移除视频");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id becomes a string by concatenation, so a plan video id of 42 reaches the
                // listener as "42".
                onItemClick.onClick(videosBean.getPlanVideoId() + "");
            }
        });
        ImageView iv=helper.getView(R.id.ivCover);
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(),videosBean.getCoverPhotoPath(), iv, R.mipmap.banner_nor, new CenterCrop());
        Button btnAction=helper.getView(R.id.btnAction);
        // Visibility is set on every bind, so a reused row always shows the start button.
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setText("开始训练");
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button launch sends the topic name as the remark extra, while the row tap
                // below sends the item's remark; all other extras match.
                mContext.startActivity(new Intent(mContext, RecoverPlanActivity.class)
                        .putExtra("videoId",videosBean.getVideoId()+"")
                        .putExtra("planVideoId",videosBean.getPlanVideoId()+"")
                        .putExtra("planId",videosBean.getPlanId()+"")
                        .putExtra("positionCode",videosBean.getPositionCode())
                        .putExtra("remark",videosBean.getTopicName())
                        .putExtra("content",content)
                );
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, RecoverPlanActivity.class)
                        .putExtra("videoId",videosBean.getVideoId()+"")
                        .putExtra("planVideoId",videosBean.getPlanVideoId()+"")
                        .putExtra("planId",videosBean.getPlanId()+"")
                        .putExtra("positionCode",videosBean.getPositionCode())
                        .putExtra("remark",videosBean.getRemark())
                        .putExtra("content",content)
                );
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick{
        void onClick(String id);
    }
}
