/*
 * Shows area and code pairs from AreaCodeDomain in item_area_code rows and passes row taps to a
 * registered OnItemClickLisenter as the row's adapter position. The listener must be set before
 * any row is tapped.
 */
package com.galnelor.patient.patientshealthy.adapter.area;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseAdapter;
import com.galnelor.patient.patientshealthy.bean.area.AreaCodeDomain;

import java.util.List;

public class AreaCodeAdapter extends BaseAdapter<AreaCodeDomain, BaseViewHolder> {
    OnItemClickLisenter itemClickLisenter;
    public AreaCodeAdapter(int layoutResId, List<AreaCodeDomain> data) {
        // Always inflates item_area_code, whatever layoutResId is passed.
        super(R.layout.item_area_code, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, AreaCodeDomain areaCodeDomain) {
        baseViewHolder.setText(R.id.text_area,areaCodeDomain.getArea());
        baseViewHolder.setText(R.id.text_code,areaCodeDomain.getCode());
        // Tagging the row with its domain object lets other code read the bound entry back from
        // the view.
        baseViewHolder.itemView.setTag(areaCodeDomain);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The position is read at click time rather than captured at bind, so it stays
               // correct after items move; it can be NO_POSITION (-1) while the row is being
               // removed, and a null listener throws NullPointerException.
               itemClickLisenter.onItemClick(baseViewHolder.getAdapterPosition());
            }
        });
    }
    public interface OnItemClickLisenter{
         void onItemClick(int pos);
    }
    public void setOnItemClickLisenter(OnItemClickLisenter itemClickLisenter){
        this.itemClickLisenter = itemClickLisenter;
    }
}
