/*
 * Binds recommended-doctor records (GetNominateDoctorsBean) to rows of the mdoc_item layout and
 * opens the doctor detail screen when a row is tapped. For each row, convert pulls the views from
 * the recycled BaseViewHolder and fills name, post, address and specialties. It loads the avatar
 * from the network, or falls back to a bundled placeholder when there is no path. Callers can
 * register an OnRefleshLister callback through the setter.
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

public class ForeignDocAdapter extends BaseAdapter<GetNominateDoctorsBean, BaseViewHolder> {
    OnRefleshLister onRefleshLister;

    /**
     * Shared across rows: it is cleared and refilled with the three service TextViews of the row
     * being bound, so it only ever reflects the last converted row.
     */
    private List<TextView> views = new ArrayList<TextView>();
    
    public ForeignDocAdapter(@Nullable List<GetNominateDoctorsBean> data) {
        super(R.layout.mdoc_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final GetNominateDoctorsBean item) {
        // Clearing first keeps the list at exactly three entries per bind instead of growing by
        // three on every recycled row.
        views.clear();
        CircleImageView img =  helper.getView(R.id.iv_daily_item_image);
        TextView name= helper.getView(R.id.tvName);
        TextView tvPosts = helper.getView(R.id.tvPosts);
        TextView service1 = helper.getView(R.id.service1);
        TextView service2 = helper.getView(R.id.service2);
        TextView service3 = helper.getView(R.id.service3);
        views.add(service1);
        views.add(service2);
        views.add(service3);
        TextView tvAddress = helper.getView(R.id.tvAddress);
        TextView tvAdepts = helper.getView(R.id.tvAdepts);
    
        name.setText(item.getNickName());
        tvPosts.setText(item.getPosts());
    
    
        // An empty path means no avatar, so the bundled mess_head image is shown directly and no
        // network load starts.
        if (StringUtils.isEmpty(item.getPath())) {
            img.setImageResource(R.mipmap.mess_head);
        } else {
            // mess_head also serves as the placeholder for the network load, and CenterCrop fills
            // the view by cropping the excess.
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), item.getPath(),
                    img, R.mipmap.mess_head, new CenterCrop());
           
        }
        // Overwrites the nickname set above, so the row ends up showing getName.
        name.setText(item.getName());
        tvPosts.setText(item.getPosts());
        tvAddress.setText(item.getAddress());
        tvAdepts.setText(item.getAdepts());
        
        
        item.getServices();
        
       
        
        // The listener is replaced on every bind, so a recycled row always opens the doctor it
        // currently shows; item is final so the anonymous class can capture it.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoctorDetailActivity2.launch(item);

            }
        });
       
    }
    
   
    
   
    /**
     * Formats a date as yyyy-MM-dd HH:mm:ss in the default time zone; a new SimpleDateFormat per
     * call avoids sharing the non-thread-safe formatter.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Fields are filled by ButterKnife.bind through the binding class, so they must not be
     * private.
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

    static
    class TitleViewHolder {
        TextView title;
    }


    /**
     * Refresh callback: succful receives a flag string, and fail carries no details.
     */
    public interface OnRefleshLister {
        void succful(String flag);
        void fail();
    }
    public void setOnRefleshLister(OnRefleshLister onRefleshLister) {
        
        this.onRefleshLister = onRefleshLister;
    }
}
