package com.galnelor.patient.patientshealthy.bean.consult;

import java.io.Serializable;

/**
 * A doctor's service. code is the advice mode ("00", "01", "03"); check marks the chosen one.
 */
public class Dictionary implements Serializable {
    private String code;
    private String name;
    private boolean check;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
