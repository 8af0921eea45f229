/*
 * Supplies city entries to a wheel picker, showing each entry's abbreviated name.
 */
package com.galnelor.patient.patientshealthy.adapter.wheel;

import android.content.Context;

import com.galnelor.patient.patientshealthy.bean.wheel.ProvincialsDomain;
import com.galnelor.patient.patientshealthy.widget.wheel.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 城市
 * 
 */
public class CitysAdapter extends AbstractWheelTextAdapter {
	/**
	 * Public, so callers can replace the list. The count is read again on every call.
	 */
	public List<ProvincialsDomain.BizBean> mList;
	private Context mContext;


	public CitysAdapter(Context context, List<ProvincialsDomain.BizBean> list) {
		super(context);
		this.mList = list;
		this.mContext = context;
	}


	@Override
	protected CharSequence getItemText(int index) {
		// index must be below getItemsCount().
		return mList.get(index).getAbbrName();
	}

	@Override
	public int getItemsCount() {
		// A null list counts as empty and reports 0.
		if (mList != null && mList.size() > 0) {
			return mList.size();
		} else {
			return 0;
		}

	}


}
