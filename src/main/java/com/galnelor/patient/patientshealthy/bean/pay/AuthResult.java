/*
 * Parses an authorisation result map once, in the constructor. resultStatus is copied straight
 * from the map. The "result" text is split on "&", and result_code and auth_code are taken from
 * their parts, optionally stripped of surrounding quotes. Getters then return whatever was found,
 * or null.
 */
package com.galnelor.patient.patientshealthy.bean.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay authorisation: resultStatus, and result_code and auth_code read from the
 * "&"-joined result text.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            // With a null map, all three fields stay null.
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // An empty or missing result text still keeps resultStatus but leaves both codes null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // For example, result_code="200"&auth_code="AB" with removeBrackets true gives resultCode
        // 200 and authCode AB. A repeated key overwrites the earlier value.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code")) {
                resultCode = getValue("result_code=", value, removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = getValue("auth_code=", value, removeBrackets);
            }
        }
    }

    /**
     * Returns the text after the header. Quotes are removed only when the value both starts and
     * ends with one. The length > 1 test stops a lone " from being cut with substring(1, 0).
     */
    private String getValue(String header, String data, boolean removeBrackets) {
        String value = data.substring(header.length());
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
