/*
 * Holds a member's summary: the ids, imCode, nickname, phone, path and the points total. Every
 * field is read-only, and the class is Serializable so the summary can be written out whole.
 */
package com.galnelor.patient.patientshealthy.bean.message;

import java.io.Serializable;

public class MessageBean implements Serializable {

    private int associatorId;
    private String imCode;
    private String nickName;
    private String phoneNumber;
    private String path;
    /**
     * The points total is an int.
     */
    private int integral;

    public int getAssociatorId() {
        return associatorId;
    }

    public String getImCode() {
        return imCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPath() {
        return path;
    }

    public int getIntegral() {
        return integral;
    }
}
