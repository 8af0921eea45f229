/*
 * Base for wheel adapters whose rows are plain text. Subclasses give the count and the text for
 * each index, and this class builds or reuses a centred TextView per row. Registered data
 * observers are kept in a list.
 */
package com.galnelor.patient.patientshealthy.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter that shows each item as a centred TextView with the text from getItemText.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    private List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Outside 0 to count − 1 the wheel gets null rather than a view.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView view = (TextView) getEmptyItem(convertView, parent);
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Any TextView passed back for reuse is returned as it is, keeping its earlier styling.
        if (convertView instanceof TextView) {
            return convertView;
        }
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // The text size is in sp, while the 12 px top and bottom padding is in raw pixels.
        view.setTextSize(18);
        view.setPadding(0, 12, 0, 12);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
