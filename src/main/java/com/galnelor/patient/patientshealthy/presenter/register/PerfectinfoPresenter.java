/*
 * Handles the profile-completion screen: it uploads an avatar and saves nickname, sex and
 * birthday, then reports each outcome to the view. setHead sends the file as a multipart upload.
 * If the server replies "ok", it calls upMessage, which reads the profile back. updateMess posts
 * the fields and then also goes through upMessage. The type argument of upMessage decides whether
 * the result reaches updateMess (0) or saveHead (any other value). login signs in to the chat
 * client with a profile, caches the profile in the "healthy_sp" preferences and broadcasts a
 * refresh event.
 */
package com.galnelor.patient.patientshealthy.presenter.register;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.message.GetprofileBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.register.PerfectinfoContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.widget.easey.DaoHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * RxPresenter supplies mView, and most callbacks check it for null before reporting to the screen.
 */
public class PerfectinfoPresenter extends RxPresenter<PerfectinfoContract.View> implements PerfectinfoContract.Presenter<PerfectinfoContract.View> {

    @Inject
    public PerfectinfoPresenter() {

    }

    @Override
    public void setHead(File file, final String studentId) {
        // When file is null the list stays empty, so the upload request is still sent with only
        // the associatorId parameter.
        List<File> files = new ArrayList<>();

        if (file != null) {
            files.add(new File(file.getPath()));
        }
        final Map<String, String> params = new HashMap<>();
        params.put("associatorId", studentId);
        new OkGoHelper(mView).file(HttpConstant.URL_HEAD, files, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed by hand into RequestModel. Success needs a non-empty model
                // and the exact message "ok", so "OK" or any other text reports failure.
                RequestModel model = new Gson().fromJson(response.body(), RequestModel.class);
                if (EmptyUtils.isNotEmpty(model) && "ok".equals(model.getMessage())) {
                    // Passing type 1 makes upMessage report through saveHead, using the path from
                    // the fetched profile rather than the local file.
                    upMessage(studentId, 1, file != null ? file.getPath() : "");
                } else if (mView != null) {
                    mView.saveHead(false, "上传头像失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                // The base StringCallback error handling runs before the view hears of the
                // failure.
                super.onError(response);
                if (mView != null) {
                    mView.saveHead(false, "上传头像失败");
                }
            }
        });
    }

    /**
     * Reads the profile after a write so the view sees what the server stored. Type 0 reports
     * through updateMess, and any other value (setHead passes 1) reports through saveHead with
     * result.getPath().
     */
    private void upMessage(final String userId, final int type, final String fileUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        new OkGoHelper(mView).post(HttpConstant.URL_GETPROFILE, map, new TypeToken<HttpResponse<GetprofileBean>>() {
        }.getType(), new RequestCallback<GetprofileBean>() {
            @Override
            public void success(GetprofileBean result) {
                // A null profile calls neither view method, so the view gets no answer for this
                // request.
                if (result != null) {
                    if (type == 0) {
                        if (mView != null) {
                            mView.updateMess(true, "更新信息成功");
                        }
                    } else {
                        if (mView != null) {
                            mView.saveHead(true, result.getPath());
                        }
                    }
                }
            }

            @Override
            public void error(String errorMsg) {
                if (mView != null) {
                    // Errors take the same type split as success, so each screen action hears back
                    // through its own callback.
                    if (type == 0) {
                        mView.updateMess(false, errorMsg);
                    } else {
                        mView.saveHead(false, errorMsg);
                    }
                }
            }

        });
    }

    /**
     * nickName is sent under both "nickName" and "name".
     */
    @Override
    public void updateMess(final String userId, String nickName, String sexCode, String birthday) {
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", userId);
        params.put("nickName", nickName);
        params.put("name", nickName);
        params.put("sexCode", sexCode);
        params.put("birthday", birthday);

        new OkGoHelper(mView).post(HttpConstant.URL_CREATE_MESSAGE, params, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse result) {
                // The reply body is ignored. updateMess(true, ...) fires only after the profile
                // fetch with type 0 also succeeds.
                upMessage(userId, 0, "");
            }

            @Override
            public void error(String errorMsg) {
                // If the write itself fails, the error goes straight to the view and no profile
                // fetch is made.
                mView.updateMess(false, errorMsg);
            }

        });
    }

    @Override
    public void getMessage(String userId) {

    }

    /**
     * Signs in to the chat client with the profile's phone number as user name and a constant
     * password. Success caches the profile and posts a refresh event; failure reports through
     * updateMess.
     */
    private void login(final GetprofileBean bean) {
        EMClient.getInstance().login(bean.getPhoneNumber(), "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded into the chat client's memory before the
                // profile is cached.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.d("登录聊天服务器成功");
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // 手机号
                SPUtils.getInstance("healthy_sp").put("sp_phone", bean.getPhoneNumber());
                // 用户名
                SPUtils.getInstance("healthy_sp").put("sp_user", bean.getNickName());
                // 用户id
                SPUtils.getInstance("healthy_sp").put("userId", "" + bean.getAssociatorId());
                // 用户头像
                SPUtils.getInstance("healthy_sp").put("userImg", bean.getPath());
                // 设置头像
                DaoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(StringUtils.isNotEmpty(bean.getPath()) ? bean.getPath() : "");
                // The event is posted last, so listeners refresh only after the preferences hold
                // the new values.
                Event.Refalsh refalsh = new Event.Refalsh();
                refalsh.refalsh = true;
                RxBus.INSTANCE.post(refalsh);


            }

            @Override
            public void onError(int code, String message) {
                LogUtils.d("登录聊天服务器失败");
                if (mView != null) {
                    mView.updateMess(false, "登录失败");
                }

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }
}
