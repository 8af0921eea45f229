/*
 * Holds a monthly feedback questionnaire: its examId, its name and the questions, each of which
 * carries its own options.
 */
package com.galnelor.patient.patientshealthy.bean.recovery;

import java.util.List;

/**
 * 月反馈问卷
 */
public class FeedbackExamPaper {
    private int examId;
    private String name;
    private List<Question> questions;

    public int getExamId() {
        return examId;
    }

    public String getName() {
        return name;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
