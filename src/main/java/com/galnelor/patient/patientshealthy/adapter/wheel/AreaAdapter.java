/*
 * Supplies area entries to a wheel picker, showing each entry's abbreviated name.
 */
package com.galnelor.patient.patientshealthy.adapter.wheel;

import android.content.Context;

import com.galnelor.patient.patientshealthy.bean.wheel.AreasDomain;
import com.galnelor.patient.patientshealthy.widget.wheel.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 地区
 * 
 */
public class AreaAdapter extends AbstractWheelTextAdapter {

	/**
	 * Held by reference, so any later change to this list changes what the wheel shows.
	 */
	private List<AreasDomain.BizBean> mList;
	private Context mContext;


	public AreaAdapter(Context context, List<AreasDomain.BizBean> list) {
		super(context);
		mList = list;
		mContext = context;
	}

	/**
	 * Gets area name
	 *
	 * @param index
	 *            the item position
	 * @return area abbreviated name
	 */
	@Override
	protected CharSequence getItemText(int index) {
		// index must lie between 0 and one less than getItemsCount().
		return mList.get(index).getAbbrName();
	}


	@Override
	public int getItemsCount() {
		// A null or empty list reports 0 items, so the wheel shows no entries and never asks for
		// text.
		if (mList != null && mList.size() > 0) {
			return mList.size(	);
		} else {
			return 0;
		}

	}


}
