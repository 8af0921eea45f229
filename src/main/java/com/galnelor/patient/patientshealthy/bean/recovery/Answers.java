package com.galnelor.patient.patientshealthy.bean.recovery;

/**
 * One answer of the questionnaire; its JSON form is what the answers request value holds.
 */
public class Answers {
    private int questionId;
    private int optionId;

    public Answers(int questionId, int optionId) {
        this.questionId = questionId;
        this.optionId = optionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getOptionId() {
        return optionId;
    }
}
