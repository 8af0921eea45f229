/*
 * Drives the consultation application against the server. It loads the disease list, submits
 * general or doctor-specific requests, uploads a photo for a consultation, fetches the member's
 * latest consultation and requests payment details. Most calls use OkGoHelper with a Gson token
 * for the HttpResponse envelope and a RequestCallback typed by the inner payload. upload and
 * advicePay use raw StringCallbacks and parse the body themselves. Both submit methods report
 * through the same onAdviceMedicalService callback, and errors from the typed calls go to
 * ToastUtils. Every view call is guarded by a null check on mView, because results arrive
 * asynchronously.
 */
package com.galnelor.patient.patientshealthy.presenter.consult;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.consult.Disease;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.bean.pay.AdviceAirPayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdvicePayBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.consult.ApplyContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A simple Presenter to implement Presenter basic capability.
 */
public class ApplyPresenter extends RxPresenter<ApplyContract.View> implements ApplyContract.Presenter<ApplyContract.View> {

    @Inject
    public ApplyPresenter() {
    }

    /**
     * Posts the six consultation fields to the general consultation endpoint. The view only hears
     * about a non-null OnlineAdvice, so a successful reply without data makes no view call. A
     * failure only passes the server message to ToastUtils.showMessage.
     */
    @Override
    public void adviceMedicalService(String associatorId, String age, String occupation, String diseaseCode, String problem, String description) {
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);
        params.put("age", age);
        params.put("occupation", occupation);
        params.put("diseaseCode", diseaseCode);
        params.put("problem", problem);
        params.put("description", description);

        //类型token，用于Gson解析返回数据
        Type type = new TypeToken<HttpResponse<OnlineAdvice>>() {
        }.getType();
        RequestCallback<OnlineAdvice> commonCallback = new RequestCallback<OnlineAdvice>() {

            @Override
            public void success(OnlineAdvice data) {
                if (mView != null && data != null) {
                    mView.onAdviceMedicalService(data);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showMessage(msg, 3);
            }
        };
        new OkGoHelper(mView).post(HttpConstant.ADVICEMEDICALSERVICE, params, type, commonCallback);
    }


    /**
     * 疾病表
     */
    @Override
    public void getDiseases() {
        // No query parameters are sent, hence the null map passed to get below.
        Type type = new TypeToken<HttpResponse<List<Disease>>>() {
        }.getType();
        RequestCallback<List<Disease>> commonCallback = new RequestCallback<List<Disease>>() {
            @Override
            public void success(List<Disease> data) {
                if (mView != null) {
                    // The view receives the list only when it holds at least one disease. A null
                    // or empty list leaves the view uncalled.
                    if (data != null && data.size() > 0) {
                        mView.onDiseases(data);
                    }
                }

            }

            @Override
            public void error(String msg) {
                ToastUtils.showMessage(msg, 3);
            }
        };
        new OkGoHelper(mView).get(HttpConstant.GETDISEASES, null, type, commonCallback);

    }

    /**
     * Wraps the single file in a list for OkGoHelper.file. A null file still sends the request,
     * with an empty list and only adviceId.
     */
    @Override
    public void upload(String adviceId, File file) {
        List<File> fileList = new ArrayList<>();
        if (file != null) {
            // A new File object is built from the same path, so the list refers to the same
            // location through a separate object.
            fileList.add(new File(file.getPath()));
        }
        Map<String, String> params = new HashMap<>();
        params.put("adviceId", adviceId);

        new OkGoHelper(mView).file(HttpConstant.UPLOAD, fileList, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Gson gson = new Gson();
                RequestModel requestModel = gson.fromJson(s, RequestModel.class);
                // A parsed reply whose message is "ok" gives onUpload(true). Any other message, or
                // a body that parses to null, gives onUpload(false). Every completed response
                // therefore reaches the view while it is set.
                if (mView != null && EmptyUtils.isNotEmpty(requestModel)) {
                    if ("ok".equals(requestModel.getMessage())) {
                        mView.onUpload(true);
                    } else {
                        mView.onUpload(false);
                    }
                } else if (mView != null) {
                    mView.onUpload(false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows a fixed toast and also reports false to the view, so
                // the view sees the same outcome as a rejected reply.
                ToastUtils.showMessage("图片上传失败，请您在聊天过程中补传照片", 3);
                if (mView != null) {
                    mView.onUpload(false);
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
            }
        });
    }

    /**
     * 专家在线申请
     */
    @Override
    public void adviceDoctor(String doctorId, String associatorId, String age, String occupation, String diseaseCode, String problem,
                             String description, String adviceMode, String bespeakTime,String sex) {
        // Sends the same fields as the general request plus doctorId, adviceMode and sex, to a
        // different endpoint. The result still comes back through onAdviceMedicalService.
        Map<String, String> params = new HashMap<>();
        params.put("doctorId", doctorId);
        params.put("associatorId", associatorId);
        params.put("age", age);
        params.put("occupation", occupation);
        params.put("diseaseCode", diseaseCode);
        params.put("problem", problem);
        params.put("description", description);
        params.put("adviceMode", adviceMode);
        params.put("sex",sex);

        // bespeakTime is optional. The key is left out of the map entirely when
        // StringUtils.isNotEmpty rejects the value, rather than being sent blank.
        if (StringUtils.isNotEmpty(bespeakTime)) {
            params.put("bespeakTime", bespeakTime);
        }
        //类型token，用于Gson解析返回数据
        Type type = new TypeToken<HttpResponse<OnlineAdvice>>() {
        }.getType();
        RequestCallback<OnlineAdvice> commonCallback = new RequestCallback<OnlineAdvice>() {



            @Override
            public void success(OnlineAdvice data) {
                if (mView != null && data != null) {
                    mView.onAdviceMedicalService(data);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showMessage(msg, 3);
            }
        };
        new OkGoHelper(mView).post(HttpConstant.ADVICEDOCTOR, params, type, commonCallback);
    }

    /**
     * 获取用户最新的一条咨询
     */
    @Override
    public void getLastOnlineAdvice(String associatorId) {
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);

        //类型token，用于Gson解析返回数据
        Type type = new TypeToken<HttpResponse<OnlineAdvice>>() {
        }.getType();
        RequestCallback<OnlineAdvice> commonCallback = new RequestCallback<OnlineAdvice>() {

            // Unlike the other typed calls, both outcomes reach the view. A missing payload and a
            // failed request are both passed on as null, so onGetLastOnlineAdvice must accept
            // null. Both branches here amount to passing data through unchanged.
            @Override
            public void success(OnlineAdvice data) {
                if (mView != null) {
                    if (data != null) {
                        mView.onGetLastOnlineAdvice(data);
                    } else {
                        mView.onGetLastOnlineAdvice(null);
                    }
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.onGetLastOnlineAdvice(null);
                }
            }
        };
        new OkGoHelper(mView).get(HttpConstant.GETLASTONLINEADVICE, params, type, commonCallback);
    }

    /**
     * 支付功能
     */
    @Override
    public void advicePay(String associatorId, String adviceId, final String payMode) {
        // payMode must not be null, because equals is called on it both here and again in the
        // response handler.
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);
        params.put("adviceId", adviceId);
        params.put("payMode", payMode);
        // payMode decides both the request and the parsing. With "01", an extra tradeMode of "03"
        // is posted and the reply is parsed as AdvicePayBean for getPayInfo. Any other mode sends
        // only the three base fields, and the reply is parsed as AdviceAirPayBean for
        // getAirPayInfo.
        if (payMode.equals("01")) {
            params.put("tradeMode", "03");
        }
        new OkGoHelper(mView).post(HttpConstant.ADVICEPAY, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();

                if (payMode.equals("01")) {
                    Log.e("tt", "onSuccess: " + response.body());
                    AdvicePayBean requestModel = gson.fromJson(response.body(), AdvicePayBean.class);
                    if (mView != null && requestModel != null) {
                        mView.getPayInfo(requestModel);
                    }
                } else {
                    AdviceAirPayBean requestModel = gson.fromJson(response.body(), AdviceAirPayBean.class);
                    if (mView != null && requestModel != null) {
                        mView.getAirPayInfo(requestModel);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failure gets only the base StringCallback handling, and the view is not told.
                super.onError(response);
            }
        });
    }


}
