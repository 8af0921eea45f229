package com.galnelor.patient.patientshealthy.hms.agent.common;

/**
 * Result of a push agent call: a result code.
 */
public interface ICallbackCode {
    void onResult(int rst);
}
