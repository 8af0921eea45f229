package com.galnelor.patient.patientshealthy.bean.pay;

/**
 * Reply of an Alipay bill order: biz is the signed order string.
 */
public class AirPayBean {
    private String biz;

    public String getBiz() {
        return biz;
    }
}
