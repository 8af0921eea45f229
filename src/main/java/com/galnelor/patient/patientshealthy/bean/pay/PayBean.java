package com.galnelor.patient.patientshealthy.bean.pay;

/**
 * Reply of a WeChat bill order: the fields WeChat's PayReq takes, as in a consultation's order.
 */
public class PayBean {
    private BizBean biz;

    public BizBean getBiz() {
        return biz;
    }

    public static class BizBean extends AdvicePayBean.BizBean.WechatPayBean {

        public String getPackageX() {
            return getPackages();
        }
    }
}
