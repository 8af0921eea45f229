package com.galnelor.patient.patientshealthy.helper;

/**
 * Push token of the phone maker's push service. Plain stand-in: no such service here, so there is
 * no token to ask for.
 */
public class HMSPushHelper {
    private static HMSPushHelper instance;

    public static HMSPushHelper getInstance() {
        if (instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    public void getHMSPushToken() {
    }
}
