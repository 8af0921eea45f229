package com.galnelor.patient.patientshealthy.bean;

/**
 * The envelope read without a type: {success, message, biz}.
 */
public class RequestModel {

    private String message;
    private Object biz;

    public String getMessage() {
        return message;
    }

    public Object getBiz() {
        return biz;
    }
}
