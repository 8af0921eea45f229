/*
 * Starts a WeChat app payment from order fields the caller already holds. It packs them with the
 * given sign into a WechatPayModel, turns that into JSON with Gson and hands it to
 * WechatPayTools.doWXPay, which reports back through the listener.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.vondear.rxtools.interfaces.OnSuccessAndErrorListener;
import com.vondear.rxtools.module.wechat.pay.WechatPayModel;
import com.vondear.rxtools.module.wechat.pay.WechatPayTools;

import java.util.SortedMap;
import java.util.TreeMap;

public class PayUtils {
    public static void wechatPayApp(Context context,String appid,String packaze,String partnerid,String sign,String prepayid,String timestamp,OnSuccessAndErrorListener successAndErrorListener) {
        // The sorted map only supplies the noncestr and timestamp read back for the model below.
        // The sign is used as passed in and is not computed here.
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("appid", appid);
        params.put("noncestr", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
        params.put("package", packaze);
        params.put("partnerid", partnerid);
        params.put("prepayid", prepayid);
        params.put("timestamp", timestamp);

        // The constructor takes appid, partnerid, prepayid, package, noncestr, timestamp and sign
        // in that order, which differs from this method's parameter order.
        WechatPayModel pay_params = new WechatPayModel(appid, partnerid,
                prepayid, packaze, params.get("noncestr"),
                params.get("timestamp"), sign);

        /*第一个参数是上下文，第二个是自己在微信平台注册的appid,第三个json格式的参数*/
        String json = new Gson().toJson(pay_params);
        WechatPayTools.doWXPay(context, appid, json,successAndErrorListener);
    }
}
