package com.galnelor.patient.patientshealthy.bean.member;

/**
 * getServicePeriod answer: biz is the user's membership in force, null when there is none.
 */
public class Member {

    private String message;
    private MemberData.RowsBean biz;

    public String getMessage() {
        return message;
    }

    public MemberData.RowsBean getBiz() {
        return biz;
    }
}
