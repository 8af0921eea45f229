/*
 * Sends a patient's appointment and online-advice requests and passes each reply to the
 * AppointContract view in mView. Each method fills a map of string parameters and hands it, with a
 * URL, to a new OkGoHelper whose callback runs when the reply arrives. Four methods use a typed
 * RequestCallback built with a Gson TypeToken and show failures as a toast. advicePay instead uses
 * a raw StringCallback and parses the body with Gson itself. The class holds no fields of its own.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.bean.easeui.GetDppointmentListBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdviceAirPayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdvicePayBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.appointment.AppointContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AppointPresenter extends RxPresenter<AppointContract.View> implements AppointContract.Presenter<AppointContract.View> {

    @Inject
    public AppointPresenter() {

    }

    @Override
    public void getAppointData(String associatorId, String skip, String rows,String status) {
        Map<String,String> maps = new HashMap<>();
        maps.put("associatorId",associatorId);
        // skip and rows are already Strings, so appending "" only turns a null into the text
        // "null".
        maps.put("skip",skip+"");
        maps.put("rows", rows+"");
        maps.put("status",status);

        // Both the page's rows and the overall total from the reply go to showBbsData in one call.
        new OkGoHelper(mView).get(HttpConstant.URL_YUYUE_LIST, maps,
                new TypeToken<HttpResponse<HttpListResponse<GetDppointmentListBean>>>() {
                }.getType(), new RequestCallback<HttpListResponse<GetDppointmentListBean>>() {
            @Override
            public void success(HttpListResponse<GetDppointmentListBean> result) {
                // mView is checked when the reply comes back, not when the request is made,
                // because the reply arrives later.
                if (mView!=null){
                    //网络请求数据回来之后调用view层的方法
                    mView.showBbsData(result.getRows(),result.getTotal());
                }
            }
            // Failures are shown to the user as a toast.
            @Override
            public void error(String msg) {
                ToastUtils.showMessage(msg, 3);
            }
        });
    }

    @Override
    public void putAppoint(GetDppointmentListBean bean, String status) {
        Map<String,String> maps = new HashMap<>();

        String url;
        // status "09" picks the cancel endpoint, which needs only adviceId. Any other status picks
        // the handle endpoint, which also sends associatorId, doctorId and the current time from
        // getTime as ensureTime. status only selects the URL and is not sent.
        if (status.equals("09")){
            url = "/api/onlineadvice/cancelAppointment.json";
            maps.put("adviceId",bean.getAdviceId()+"");
        }else {
            maps.put("adviceId",bean.getAdviceId()+"");
            url = "/api/onlineadvice/handleAppointment.json";
            maps.put("associatorId",bean.getAssociatorId()+"");
            maps.put("doctorId",bean.getDoctorId()+"");
            maps.put("ensureTime",getTime(new Date()));
        }

        new OkGoHelper(mView).post(HttpConstant.URL_BASE+url,maps,
                new TypeToken<HttpResponse>(){}.getType(),new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse msg) {
                // The reply body is not read; success just calls onRefresh(true) on the view.
                if (mView!=null)
                    mView.onRefresh(true);
            }

            @Override
            public void error(String message) {
                ToastUtils.showMessage(message, 3);
            }
        });
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone. HH is
     * the 24-hour clock, so 2:05:09 pm prints as 14:05:09 after the date.
     */
    private String getTime(Date date){
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format2.format(date);
    }

    @Override
    public void findAssociatorAdvices(String associatorId,String currentPage,String pageSize,String adviceReplyStatus) {
        // This list pages by currentPage and pageSize instead of skip and rows, and
        // adviceReplyStatus travels under the key status.
        Map<String, String> map = new HashMap<>();
        map.put("associatorId",associatorId);
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("status",adviceReplyStatus);
        new OkGoHelper(mView).get(HttpConstant.FINDASSOCIATORADVICES, map,
                new TypeToken<HttpResponse<HttpListResponse<OnlineAdvice>>>() {
                }.getType(), new RequestCallback<HttpListResponse<OnlineAdvice>>() {
            @Override
            public void success(HttpListResponse<OnlineAdvice> result) {
                if(mView != null){
                    //网络请求数据回来之后调用view层的方法
                    if (result != null && result.getRows() != null && result.getRows().size() > 0) {
                        // Reached only when there is at least one row. A null result, null rows or
                        // zero rows fall to the else branch, so onFindAssociatorAdvices gets
                        // either a non-empty result or null.
                        mView.onFindAssociatorAdvices(result);
                    }else {
                        mView.onFindAssociatorAdvices(null);
                    }
                }
            }

            @Override
            public void error(String m) {
                // Like getAppointData, this request shows its error text to the user as a toast.
                ToastUtils.showMessage(m, 3);
            }
        });
    }


    @Override
    public void cancelAdvice(String associatorId, String adviceId) {
        Map<String,String> maps = new HashMap<>();
        maps.put("associatorId", associatorId);
        maps.put("adviceId",adviceId);
        // The reply's String payload, not a bean, is what success receives and forwards to
        // onCancelAdvice.
        new OkGoHelper(mView).post(HttpConstant.CANCELADVICE,maps,
                new TypeToken<HttpResponse<String>>(){}.getType(),new RequestCallback<String>() {
            @Override
            public void success(String msg) {
                if (mView!=null)
                    mView.onCancelAdvice(msg);
            }

            @Override
            public void error(String message) {
                ToastUtils.showMessage(message,3);
            }
        });
    }

    @Override
    public void advicePay(String associatorId, String adviceId, final String payMode) {
        Map<String,String> maps = new HashMap<>();
        maps.put("associatorId", associatorId);
        maps.put("adviceId",adviceId);
        maps.put("payMode", payMode);
        // Only payMode "01" adds tradeMode "03". The same test in onSuccess picks the reply bean,
        // which is why payMode is declared final so the callback can read it.
        if (payMode.equals("01")){
            maps.put("tradeMode","03");
        }
        new OkGoHelper(mView).post(HttpConstant.ADVICEPAY, maps, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                 Gson gson = new Gson();
                // "01" parses as AdvicePayBean for getPayInfo, and any other mode as
                // AdviceAirPayBean for getAirPayInfo. Gson returns null for an empty body, which
                // the bean checks turn into no view call.
                if (payMode.equals("01")){
                    AdvicePayBean bean = gson.fromJson(response.body(), AdvicePayBean.class);
                    if (mView != null && bean != null) {
                        mView.getPayInfo(bean);
                    }
                }else {
                    AdviceAirPayBean bean = gson.fromJson(response.body(), AdviceAirPayBean.class);
                    if (mView != null && bean != null) {
                        mView.getAirPayInfo(bean);
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Failure runs only the StringCallback default: no toast and no view call, unlike
                // the other four requests.
                super.onError(response);
            }
        });
    }


}
