/*
 * Reports a request's outcome: success carries data of type T, error a message string.
 */
package com.galnelor.patient.patientshealthy.network.callback;

public interface RequestCallback<T> {
    void success(T data);

    void error(String msg);
}
