/*
 * Holds the app's custom push-receive permission name as a constant.
 */
package com.galnelor.patient.patientshealthy;

public final class Manifest {

    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.galnelor.patient.patientshealthy.permission.MIPUSH_RECEIVE";
    }
}
