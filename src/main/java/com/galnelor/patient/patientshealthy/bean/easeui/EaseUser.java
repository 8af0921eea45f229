package com.galnelor.patient.patientshealthy.bean.easeui;

import com.galnelor.patient.patientshealthy.utils.EaseCommonUtils;
import com.hyphenate.chat.EMContact;

import java.io.Serializable;

/**
 * Identity is the username alone. equals and hashCode ignore type, yType, avatar and nick, so two
 * instances differing only in those count as the same user in sets and maps.
 */
public class EaseUser extends EMContact implements Serializable {
    protected String type;
    protected String yType;
    protected String initialLetter;
    protected String avatar;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getyType() {
        return yType;
    }

    public void setyType(String yType) {
        this.yType = yType;
    }

    public EaseUser(String username) {
        this.username = username;
    }


    public EaseUser(String username, String type) {
        this.username = username;
        this.type = type;
    }
    public EaseUser(String username, String type, String yType) {
        this.username = username;
        this.type = type;
        this.yType = yType;
    }

    public String getInitialLetter() {
        // The letter is filled on first read and then cached. Changing the username later does not
        // refresh it unless setInitialLetter(null) is called first.
        if (initialLetter == null) {
            EaseCommonUtils.setUserInitialLetter(this);
        }
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int hashCode() {
        // The username must be non-null here and in equals. No constructor checks it, and a null
        // one throws NullPointerException.
        return 17 * getUsername().hashCode();
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof EaseUser) {
            return (getUsername().equals(((EaseUser) o).getUsername()));
        }
        return false;
    }

    public String toString() {
        // Falls back to the username when no nick is set.
        return nick == null ? username : nick;
    }
}
