/*
 * Gives the adapter library's load-more footer its layout and the ids of the child views for the
 * loading, failed and finished states.
 */
package com.galnelor.patient.patientshealthy.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.galnelor.patient.patientshealthy.R;

public class CustomLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.ll_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.ll_load_end;
    }

}
