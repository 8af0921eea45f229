/*
 * Maps the reply in three levels: biz holds the payModel and a wechatPay object, and wechatPay
 * holds the signed fields. Every class is Serializable so the reply can be written out whole. A
 * caller reads getBiz().getWechatPay() and copies each field into the payment request.
 */
package com.galnelor.patient.patientshealthy.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of a WeChat consultation order: payModel "01" and the fields WeChat's PayReq takes.
 */
public class AdvicePayBean implements Serializable {
    private BizBean biz;

    public BizBean getBiz() {
        return biz;
    }

    public static class BizBean implements Serializable {
        private String payModel;
        private WechatPayBean wechatPay;

        public String getPayModel() {
            return payModel;
        }

        public WechatPayBean getWechatPay() {
            return wechatPay;
        }

        /**
         * Every field is a String, including timestamp, so the values are passed on exactly as
         * sent. PayBean.BizBean extends this class to reuse the same fields.
         */
        public static class WechatPayBean implements Serializable {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            /**
             * "package" is a Java keyword and cannot name a field, so Gson maps that JSON key onto
             * packages.
             */
            @SerializedName("package")
            private String packages;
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

            public String getPackages() {
                return packages;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
