/*
 * An area name paired with its code. Both are only read here.
 */
package com.galnelor.patient.patientshealthy.bean.area;

public class AreaCodeDomain {

    private String area;
    private String code;

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }
}
