/*
 * Keeps only the associatorId of a login answer.
 */
package com.galnelor.patient.patientshealthy.bean.login;

public class LoginBean {

    private int associatorId;

    public int getAssociatorId() {
        return associatorId;
    }
}
