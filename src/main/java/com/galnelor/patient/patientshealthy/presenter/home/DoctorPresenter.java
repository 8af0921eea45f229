/*
 * Backs a doctor screen: it checks whether the user follows a doctor, follows and unfollows, and
 * loads the doctor's profile and the user's membership state. Each method builds a string map of
 * parameters, fires one request through OkGoHelper and reports through the view's callbacks. The
 * calls share no state besides mView and need no particular order. In follow calls the user is
 * always sent with type "1" and the doctor with type "2". Four methods decode through a TypeToken
 * and RequestCallback, while getMember parses the raw JSON string with Gson itself.
 */
package com.galnelor.patient.patientshealthy.presenter.home;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.fan.FindAttentionByUserIdBean;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.bean.member.Member;
import com.galnelor.patient.patientshealthy.bean.member.MemberData;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.doctor.DoctorContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DoctorPresenter extends RxPresenter<DoctorContract.View> implements DoctorContract.Presenter<DoctorContract.View> {

    /**
     * Injectable no-argument constructor, called by DoctorPresenter_Factory.
     */
    @Inject
    public DoctorPresenter() {
    }

    /**
     * Fetches every account this user follows (sent as fanId with fanType "1") and searches the
     * rows for followersId; the doctor id is not sent, so the match happens on the client.
     */
    @Override
    public void findAttention(String userId, final String followersId) {
        Map<String, String> map = new HashMap<>();
        map.put("fanId", userId);
        map.put("fanType", "1");
        new OkGoHelper(mView).get(HttpConstant.FINDATTENTIONBYUSERID, map, new TypeToken<HttpResponse<HttpListResponse<FindAttentionByUserIdBean>>>() {
        }.getType(), new RequestCallback<HttpListResponse<FindAttentionByUserIdBean>>() {
            @Override
            public void success(HttpListResponse<FindAttentionByUserIdBean> findAttentionByUserIdBeanHttpListResponse) {
                // When the response is missing or has no rows, the view is told the doctor is not
                // followed.
                if (null != findAttentionByUserIdBeanHttpListResponse &&
                        null != findAttentionByUserIdBeanHttpListResponse.getRows() &&
                        findAttentionByUserIdBeanHttpListResponse.getRows().size() > 0) {
                    if (mView != null) {
                        //判断，如果关注了就显示已关注
                        List<FindAttentionByUserIdBean> followersIdBeans = findAttentionByUserIdBeanHttpListResponse.getRows();
                        for (int i = 0; i < followersIdBeans.size(); i++) {
                            // Prefixing "" turns the row's followersId into text whatever its
                            // declared type, so it can be compared with the string argument; for
                            // example, 42 becomes "42" and matches "42".
                            String followerId = "" + followersIdBeans.get(i).getFollowersId();
                            if (followerId.equals(followersId)) {
                                if (mView != null) {
                                    mView.findAttention(true);

                                }
                                // Returning on the first match stops the loop and skips the false
                                // report below, so each response produces one view call.
                                return;
                            }
                        }
                        // Reached only when rows exist but none matched.
                        mView.findAttention(false);
                    }
                } else if (mView != null) {
                    mView.findAttention(false);
                }
            }

            @Override
            public void error(String msg) {
                // A failed request is reported as not followed, the same result the view gets for
                // an empty list.
                if (mView != null) {
                    mView.findAttention(false);
                }
            }
        });
    }

    /**
     * Posts a follow from fanId to followersId; the string body of the response is not inspected,
     * and only success reaches the view.
     */
    @Override
    public void fanAttentionPosted(String fanId, String followersId) {
        Map<String, String> map = new HashMap<>();
        map.put("fanId", fanId);
        map.put("fanType", "1");
        map.put("followersId", followersId);
        map.put("followersType", "2");
        new OkGoHelper(mView).post(HttpConstant.FANATTENTIONPOSTED, map, new TypeToken<HttpResponse<String>>() {
        }.getType(), new RequestCallback<String>() {
            @Override
            public void success(String s) {
                if (null != mView) {
                    mView.fanAttentionPosted(true);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Sends the same four parameters as following, to the unsubscribe endpoint; the error branch
     * is empty, so the view never receives a false result from this call.
     */
    @Override
    public void fanUnsubscribe(String fanId, String followersId) {
        Map<String, String> map = new HashMap<>();
        map.put("fanId", fanId);
        map.put("fanType", "1");
        map.put("followersId", followersId);
        map.put("followersType", "2");
        new OkGoHelper(mView).post(HttpConstant.FANYBSYVSCRUVE, map, new TypeToken<HttpResponse<String>>() {
        }.getType(), new RequestCallback<String>() {
            @Override
            public void success(String s) {
                if (null != mView) {
                    mView.fanUnsubscribe(true);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Posts the doctor id under the key "doctorId" and passes the decoded profile bean to the view
     * as it is; failures produce no view call.
     */
    @Override
    public void getDocDetail(String docId) {
        Map<String, String> map = new HashMap<>();
        map.put("doctorId", docId);
        new OkGoHelper(mView).post(HttpConstant.GETDOCPROFILE, map, new TypeToken<HttpResponse<GetNominateDoctorsBean>>() {
        }.getType(), new RequestCallback<GetNominateDoctorsBean>() {
            @Override
            public void success(GetNominateDoctorsBean getNominateDoctorsBean) {
                if (null != mView) {
                    mView.getDocDetail(getNominateDoctorsBean);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    //获取会员状态，
    @Override
    public void getMember(String associatorId) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", associatorId);
        // The helper gets null instead of mView for this request, and a raw StringCallback is used
        // so the body can be inspected by hand.
        new OkGoHelper(null).post(HttpConstant.GET_SERVICE_PERIOD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("oks", "onSuccess: " + response.body());
                Member memberData = new Gson().fromJson(body, Member.class);
                // A null biz together with that exact server message means no active membership,
                // and the view receives null; any other reply goes to the else branch and is read
                // as an active membership.
                if (memberData.getBiz() == null && memberData.getMessage().equals("当前用户未开通任何会员服务.")) {//会员失效了或者未开通
                    mView.getMemberDetail(null);
                } else {
                    // Copies the record id, service name and update time from biz into a
                    // MemberData.RowsBean, adds a fixed renewal-notes title and marks it open, so
                    // the view receives one row describing the active membership.
                    MemberData.RowsBean rowsBean = new MemberData.RowsBean();
                    rowsBean.setRecordId(memberData.getBiz().getRecordId());
                    rowsBean.setServiceName(memberData.getBiz().getServiceName());
                    rowsBean.setUpdateTime(memberData.getBiz().getUpdateTime());
                    rowsBean.setTakeCareMatter("黄金会员续费注意事项");
                    rowsBean.setMemberIsOpen(true);
                    mView.getMemberDetail(rowsBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only logs the body; unlike the not-a-member case, the view gets no callback.
                super.onError(response);
                LogUtils.e("onError" + response.body());
            }
        });
    }
}
