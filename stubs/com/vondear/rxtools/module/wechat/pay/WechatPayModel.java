// Stand-in for RxTools (not served for android.support): the fields of a WeChat pay request, carried as JSON.
package com.vondear.rxtools.module.wechat.pay;

public class WechatPayModel {
    String appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign;

    public WechatPayModel(String appid, String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign) {
        this.appid = appid;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.packageValue = packageValue;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.sign = sign;
    }
}
