// Stand-in for RxTools (not served for android.support): sends a pay request through the WeChat SDK; reports only failures (the pay result comes to the app's WeChat pay callback screen).
package com.vondear.rxtools.module.wechat.pay;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtools.interfaces.OnSuccessAndErrorListener;

public class WechatPayTools {

    public static void doWXPay(Context context, String appid, String json, OnSuccessAndErrorListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        api.registerApp(appid);
        if (!api.isWXAppInstalled()) {
            listener.onError("未安装微信");
            return;
        }
        WechatPayModel model = new Gson().fromJson(json, WechatPayModel.class);
        PayReq req = new PayReq();
        req.appId = model.appid;
        req.partnerId = model.partnerid;
        req.prepayId = model.prepayid;
        req.packageValue = model.packageValue;
        req.nonceStr = model.noncestr;
        req.timeStamp = model.timestamp;
        req.sign = model.sign;
        if (!api.sendReq(req)) {
            listener.onError("微信支付请求失败");
        }
    }
}
