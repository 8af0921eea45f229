/*
 * Holds a member's profile as filled from an answer body. associatorId, nickName, phoneNumber and
 * path have setters, so edits to those four can be applied to the held object. The other fields,
 * such as name, sexCode, idCard and the linkman details, are read-only.
 */
package com.galnelor.patient.patientshealthy.bean.message;

public class GetprofileBean {

    private int associatorId;
    private String nickName;
    private String name;
    /**
     * The sex is kept as the code string that was sent, not as a readable word.
     */
    private String sexCode;
    private String idCard;
    private String phoneNumber;
    private String linkman;
    private String linkmanPhone;
    private String address;
    private String path;

    public int getAssociatorId() {
        return associatorId;
    }

    public void setAssociatorId(int associatorId) {
        this.associatorId = associatorId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public String getSexCode() {
        return sexCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
