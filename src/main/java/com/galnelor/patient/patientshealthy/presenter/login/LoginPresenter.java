/*
 * Handles patient login: it sends verification codes, logs in by phone and code or through a
 * third-party account, and then signs the user into the Hyphenate chat client. Phone login chains
 * getMessage for the profile, then getAllRecureList for the recovery plan, then the private
 * login(bean, flag). Third-party login stores the id and IM code itself and goes straight to
 * login(bean, 0). That step checks the IM code, ends any existing chat session, and signs in with
 * logHx. On success, storage saves the profile to the "healthy_sp" preferences, posts a refresh
 * event and tells the view. Every call to the view here first checks mView for null, because each
 * one runs inside an asynchronous callback.
 */
package com.galnelor.patient.patientshealthy.presenter.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.login.LoginBean;
import com.galnelor.patient.patientshealthy.bean.message.MessageBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.login.LoginContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.widget.easey.DaoHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter<LoginContract.View> {

    /**
     * Takes no dependencies, so LoginPresenter_Factory builds instances by calling this
     * constructor and then injecting members.
     */
    @Inject
    public LoginPresenter() {
    }

    @Override
    public void getVerifyCode(String phone,String category) {
        // The response type is a bare HttpResponse, so success only confirms the code was sent and
        // nothing is read from the body.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber",phone);
        map.put("category",category);
        new OkGoHelper(mView).post( HttpConstant.URL_CAPTCHA, map, new TypeToken<HttpResponse>(){}.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse response) {
                if(mView != null){
                    mView.getVerifyCode(true,"验证码已发送");
                }
            }

            @Override
            public void error(String msg) {
                if(mView != null){
                    mView.getVerifyCode(false,msg);
                }
            }
        });
    }

    @Override
    public void login(String phoneNumber, String verifyCode,String category) {
        Map<String, String> map = new HashMap<>();
        // The server takes the phone number under "loginCode" and the verification code under
        // "password".
        map.put("loginCode",phoneNumber);
        map.put("password",verifyCode);
        map.put("category","01");

        // Success does not finish the login; it only supplies the associatorId that starts the
        // profile, plan and chat steps, and the view hears of success only from storage.
        new OkGoHelper(mView).post( HttpConstant.URL_LOGIN,map, new TypeToken<HttpResponse<LoginBean>>(){}.getType(), new RequestCallback<LoginBean>() {
            @Override
            public void success(LoginBean bean) {
                if (mView != null) {
                    getMessage(bean.getAssociatorId()+"");
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.login(false,msg);
                }
            }
        });
    }

    @Override
    public void qqAndWeChatLogin(String userId,int type) {

    }

    @Override
    public void thirdLogin(String thirdName, String openId, String accessToken) {
        Map<String, String> map = new HashMap<>();
        map.put("thirdName",thirdName);
        map.put("openId",openId);
        map.put("accessToken",accessToken);

        // The response is the same MessageBean that getMessage returns, so this path skips the
        // profile and recovery-plan requests.
        new OkGoHelper(mView).post( HttpConstant.THIRDLOGIN,map, new TypeToken<HttpResponse<MessageBean>>(){}.getType(), new RequestCallback<MessageBean>() {
            @Override
            public void success(MessageBean bean) {
                if (mView != null) {
                    SPUtils.getInstance("healthy_sp").put("userId", bean.getAssociatorId() + "");
                    // The IM code is stored only when it is non-empty; an empty code is rejected
                    // by login(bean, flag) anyway.
                    if (StringUtils.isNotEmpty(bean.getImCode())){
                        SPUtils.getInstance("healthy_sp").put("userImCode", bean.getImCode() + "");
                    }
                    // Posting the refresh event here, and again in storage, lets subscribers on
                    // RxBus react to the new user id right away.
                    Event.Refalsh refalsh = new Event.Refalsh();
                    refalsh.refalsh = true;
                    RxBus.INSTANCE.post(refalsh);
                    login(bean,0);
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.login(false,msg);
                }
            }
        });
    }

    /**
     * Fetches the member profile for the given associatorId; any failure is reported as a generic
     * failure message rather than the server's own message.
     */
    private void getMessage(String docId) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId",docId);

        new OkGoHelper(mView).get(HttpConstant.URL_GETMESSAGE,map, new TypeToken<HttpResponse<MessageBean>>(){}.getType(), new RequestCallback<MessageBean>() {
            @Override
            public void success(MessageBean bean) {
                // Continues without checking mView, because the plan request and the chat login
                // still run; the view is checked later.
                getAllRecureList(docId,bean);
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.login(false,"登录失败");
                }
            }
        });
    }

    /**
     * Uses a raw StringCallback and parses the body with Gson itself; both success and error go on
     * to login(bean, 1), so a failed plan request does not block login.
     */
    public void getAllRecureList(final String docId, final MessageBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId",docId);

        new OkGoHelper(mView).get(HttpConstant.GETRECUREPLANLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            FeedPlanDomain feedPlanDomain = gson.fromJson(response.body(), FeedPlanDomain.class);
                            // Only the first row's planId is saved; when total is 0, "userPlan" is
                            // not written here.
                            if (feedPlanDomain.getTotal() > 0) {
                                String planId = feedPlanDomain.getRows().get(0).getPlanId() + "";
                                SPUtils.getInstance("healthy_sp").put("userPlan", planId);
                            }
                            login(bean,1);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                login(bean,1);
            }
        });
    }

    /**
     * An empty IM code fails the login at once; otherwise, if DaoHelper reports a chat session is
     * already open, it is logged out first so the new user signs in fresh.
     */
    private void login(final MessageBean bean, int flag) {
        if (TextUtils.isEmpty(bean.getImCode())){
            if (mView != null) {
                mView.login(false, "登录失败");
            }

        }else {
            if (DaoHelper.getInstance().isLoggedIn()) {
                logOut(bean);
            } else {
                logHx(bean);
            }
        }
    }


    private void logOut(MessageBean bean){
        // Both the success and error callbacks go on to logHx, so a failed logout only shows a
        // toast and the login still goes ahead.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                logHx(bean);
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showMessage("unbind devicetokens failed", 3);
                logHx(bean);

            }
        });
    }


    private void logHx(final MessageBean bean) {
        // The IM code is the chat username, with a fixed password that must match the one used by
        // createAccount below.
        EMClient.getInstance().login(bean.getImCode(), "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                storage(bean);
            }

            @Override
            public void onError(int i, final String s) {
                // 204: account does not exist yet, so register it
                if (204 == i) {
                    try {
                        // createAccount runs synchronously and throws HyphenateException on
                        // failure; once it succeeds, the retried logHx takes the normal success
                        // path.
                        EMClient.getInstance().createAccount(bean.getImCode(), "123456");
                        logHx(bean);
                    } catch (HyphenateException e) {
                        if (mView != null) {
                            mView.login(false, "登录失败");
                        }
                        LogUtils.d("登录聊天服务器失败");
                        e.printStackTrace();
                    }
                } else if("User is already login".equals(s)){
                    storage(bean);
                } else {
                    if (mView != null) {
                        mView.login(false, "登录失败");
                    }
                    LogUtils.d("登录聊天服务器失败");
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Runs only after chat login succeeds: it loads the groups and conversations into the chat
     * client, stores the profile, sets the avatar and then reports success to the view.
     */
    private void storage(MessageBean bean) {
        LogUtils.d("登录聊天服务器成功");
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        SPUtils.getInstance("healthy_sp").put("sp_phone", bean.getPhoneNumber());
        SPUtils.getInstance("healthy_sp").put("sp_user", bean.getNickName());
        SPUtils.getInstance("healthy_sp").put("userId", bean.getAssociatorId() + "");
        SPUtils.getInstance("healthy_sp").put("userImg", bean.getPath());
        SPUtils.getInstance("healthy_sp").put("integral", bean.getIntegral() + "");
        SPUtils.getInstance("healthy_sp").put("userImCode", bean.getImCode() + "");
        // An empty or missing path sets the avatar to an empty string instead of passing null.
        DaoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(StringUtils.isNotEmpty(bean.getPath()) ? bean.getPath() : "");
        Event.Refalsh refalsh = new Event.Refalsh();
        refalsh.refalsh = true;
        RxBus.INSTANCE.post(refalsh);
        if(mView != null){
            mView.login(true,"登录成功");
        }
    }
}
