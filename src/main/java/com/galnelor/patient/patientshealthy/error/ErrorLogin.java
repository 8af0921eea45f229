/*
 * Callback interface that reports a login outcome as a single boolean flag.
 */
package com.galnelor.patient.patientshealthy.error;

public interface ErrorLogin {
    void errorLogin(boolean isLogin);
}
