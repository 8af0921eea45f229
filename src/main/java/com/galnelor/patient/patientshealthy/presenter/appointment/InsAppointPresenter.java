/*
 * Loads pages of institutions for the InsAppinContract view with a GET to URL_ORGAN_LIST. The raw
 * body is parsed with Gson inside a StringCallback rather than through a typed RequestCallback. A
 * failed request reaches no view method.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.organ.GetOrganListBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.appointment.InsAppinContract;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InsAppointPresenter extends RxPresenter<InsAppinContract.View> implements InsAppinContract.Presenter<InsAppinContract.View> {

    @Inject
    public InsAppointPresenter() {

    }

    /**
     * Requests one page of institutions by skip and rows and parses the reply as
     * GetOrganListBean. The view receives its list and total.
     */
    @Override
    public void getList(String keywords, int skip, int rows) {

        Map<String,String> params= new HashMap<>();
        params.put("skip",skip+"");
        params.put("rows",rows+"");

        new OkGoHelper(mView).get(HttpConstant.URL_ORGAN_LIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                GetOrganListBean bean = gson.fromJson(response.body(),GetOrganListBean.class);
                // A missing view, or a bean that fails EmptyUtils.isNotEmpty, skips the view call;
                // this covers the null Gson returns for an empty body. Rows come from getList
                // here, not getRows as in the doctor presenter.
                if(mView != null && EmptyUtils.isNotEmpty(bean)){
                    //网络请求数据回来之后调用view层的方法
                    mView.showBbsData(bean.getList(), bean.getTotal());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only the StringCallback default runs on failure; nothing is logged or shown.
                super.onError(response);
            }
        });
    }

}
