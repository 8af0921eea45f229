/*
 * Renders recommended-doctor rows from GetNominateDoctorsBean items into the mdoc_item layout.
 * Each bind fills the avatar, name, posts, address and adepts texts. A tap on the row opens
 * DoctorDetailActivity2 for that doctor. The views list belongs to the adapter and is refilled on
 * every bind with the three service labels of the row being bound.
 */
package com.galnelor.patient.patientshealthy.adapter.appointment;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.module.doctor.DoctorDetailActivity2;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.SquareImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DocAdapter extends BaseAdapter<GetNominateDoctorsBean, BaseViewHolder> {

    /**
     * Shared by all rows, so it holds only the service views of the most recently bound row.
     */
    private List<TextView> views = new ArrayList<>();


    public DocAdapter(@Nullable List<GetNominateDoctorsBean> data) {
        super(R.layout.mdoc_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetNominateDoctorsBean item) {
        // Cleared before adding, so the list never grows past three entries.
        views.clear();
        CircleImageView iv_daily_item_image = (CircleImageView) helper.getView(R.id.iv_daily_item_image);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        TextView tvPosts = (TextView) helper.getView(R.id.tvPosts);
        TextView service1 = (TextView) helper.getView(R.id.service1);
        TextView service2 = (TextView) helper.getView(R.id.service2);
        TextView service3 = (TextView) helper.getView(R.id.service3);
        views.add(service1);
        views.add(service2);
        views.add(service3);
        TextView tvAddress = (TextView) helper.getView(R.id.tvAddress);
        TextView tvAdepts = (TextView) helper.getView(R.id.tvAdepts);

        // The name view is set twice in this method; the later getName() value is the one that
        // stays.
        tvName.setText(item.getNickName());
        tvPosts.setText(item.getPosts());

        if (StringUtils.isEmpty(item.getPath())) {
            iv_daily_item_image.setImageResource(R.mipmap.mess_head);
        } else {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), item.getPath(), iv_daily_item_image, R.mipmap.mess_head, new CenterCrop());
        }
        tvName.setText(item.getName());
        tvPosts.setText(item.getPosts());

        tvAddress.setText(item.getAddress());
        tvAdepts.setText(item.getAdepts());
        item.getServices();
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // launch takes the bean itself, so the detail screen receives the whole doctor
                // record.
                DoctorDetailActivity2.launch(item);
            }
        });
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Each call builds its own SimpleDateFormat, so no instance of that non-thread-safe class
        // is shared. The output uses a 24-hour clock and includes seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    OnRefleshLister onRefleshLister;

    public void setOnRefleshLister(OnRefleshLister onRefleshLister) {
        this.onRefleshLister = onRefleshLister;
    }

    /**
     * Its fields are filled by ButterKnife.bind through DocAdapter$ViewHolder_ViewBinding. The
     * view at iv_daily_item_image must be a SquareImageView, or binding throws.
     */
    class ViewHolder {
        @BindView(R.id.iv_daily_item_image)
        SquareImageView ivDailyItemImage;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPosts)
        TextView tvPosts;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvAdepts)
        TextView tvAdepts;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class TitleViewHolder {
        TextView title;
    }

    public interface OnRefleshLister {

        void fail();

        void succful(String data);
    }
}
