// Stand-in for BottomNavigationViewEx (not served for android.support): design's BottomNavigationView with the shifting / animation switches and select-by-index.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /** Off: active and inactive labels share one text size, so nothing scales or shifts. */
    public void enableAnimation(boolean enable) {
        if (enable) return;
        setItemTextAppearanceActive(android.support.v7.appcompat.R.style.TextAppearance_AppCompat_Caption);
        setItemTextAppearanceInactive(android.support.v7.appcompat.R.style.TextAppearance_AppCompat_Caption);
    }

    /** Selects the index-th menu item; the item-selected listener fires. */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }
}
