// Stand-in for Android-PickerView 3.x (not served for android.support): one-wheel option picker in a dialog, returning the chosen index.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String label;
    private final int selected;
    private List<T> items;
    private NumberPicker wheel;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        label = builder.label1;
        selected = builder.option1;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    @Override
    protected View createWheels() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i) + label;
        wheel = wheel(0, 0, 0);
        wheel.setDisplayedValues(names);
        wheel.setMaxValue(names.length - 1);
        wheel.setValue(selected);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        listener.onOptionsSelect(wheel.getValue(), 0, 0, null);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String label1 = "";
        private int option1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * label2 and label3 are ignored in this stub, so only one label is kept, unlike the
         * library, which applies them to the second and third wheels.
         */
        public Builder setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
