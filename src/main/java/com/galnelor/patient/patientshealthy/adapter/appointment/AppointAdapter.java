/*
 * Renders consultation appointment rows from OnlineAdvice items into the doc_item layout and
 * reacts to taps on a row. Each bind fills the doctor, question, state, time and advice texts from
 * the item's completed and status codes, then shows the doctor avatar or a bundled head image. A
 * tap opens the chat screen for unfinished consultations or, for status "08", asks for
 * confirmation and hands the item to the registered OnRefleshLister with code "09".
 */
package com.galnelor.patient.patientshealthy.adapter.appointment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.SquareImageView;
import com.galnelor.patient.patientshealthy.widget.easey.EChatActivity;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class AppointAdapter extends BaseAdapter<OnlineAdvice, BaseViewHolder> {

    public AppointAdapter(@Nullable List<OnlineAdvice> data) {
        super(R.layout.doc_item, data);
    }

    /**
     * The completed code is checked first: "9", "1" and "2" take priority, and the status "03"
     * texts apply only when none of them matches. For example, completed "2" shows "已完成", the
     * completion time and the proposal. getCompleted() must not be null because equals is called
     * on it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, OnlineAdvice item) {
        SquareImageView iv_daily_item_image = (SquareImageView) helper.getView(R.id.iv_daily_item_image);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        TextView tvPosts = (TextView) helper.getView(R.id.tvPosts);
        TextView tvProblem = (TextView) helper.getView(R.id.tvProblem);
        TextView tvTime = (TextView) helper.getView(R.id.tvTime);
        TextView tvfinTime = (TextView) helper.getView(R.id.tvfinTime);
        TextView tvPropose = (TextView) helper.getView(R.id.tvPropose);
        tvName.setText("咨询医生：" + item.getDoctorName());
        tvProblem.setText("咨询问题：" + item.getProblem());
        if (item.getCompleted().equals("9")) {
            tvPosts.setText("咨询状态：已取消");
            tvfinTime.setText("");
            tvPropose.setText("");
        } else if (item.getCompleted().equals("1")) {
            tvPosts.setText("咨询状态：未完成");
            tvfinTime.setText("完成时间：" + item.getCreateTime());
            tvPropose.setText("");
        } else if (item.getCompleted().equals("2")) {
            tvPosts.setText("咨询状态：已完成");
            tvfinTime.setText("完成时间：" + item.getCompleteTime());
            tvPropose.setText("咨询建议：" + item.getPropose());
        } else if (item.getStatus().equals("03")) {
            tvPosts.setText("咨询状态：已确认");
            tvfinTime.setText("完成时间：未完成");
            tvPropose.setText("咨询建议：未完成");
        }
        // An empty avatar path shows the bundled head image directly; otherwise ImageLoaderV4
        // loads the path over the network with a CenterCrop transform, also receiving the head
        // image resource.
        if (StringUtils.isEmpty(item.getDoctorPath())) {
            iv_daily_item_image.setImageResource(R.mipmap.mess_head);
        } else {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), item.getDoctorPath(), iv_daily_item_image, R.mipmap.mess_head, new CenterCrop());
        }
        // The codes are read again at tap time. Completed "1" is tested before status "08", so an
        // unfinished consultation always opens chat rather than the cancel dialog.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getCompleted().equals("1")){
                    // The whole item goes in as the "yuyue" extra, so OnlineAdvice must be
                    // Serializable or Parcelable; the doctor's IM code travels as "nickName".
                    mContext.startActivity(new Intent(mContext, EChatActivity.class)
                            .putExtra("yuyue", item)
                            .putExtra("nickName", item.getDoctorImCode())
                    );
                } else if (item.getStatus().equals("08")) {
                    new QMUIDialog.MessageDialogBuilder(mContext)
                            .setTitle("取消预约")
                            .setMessage("是否取消预约？")
                            .addAction("再想想", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            }).addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();

                            // The call has no null check, so setOnRefleshLister must run before a
                            // status "08" row can be cancelled.
                            onRefleshLister.putAppoint(item, "09");
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Receives cancellation requests from rows; it stays null until setOnRefleshLister is called.
     */
    OnRefleshLister onRefleshLister;

    public void setOnRefleshLister(OnRefleshLister onRefleshLister) {
        this.onRefleshLister = onRefleshLister;
    }

    static class TitleViewHolder {
        TextView title;
    }

    static class ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView TVproblem;
        public TextView tvTime;
        public TextView tvPosts;
        public TextView tvfinTime;
        public TextView tvPropose;

    }

    /**
     * Contract for the host screen. putAppoint receives the tapped item together with a code,
     * which rows send as "09" after the user confirms a cancellation.
     */
    public interface OnRefleshLister {


        void fail();

        void succful(String data);

        void putAppoint(OnlineAdvice data, String code);
    }
}
