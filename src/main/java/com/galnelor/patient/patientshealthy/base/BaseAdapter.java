/*
 * Thin base over BaseQuickAdapter that passes on the row layout and the optional starting list, so
 * the app's adapters share one supertype.
 */
package com.galnelor.patient.patientshealthy.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Data may be null, as the annotation allows; rows can be added later.
     */
    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
