package com.galnelor.patient.patientshealthy.bean.pay;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a WeChat bill order: the fields WeChat's PayReq takes.
 */
public class PayBean {
    private BizBean biz;

    public BizBean getBiz() {
        return biz;
    }

    public static class BizBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
