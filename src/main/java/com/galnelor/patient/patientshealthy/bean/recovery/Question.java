/*
 * One question of a feedback paper, holding its id, its text and the options offered. getOptions
 * returns the held list itself.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import java.util.List;

public class Question {
    private int questionId;
    private String question;
    private List<QuestionOption> options;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }
}
