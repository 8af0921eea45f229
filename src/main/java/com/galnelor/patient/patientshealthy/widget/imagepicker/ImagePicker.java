package com.galnelor.patient.patientshealthy.widget.imagepicker;

/**
 * Settings of the picture picker ({@link com.galnelor.patient.patientshealthy.widget.imagepicker.ui.ImageGridActivity}),
 * which answers {@link #RESULT_CODE_ITEMS} with the picked items under {@link #EXTRA_RESULT_ITEMS}.
 */
public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();
    private int selectLimit = 9;
    private boolean crop;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Kept for callers; this picker returns pictures as they are, uncropped. */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }
}
