/*
 * Maps two-character status codes to display tags: each constant holds a code and a tag, and
 * getOnlineAdviceStatus scans the constants in declaration order for a matching code.
 */
package com.galnelor.patient.patientshealthy.bean;

import com.galnelor.patient.patientshealthy.utils.StringUtils;

import java.io.Serializable;

public enum OnlineAdviceStatus implements Serializable {
    TEMP_STORAGE("01","待支付"),
    APPLYED("02","待咨询"),
    ALLOTED("03","待咨询"),
    COMPLETED("04","已完成"),
    /**
     * Shares code "04" with COMPLETED, so a lookup of "04" stops at COMPLETED first and returns
     * its tag.
     */
    EVALUATED("04","已评价"),
    CANCELED("09","已取消");

    private String code;
    private String tag;

    private OnlineAdviceStatus(String code,String tag){
        this.code=code;
        this.tag=tag;
    }
    public String getCode(){
        return code;
    }
    public String getTag(){
        return tag;
    }

    public static String getOnlineAdviceStatus(String adviceCode){
        if(StringUtils.isNotEmpty(adviceCode)){
            for(OnlineAdviceStatus status:OnlineAdviceStatus.values()){
                if(StringUtils.equals(adviceCode,status.getCode())){
                    return status.tag;
                }
            }
        }
        return "";
    }



}
