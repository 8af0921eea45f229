// Stand-in for QMUI (not served for android.support): one row of a grouped list, showing its title.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.widget.TextView;

public class QMUICommonListItemView extends TextView {

    public QMUICommonListItemView(Context context, CharSequence title) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setText(title);
    }
}
