package com.galnelor.patient.patientshealthy.bean.mymess;

import java.io.Serializable;

/**
 * One question of a feedback questionnaire with the answer given.
 */
public class AssociatorFeedbackAnswer implements Serializable {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
