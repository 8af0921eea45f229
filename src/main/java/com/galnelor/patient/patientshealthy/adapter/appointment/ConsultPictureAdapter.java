/*
 * Shows a list of picture slots for a consultation, where an ImgBean with an empty image stands
 * for the add-picture slot. Taps on the picture or on the delete icon report the row's current
 * adapter position to an OnItemListener set by the host, which decides what to upload or remove.
 */
package com.galnelor.patient.patientshealthy.adapter.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.appointment.ImgBean;

public class ConsultPictureAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {

    private Context mContext;

    public ConsultPictureAdapter(Context context) {
        super(R.layout.item_consult_picture);
        mContext = context;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    private OnItemListener onItemListener;

    @Override
    protected void convert(final BaseViewHolder helper, ImgBean item) {
        final ImageView pictureView = helper.getView(R.id.sdv_picture);

        // Passing false to setGone makes the delete icon GONE for the add slot. Because rows are
        // recycled, filled slots must make it visible again.
        if (TextUtils.isEmpty(item.getImg())) {
            helper.setGone(R.id.iv_delete, false);
            Glide.with(mContext).load(R.mipmap.addpicture).into(pictureView);
        } else {
            helper.setVisible(R.id.iv_delete, true);
            Glide.with(mContext).load(item.getImg()).into(pictureView);
        }

        pictureView.setOnClickListener(new View.OnClickListener() { // 上传图片
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the index stays current after items
                // are inserted or removed. onItemListener must be set before any tap.
                onItemListener.onPicture(helper.getAdapterPosition());
            }
        });

        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() { // 删除图片
            @Override
            public void onClick(View view) {
                onItemListener.onDelete(helper.getAdapterPosition());
            }
        });
    }

    public interface OnItemListener {

        void onDelete(int pos);

        void onPicture(int pos);
    }
}
