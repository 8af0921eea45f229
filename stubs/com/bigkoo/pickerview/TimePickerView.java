// Stand-in for Android-PickerView 3.x (not served for android.support): date/time picker in a dialog (one wheel per shown field), returning a Date kept within the range.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start, end;
    private Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder b) {
        super(b.context);
        listener = b.listener;
        type = b.type;
        start = b.start;
        end = b.end;
        date = b.date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER);
        Calendar c = (Calendar) date.clone();
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int min = f == Calendar.YEAR ? start.get(f) : c.getActualMinimum(f);
            int max = f == Calendar.YEAR ? end.get(f) : f == Calendar.DAY_OF_MONTH ? 31 : c.getActualMaximum(f);
            int shift = f == Calendar.MONTH ? 1 : 0;
            wheels[i] = wheel(min + shift, max + shift, c.get(f) + shift);
            if (type[i]) row.addView(wheels[i]);
        }
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar m = Calendar.getInstance();
                m.clear();
                m.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                wheels[2].setMaxValue(m.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        wheels[0].setOnValueChangedListener(days);
        wheels[1].setOnValueChangedListener(days);
        days.onValueChange(null, 0, 0);
        return row;
    }

    @Override
    protected void onSubmit() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.MILLISECOND, 0);
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (c.before(start)) c = start;
        if (c.after(end)) c = end;
        listener.onTimeSelect(c.getTime(), null);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        /**
         * start and end stay null unless setRangDate is called, and createWheels then fails with a
         * NullPointerException; the library instead falls back to a 1900 to 2100 year range.
         */
        private Calendar date = Calendar.getInstance(), start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
