package com.galnelor.patient.patientshealthy.bean.consult;

/**
 * A disease the apply form offers in its picker.
 */
public class Disease {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The text the picker shows.
     */
    @Override
    public String toString() {
        return name;
    }
}
