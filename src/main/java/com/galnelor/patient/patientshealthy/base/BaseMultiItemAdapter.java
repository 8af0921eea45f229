/*
 * Base for adapters whose rows are MultiItemEntity, so BaseMultiItemQuickAdapter can choose each
 * row's layout by its item type.
 */
package com.galnelor.patient.patientshealthy.base;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public BaseMultiItemAdapter(List<T> data) {
        super(data);
    }
}
