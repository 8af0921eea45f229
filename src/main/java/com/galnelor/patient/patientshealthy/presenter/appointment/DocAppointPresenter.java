/*
 * Loads pages of doctors for the DocAppinContract view. Both methods send skip and rows as a GET
 * to the same GET_FOREIGN_DOCTOR_LIST endpoint, parse the raw body with Gson into HomeDoc, and
 * pass its rows and total to showBbsData. getForeignDoctorList differs only in adding a country
 * value. On failure the error is logged and the view is not called.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import android.util.Log;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.appointment.DocAppinContract;
import com.galnelor.patient.patientshealthy.presenter.home.HomeDoc;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DocAppointPresenter extends RxPresenter<DocAppinContract.View> implements DocAppinContract.Presenter<DocAppinContract.View> {

    @Inject
    public DocAppointPresenter() {

    }

    @Override
    public void getList(String keywords, int skip, int rows) {

        Map<String,String> params= new HashMap<>();
        params.put("skip",skip+"");
        params.put("rows",rows+"");

        new OkGoHelper(mView).get(HttpConstant.GET_FOREIGN_DOCTOR_LIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                HomeDoc doc = gson.fromJson(response.body(),HomeDoc.class);
                // The view is called only when the parsed HomeDoc passes EmptyUtils.isNotEmpty and
                // mView is still set. Gson yields null for an empty body, and that null is tested
                // here too.
                if (EmptyUtils.isNotEmpty(doc)) {
                    if(mView != null){
                        //网络请求数据回来之后调用view层的方法
                        mView.showBbsData(doc.getRows(), doc.getTotal());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // After the StringCallback default handling, the body text of the failed reply is
                // written to the Android log under the tag mDocList.
                Log.e("mDocList", "onError: "+response.body() );
            }
        });
    }

    @Override
    public void getForeignDoctorList(String keywords, int skip, int rows) {
        Map<String,String> params= new HashMap<>();
        params.put("skip",skip+"");
        params.put("rows",rows+"");
        //地区 2 国外
        params.put("country","2");

        // Same endpoint, parsing and view call as getList; only the added country parameter
        // separates the two requests.
        new OkGoHelper(mView).get(HttpConstant.GET_FOREIGN_DOCTOR_LIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                HomeDoc doc = gson.fromJson(response.body(),HomeDoc.class);
                if (EmptyUtils.isNotEmpty(doc)) {
                    if(mView != null){
                        //网络请求数据回来之后调用view层的方法
                        mView.showBbsData(doc.getRows(), doc.getTotal());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("mDocList", "onError: "+response.body() );
            }
        });
    }

}
