/*
 * Supplies item views for a wheel, including an empty placeholder view, can reuse a passed
 * convertView, and lets observers register for data-set changes.
 */
package com.galnelor.patient.patientshealthy.widget.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

	int getItemsCount();

	View getItem(int index, View convertView, ViewGroup parent);

	View getEmptyItem(View convertView, ViewGroup parent);

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
