package com.galnelor.patient.patientshealthy.utils;

import com.galnelor.patient.patientshealthy.bean.easeui.EaseUser;

public class EaseCommonUtils {

    /**
     * The upper-case first letter of the shown name (nick, else username), or "#" when it does not
     * start with a Latin letter.
     */
    public static void setUserInitialLetter(EaseUser user) {
        String name = user.toString();
        String letter = "#";
        if (name != null && name.length() > 0) {
            char c = Character.toUpperCase(name.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                letter = String.valueOf(c);
            }
        }
        user.setInitialLetter(letter);
    }
}
