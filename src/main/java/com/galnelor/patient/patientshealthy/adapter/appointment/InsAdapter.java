/*
 * Binds organization list entries (GetOrganListBean.ListBean) to rows of the ins_item layout. Each
 * entry's organization name, phone number and address are written into the row's three text views.
 * It also declares holder classes and an OnRefleshLister callback, which is stored through a
 * setter.
 */
package com.galnelor.patient.patientshealthy.adapter.appointment;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.organ.GetOrganListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InsAdapter extends BaseAdapter<GetOrganListBean.ListBean, BaseViewHolder> {
    OnRefleshLister onRefleshLister;

    public InsAdapter(@Nullable List<GetOrganListBean.ListBean> data) {
        super(R.layout.ins_item, data);
       
    }

    static
    class TitleViewHolder {
        TextView title;

       
    }
    
  
    /**
     * Formats with the pattern yyyy-MM-dd HH:mm:ss; a fresh formatter per call keeps the method
     * usable from any thread.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    static
    class ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView tvPosts;
        public TextView TVproblem;
      
        public TextView tvTime;
        public TextView tvPropose;
        public TextView tvfinTime;
      

        
    }

    /**
     * Runs for each row as it is bound; all three views are set every time, so a recycled row
     * never keeps a previous entry's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetOrganListBean.ListBean  item) {
        TextView tvOrganName = helper.getView(R.id.tvOrganName);
        TextView tvPhone = helper.getView(R.id.tvPhone);
       TextView tvAddress = helper.getView(R.id.tvAddress);
        tvOrganName.setText(item.getOrganName());
        tvPhone.setText(item.getPhoneNumber());
        tvAddress.setText(item.getAddress());
        

    }


    /**
     * Refresh callback: succful carries a flag string, and fail carries nothing.
     */
    public interface OnRefleshLister {
        void succful(String flag);
        void fail();
    }
    public void setOnRefleshLister(OnRefleshLister onRefleshLister) {
        
        this.onRefleshLister = onRefleshLister;
    }
}
