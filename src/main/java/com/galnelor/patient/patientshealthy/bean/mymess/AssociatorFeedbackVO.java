package com.galnelor.patient.patientshealthy.bean.mymess;

import java.io.Serializable;
import java.util.List;

/**
 * Adds display names next to the ids inherited from AssociatorFeedback.
 */
public class AssociatorFeedbackVO extends AssociatorFeedback implements Serializable {

    private String associatorName;
    private String positionName;
    private String doctorName;

    public String getAssociatorName() {
        return associatorName;
    }

    public void setAssociatorName(String associatorName) {
        this.associatorName = associatorName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * answers stays null until set, so callers check before iterating. Serializing this object
     * also serializes the list and each element in it.
     */
    private List<AssociatorFeedbackAnswer> answers;

    public List<AssociatorFeedbackAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AssociatorFeedbackAnswer> answers) {
        this.answers = answers;
    }
}
