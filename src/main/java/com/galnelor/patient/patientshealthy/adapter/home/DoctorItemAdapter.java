/*
 * Binds recommended doctors to list rows, showing name, organisation, department and an avatar
 * loaded over the network with the zhezhao placeholder. A tap launches the doctor detail screen
 * with the whole bean, then posts a VideotEvent with isStop set on RxBus. Both home doctor
 * sections use this adapter for their nested lists.
 */
package com.galnelor.patient.patientshealthy.adapter.home;

import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.doctor.DoctorDetailActivity2;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.List;

public class DoctorItemAdapter extends
        BaseAdapter<GetNominateDoctorsBean, BaseViewHolder> {

    public DoctorItemAdapter(List<GetNominateDoctorsBean> datas) {
        super(R.layout.item_live_entrance, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetNominateDoctorsBean item) {
        holder.setText(R.id.tv_doctor_name, item.getName());
        holder.setText(R.id.tv_doctor_organ, item.getOrganName());
        holder.setText(R.id.tv_doctor_office, item.getDepartmentName());
        final CircleImageView img = holder.getView(R.id.iv_doctor_avatar);
        // The avatar path is passed straight to the loader; zhezhao is the placeholder image for
        // this load.
        ImageLoaderV4.getInstance().displayImageByNet(
                UIUtils.getContext(), item.getPath(),
                img, R.mipmap.zhezhao, new CenterCrop());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen is started before the stop event is posted.
                DoctorDetailActivity2.launch(item);
                EventStop();
            }
        });

    }
    private void EventStop(){
        Event.VideotEvent event=new Event.VideotEvent();
        event.isStop=true;
        RxBus.INSTANCE.post(event);
    }
}
