/*
 * Hands each intent to the IWXAPI held by BaseApplication, which calls onResp. A pay answer is
 * posted on RxBus, and any answer closes the screen.
 */
package com.galnelor.patient.patientshealthy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galnelor.patient.patientshealthy.base.BaseApplication;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to a pay request: posts Event.WxPay with WeChat's error code (0 paid, -2
 * cancelled) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the sign-in screen, this one uses the application's shared API object, and it
        // stays open if the intent is not handled.
        BaseApplication.getInstance().api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, so getIntent matches the intent being handled.
        setIntent(intent);
        BaseApplication.getInstance().api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of other types close the screen without an event.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Event.WxPay pay = new Event.WxPay();
            // isPay marks only that an answer arrived; success or failure is in errCode.
            pay.isPay = true;
            pay.errCode = resp.errCode;
            RxBus.INSTANCE.post(pay);
        }
        finish();
    }
}
