package com.galnelor.patient.patientshealthy.bean.appointment;

/**
 * One picture slot of the apply form; an empty path is the add slot.
 */
public class ImgBean {
    private String img;

    public ImgBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
