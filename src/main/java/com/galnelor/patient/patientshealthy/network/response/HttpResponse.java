/*
 * Has no setters, so the three fields keep their Java defaults (false, null, null) until something
 * fills them directly.
 */
package com.galnelor.patient.patientshealthy.network.response;

/**
 * The server's envelope: {success, message, biz}.
 */
public class HttpResponse<T> {

    private boolean success;
    private String message;
    /**
     * The typed payload; T is chosen by each caller, for example a list response type.
     */
    private T biz;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getBiz() {
        return biz;
    }
}
