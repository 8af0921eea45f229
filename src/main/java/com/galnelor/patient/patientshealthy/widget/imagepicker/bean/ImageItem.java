package com.galnelor.patient.patientshealthy.widget.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked picture: its file path.
 */
public class ImageItem implements Serializable {
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
