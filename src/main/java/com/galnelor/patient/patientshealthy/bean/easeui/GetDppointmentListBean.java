/*
 * Holds the adviceId, associatorId and doctorId of one appointment row, all read-only once filled.
 * Being Serializable, a row can be written out whole.
 */
package com.galnelor.patient.patientshealthy.bean.easeui;

import java.io.Serializable;

/**
 * One row of the appointment list.
 */
public class GetDppointmentListBean implements Serializable {
    private int adviceId;
    private int associatorId;
    private int doctorId;

    public int getAdviceId() {
        return adviceId;
    }

    public int getAssociatorId() {
        return associatorId;
    }

    public int getDoctorId() {
        return doctorId;
    }
}
