package com.galnelor.patient.patientshealthy.bean.pay;

import java.io.Serializable;

/**
 * Response envelope for a payment request. success, message and biz are read independently, and
 * nothing here links biz to success.
 */
public class AdviceAirPayBean implements Serializable {

    /**
     * message : string
     * biz : {"payId":29791,"aliPay":"string","payModel":"app","wechatPay":{}}
     * success : true
     */

    private String message;
    private BizBean biz;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BizBean getBiz() {
        return biz;
    }

    public void setBiz(BizBean biz) {
        this.biz = biz;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class BizBean implements Serializable{
        /**
         * payId : 29791
         * aliPay : string
         * payModel : app
         * wechatPay : {}
         */

        private int payId;
        private String aliPay;
        /**
         * payModel is a free string; the field list shows "app" as one value.
         */
        private String payModel;
        /**
         * wechatPay is typed Object, so its runtime shape depends on whatever filled it. Java
         * serialization of this bean throws NotSerializableException if that value is not
         * Serializable.
         */
        private Object wechatPay;

        public int getPayId() {
            return payId;
        }

        public void setPayId(int payId) {
            this.payId = payId;
        }

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        public String getPayModel() {
            return payModel;
        }

        public void setPayModel(String payModel) {
            this.payModel = payModel;
        }

        public Object getWechatPay() {
            return wechatPay;
        }

        public void setWechatPay(Object wechatPay) {
            this.wechatPay = wechatPay;
        }
    }
}
