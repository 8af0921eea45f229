/*
 * Receives WeChat's callbacks. onCreate and onNewIntent hand each intent to the SDK, which calls
 * onReq or onResp. A sign-in answer is posted on RxBus, and the screen closes after either
 * callback.
 */
package com.galnelor.patient.patientshealthy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen: a sign-in answer goes to LoginBootActivity as Event.WeChatLogin.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // An intent the SDK cannot handle closes the screen at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so getIntent returns the latest intent when this instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            Event.WeChatLogin login = new Event.WeChatLogin();
            // Only ERR_OK counts as signed in; a cancel or a denial gives false.
            login.isLogin = resp.errCode == BaseResp.ErrCode.ERR_OK;
            // The code is copied even when the sign-in failed.
            login.loginCode = ((SendAuth.Resp) resp).code;
            RxBus.INSTANCE.post(login);
        }
        finish();
    }
}
