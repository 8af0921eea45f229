/*
 * Fetches one page of a member's feedback from the server and passes it to the view. The view gets
 * null for an empty page, a missing body or a failed request. Each request goes through a new
 * OkGoHelper built around the current view. The view may be detached when the response arrives, so
 * it is null-checked before each call into it.
 */
package com.galnelor.patient.patientshealthy.presenter.mymess;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.mymess.AssociatorFeedbackVO;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.mymess.MyFeedbackContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyFeedbackPresenter extends RxPresenter<MyFeedbackContract.View> implements MyFeedbackContract
        .Presenter<MyFeedbackContract.View> {
    @Inject
    public MyFeedbackPresenter() {
    }

    @Override
    public void getAssociatorFeedbacks(String associatorId, String currentPage, String pageSize) {
        // All three values are sent as string query parameters of a GET. The type token describes
        // the whole response envelope, while the callback is typed to its list payload.
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.get(HttpConstant.GETASSOCIATORFEEDBACKS, params, new TypeToken<HttpResponse<HttpListResponse<AssociatorFeedbackVO>>>() {
        }.getType(), new RequestCallback<HttpListResponse<AssociatorFeedbackVO>>() {
            @Override
            public void success(HttpListResponse<AssociatorFeedbackVO> data) {
                if (mView != null) {
                    // A page whose rows list is empty reaches the view as null, like a missing
                    // body, so the view handles it the same way as a failure.
                    if (data != null && data.getRows() != null && data.getRows().size() > 0) {
                        mView.onAssociatorFeedbacks(data);
                    } else {
                        mView.onAssociatorFeedbacks(null);
                    }
                }
            }

            @Override
            public void error(String errorMsg) {
                // The toast is shown even when the view has been detached.
                ToastUtils.showMessage(errorMsg, 4);
                if (mView != null) {
                    mView.onAssociatorFeedbacks(null);
                }
            }
        });
    }
}
