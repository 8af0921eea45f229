/*
 * Posts a patient's rating and written comment on an advice to the ADVICECOMMENTS endpoint for the
 * EvaluateContract view. The reply's String payload goes to onEvaluate, and a failure message is
 * shown as a toast.
 */
package com.galnelor.patient.patientshealthy.presenter.appointment;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.appointment.EvaluateContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EvaluatePresenter extends RxPresenter<EvaluateContract.View> implements EvaluateContract.Presenter<EvaluateContract.View> {

    @Inject
    public EvaluatePresenter() {

    }

    @Override
    public void getEvaluate(String adviceId, String associatorId, int adviceScore,String evaluateText) {
        Map<String,String> maps = new HashMap<>();
        maps.put("adviceId",adviceId);
        maps.put("associatorId",associatorId);
        // The int score is sent as its decimal text, so 5 becomes "5"; the free text goes under
        // the key comments.
        maps.put("score",String.valueOf(adviceScore));
        maps.put("comments",evaluateText);
        new OkGoHelper(mView).post(HttpConstant.ADVICECOMMENTS,maps,
                new TypeToken<HttpResponse<String>>(){}.getType(),new RequestCallback<String>() {
            @Override
            public void success(String msg) {
                // mView is re-checked because the reply arrives after the request call has
                // returned.
                if (mView != null) {
                    mView.onEvaluate(msg);
                }
            }

            @Override
            public void error(String message) {
                ToastUtils.showMessage(message,3);
            }
        });
    }
}
