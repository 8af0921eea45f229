/*
 * Books a doctor appointment, records a payment for an advice and uploads local files, reporting
 * each outcome to the YuYueContract view. yuyue and fileUpload parse the raw body with Gson and
 * treat a message of "ok" as success. pay uses a typed RequestCallback and reports both outcomes
 * through pay(boolean). yuyue can send a list of paths as one joined thumbnailPath value.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.appointment.YuyueFileDomain;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.appointment.YuYueContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class YuYuePresenter extends RxPresenter<YuYueContract.View> implements YuYueContract.Presenter<YuYueContract.View> {

    @Inject
    public YuYuePresenter() {

    }

    @Override
    public void yuyue(String doctorId, String associatorId, String problem, String description, String adviceMode, String BespeakTime, String consultationType, List<String> d) {
        Map<String,String> maps = new HashMap<>();
        maps.put("doctorId",doctorId);
        maps.put("associatorId",associatorId);
        maps.put("problem",problem);
        maps.put("description",description);
        maps.put("adviceMode","01");
        maps.put("bespeakTime",BespeakTime);
        maps.put("consultationType","1");
        // A null or empty list leaves thumbnailPath out entirely. Otherwise every path but the
        // last is followed by a comma, so ["a.jpg", "b.jpg", "c.jpg"] becomes "a.jpg,b.jpg,c.jpg".
        if (d != null && d.size() > 0) {
            // 多个路径以逗号拼接
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < d.size(); i++) {
                if(i == d.size() - 1){
                    stringBuilder.append(d.get(i));
                } else {
                    stringBuilder.append(d.get(i) + ",");
                }
            }
            maps.put("thumbnailPath",stringBuilder.toString());
        }

        new OkGoHelper(mView).post(HttpConstant.URL_YUYUE,maps, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                RequestModel  model = gson.fromJson(response.body(),RequestModel.class);
                // A message of "ok" counts as success: the view gets code 0, the biz payload cast
                // to String, and a fixed status text. Any other message gives code 1, with the
                // server's message in both text slots. A null model, as Gson returns for an empty
                // body, reaches no view method.
                if(model != null && model.getMessage().equals("ok")){
                    if (mView!=null)
                        mView.yuyue(0,(String) model.getBiz(),"已预约");
                }else{
                    if (mView!=null && model != null)
                        mView.yuyue(1,model.getMessage(),model.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void pay(String adviceId) {
        Map<String, String> map = new HashMap<>();
        map.put("adviceId",adviceId);
        // Failure is reported here too: error calls pay(false), so the view hears of both outcomes
        // and no toast is shown.
        new OkGoHelper(mView).post(HttpConstant.PAYMENT, map,
                new TypeToken<HttpResponse>(){
                }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse result) {
                if(mView != null){
                    //网络请求数据回来之后调用view层的方法
                    mView.pay(true);
                }
            }

            @Override
            public void error(String msg) {
                if(mView != null){
                    mView.pay(false);
                }
            }
        });
    }

    @Override
    public void fileUpload(List<String> list) {
        List<File> files = new ArrayList<>();
        // Each path becomes a File in list order; an empty list uploads no files.
        for (int i = 0;i < list.size(); i++){
            files.add(new File(list.get(i)));
        }
        HashMap<String, String> map = new HashMap<>();
        // The parameter map is empty, so the files are the only content passed to the upload.
        new OkGoHelper(mView).file(HttpConstant.FILEUPLOD,
                files, map, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        YuyueFileDomain fileDomain = gson.fromJson(response.body(),YuyueFileDomain.class);
                        // Only a reply whose message is "ok" reaches the view, as its biz value;
                        // any other reply, like a failed request, is silent.
                        if (fileDomain != null && fileDomain.getMessage().equals("ok")) {
                            if(mView != null){
                                mView.fileUpload(fileDomain.getBiz());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
