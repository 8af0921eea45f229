// Stand-in for RxTools (not served for android.support): a 0..100 seek bar reporting its value as the range's min and max.
package com.vondear.rxtools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RxSeekBar extends SeekBar {

    public RxSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This stub has a single thumb, so min and max both report the same progress,
                // unlike the RxTools range bar with two thumbs.
                listener.onRangeChanged(RxSeekBar.this, progress, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RxSeekBar view, float min, float max, boolean isFromUser);
    }
}
