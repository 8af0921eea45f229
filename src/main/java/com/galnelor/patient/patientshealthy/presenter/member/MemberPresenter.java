/*
 * Loads member services for the view and submits renewal fee orders. getMemberService asks for the
 * first page of 20 entries, parses the raw body with Gson into MemberData, and passes its rows and
 * total to the view. renewalFeeService is static and has no view, so it builds an object map,
 * posts it, and only logs the response.
 */
package com.galnelor.patient.patientshealthy.presenter.member;

import android.util.Log;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.member.MemberData;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.member.MemberContract;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MemberPresenter extends RxPresenter<MemberContract.View> implements MemberContract.Presenter<MemberContract.View> {

    @Inject
    public MemberPresenter(){}

    @Override
    public void getMemberService() {
        Map<String, String> map = new HashMap<>();//参数集合
        // The page number and size are fixed, so only the first 20 services are ever requested
        // here.
        map.put("currentPage", Integer.toString(1));
        map.put("pageSize",Integer.toString(20));

        new OkGoHelper(mView).get(HttpConstant.GET_MEMBER_SERVICES, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtils.e("sss"+s);
                MemberData bean = new Gson().fromJson(s,MemberData.class);
                mView.showMemberData(bean.getRows(),bean.getTotal());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failure is only logged and the view is not notified.
                LogUtils.e("sss"+response.body());
            }
        });
    }



    /**
     * Because it is static, it can be called without a presenter instance; its result is only
     * logged, so a caller cannot see whether the renewal succeeded.
     */
    public static void renewalFeeService(String associatorId, Integer recordId, Integer openingDuration){
        Map<String, Object> map = new HashMap<>();//参数集合
        map.put("associatorId", associatorId);
        map.put("recordId", recordId);
        map.put("openingDuration", openingDuration);
        map.put("payMode", "02");
        map.put("tradeMode", "03");

        // postObj takes a map of Objects, which lets recordId and openingDuration go out as
        // Integers; the helper is given null because no view exists here.
        new OkGoHelper(null).postObj(HttpConstant.REMEWAL_FEE_SERVICE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("ssok", "onSuccess: "+ (String)response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("ssok", "onError: "+ (String)response.body());
            }
        });
    }
}
