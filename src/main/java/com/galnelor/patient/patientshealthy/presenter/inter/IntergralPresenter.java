/*
 * Loads one page of a member's integral records and passes the rows and the total count to the
 * view. updateList turns its three string arguments into query parameters and sends a GET through
 * OkGoHelper. When a view is attached, the success callback forwards the parsed rows and total to
 * showList. No view call is made on error.
 */
package com.galnelor.patient.patientshealthy.presenter.inter;

import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.inter.GetAssociatorIntegralsBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.inter.IntergralContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class IntergralPresenter extends RxPresenter<IntergralContract.View> implements IntergralContract.Presenter<IntergralContract.View> {

    @Inject
    public IntergralPresenter() {
    }

    @Override
    public void updateList(String associatorId, String currentPage, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        // The TypeToken names the whole envelope, HttpResponse around HttpListResponse, while the
        // callback is typed to the inner HttpListResponse, so both generic types must change
        // together if the bean type changes.
        new OkGoHelper(mView).get(HttpConstant.URL_INTERGRALS, params, new TypeToken<HttpResponse<HttpListResponse<GetAssociatorIntegralsBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<GetAssociatorIntegralsBean>>() {
            @Override
            public void success(HttpListResponse<GetAssociatorIntegralsBean> data) {
                if (mView != null) {
                    mView.showList(data.getRows(),data.getTotal());
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }
}
