/*
 * Lists topics by name. Tapping a topic opens the free video list for that topic.
 */
package com.galnelor.patient.patientshealthy.adapter.video;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.video.GetFreeTopicListBean;
import com.galnelor.patient.patientshealthy.module.video.FreeVideoListActivity;
import com.vondear.rxtools.RxActivityTool;

public class TopicAdapter extends BaseAdapter<GetFreeTopicListBean, BaseViewHolder> {
    public TopicAdapter(int lid) {
        // The adapter starts with no data, and lid is not used.
        super(R.layout.item_topic, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GetFreeTopicListBean item) {
        holder.setText(R.id.tvTitle,item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The topic id travels as a string under the key "topcId". The receiving activity
                // must read that exact key.
                bundle.putString("topcId",""+item.getTopicId());
                RxActivityTool.skipActivity(mContext,FreeVideoListActivity.class,bundle);
            }
        });
    }

}
