// Stand-in for QMUI (not served for android.support): a vertical list of clickable rows added in sections.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QMUIGroupListView extends LinearLayout {

    public QMUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public QMUICommonListItemView createItemView(CharSequence title) {
        return new QMUICommonListItemView(getContext(), title);
    }

    public static Section newSection(Context context) {
        // This stub ignores the context and returns a bare section with no title, description or
        // separators, unlike QMUI sections.
        return new Section();
    }

    public static class Section {
        private final List<View> mItems = new ArrayList<>();

        public Section addItemView(QMUICommonListItemView item, View.OnClickListener listener) {
            item.setOnClickListener(listener);
            mItems.add(item);
            return this;
        }

        public void addTo(QMUIGroupListView groupListView) {
            for (View item : mItems) {
                groupListView.addView(item);
            }
        }
    }
}
