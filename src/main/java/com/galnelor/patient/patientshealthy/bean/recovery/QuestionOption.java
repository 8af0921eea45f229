package com.galnelor.patient.patientshealthy.bean.recovery;

/**
 * checked is the client's own choice state, not sent by the server.
 */
public class QuestionOption {
    private int optionId;
    private String optionCode;
    private String optionRemark;
    private boolean checked;

    public int getOptionId() {
        return optionId;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getOptionRemark() {
        return optionRemark;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
