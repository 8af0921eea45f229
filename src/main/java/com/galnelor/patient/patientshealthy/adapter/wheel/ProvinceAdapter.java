/*
 * Supplies province entries to a wheel picker, showing each entry's full name.
 */
package com.galnelor.patient.patientshealthy.adapter.wheel;

import android.content.Context;

import com.galnelor.patient.patientshealthy.bean.wheel.CountryDomain;
import com.galnelor.patient.patientshealthy.widget.wheel.AbstractWheelTextAdapter;

import java.util.List;

public class ProvinceAdapter extends AbstractWheelTextAdapter {
	/**
	 * Public and read on every call, so swapping the list changes both the count and the labels.
	 */
	public List<CountryDomain.BizBean>mList;
	private Context mContext;

	public ProvinceAdapter(Context context, List<CountryDomain.BizBean> list) {
		super(context);
		this.mList=list;
		this.mContext = context;
	}



	@Override
	protected CharSequence getItemText(int index) {
		// Uses getName, not an abbreviated name.
		return mList.get(index).getName();
	}

	@Override
	public int getItemsCount() {
		// A null or empty list reports 0 items.
		if (mList != null && mList.size() > 0) {
			return mList.size();
		} else {
			return 0;
		}

	}

}
