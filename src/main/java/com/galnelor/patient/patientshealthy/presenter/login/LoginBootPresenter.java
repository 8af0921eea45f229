/*
 * Signs a patient in to the app server and then to the Hyphenate chat server, saving the profile
 * in the healthy_sp preferences. Phone login runs login, then getMessage for the profile, then
 * getAllRecureList for the recovery plan, then the private login. Third-party, QQ and WeChat
 * logins receive the profile directly and go straight to the private login. The private login
 * needs an IM code and logs out of chat first if a session exists. logHx then signs in, creating
 * the chat account on error 204, and storage saves the profile, posts a refresh event and calls
 * bindPhone.
 */
package com.galnelor.patient.patientshealthy.presenter.login;

import android.text.TextUtils;
import android.util.Log;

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

public class LoginBootPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter<LoginContract.View> {
    @Inject
    public LoginBootPresenter() {
    }

    /**
     * This is the same captcha request as the forgotten-password flow: the phone goes out as
     * phoneNumber with the caller's category. The view gets a success flag plus either a fixed
     * text or the error message.
     */
    @Override
    public void getVerifyCode(String phone, String category) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("category", category);
        new OkGoHelper(mView).post(HttpConstant.URL_CAPTCHA, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse result) {
                if (mView != null) {
                    mView.getVerifyCode(true, "验证码已发送");
                }
            }
            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.getVerifyCode(false, msg);
                }
            }
        });
    }

    @Override
    public void login(String phone, String phoneCode, String user) {
        // The phone becomes loginCode, and the phone code is sent as the password field.
        Map<String, String> map = new HashMap<>();
        map.put("loginCode", phone);
        map.put("password", phoneCode);
        map.put("category", "01");//登录用户身份
        // A successful login does not notify the view yet; it only yields the associator id that
        // starts the profile and plan requests.
        new OkGoHelper(mView).post(HttpConstant.URL_LOGIN, map, new TypeToken<HttpResponse<LoginBean>>() {
        }.getType(), new RequestCallback<LoginBean>() {
            @Override
            public void success(LoginBean result) {
                if (mView != null) {
                    getMessage("" + result.getAssociatorId());
                }
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.login(false, msg);
                }
            }
        });
    }

    @Override
    public void thirdLogin(String loginCode, String password, String category) {
        // The three arguments are renamed for the server: loginCode is sent as thirdName, password
        // as openId and category as accessToken.
        Map<String, String> map = new HashMap<>();
        map.put("thirdName", loginCode);
        map.put("openId", password);
        map.put("accessToken", category);
        new OkGoHelper(mView).post(HttpConstant.THIRDLOGIN, map, new TypeToken<HttpResponse<MessageBean>>() {
        }.getType(), new RequestCallback<MessageBean>() {
            @Override
            public void success(MessageBean result) {
                if (mView != null) {
                    // The user id and, when present, the IM code are saved before the chat login,
                    // so they stay stored even if that login later fails.
                    SPUtils.getInstance("healthy_sp").put("userId", "" + result.getAssociatorId());
                    if (StringUtils.isNotEmpty(result.getImCode())) {
                        SPUtils.getInstance("healthy_sp").put("userImCode", "" + result.getImCode());
                    }
                    //刷新其他页面通知
                    Event.Refalsh refalsh = new Event.Refalsh();
                    refalsh.refalsh = true;
                    RxBus.INSTANCE.post(refalsh);
                    // Unlike phone login, this path skips the profile and plan requests because
                    // its response already carries the profile.
                    login(result, 0);
                }
            }
            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.login(false, msg);
                }
            }
        });
    }

    @Override
    public void qqAndWeChatLogin(String loginCode, int loginType) {
        // loginType 0 selects the WeChat endpoint, and any other value, such as 1, selects QQ.
        // Both send only the authorisation code.
        String url = loginType == 0 ? HttpConstant.WE_CHAT_LOGIN : HttpConstant.QQ_LOGIN;
        Map<String, String> map = new HashMap<>();
        map.put("code", loginCode);
        new OkGoHelper(mView).post(url, map, new TypeToken<HttpResponse<MessageBean>>() {
        }.getType(), new RequestCallback<MessageBean>() {
            @Override
            public void success(MessageBean result) {
                Log.e("sss", "loginsuccess: " + result);
                if (mView != null) {
                    Log.e("sss", "loginsuccess:2 " + result);
                    SPUtils.getInstance("healthy_sp").put("userId", "" + result.getAssociatorId());
                    if (StringUtils.isNotEmpty(result.getImCode())) {
                        SPUtils.getInstance("healthy_sp").put("userImCode", "" + result.getImCode());
                    }
                    //刷新其他页面通知
                    Event.Refalsh refalsh = new Event.Refalsh();
                    refalsh.refalsh = true;
                    RxBus.INSTANCE.post(refalsh);

                    login(result, 0);
                }
            }

            @Override
            public void error(String msg) {
                Log.e("sss", "loginerr: " + msg);
                if (mView != null) {
                    mView.login(false, msg);
                }
            }
        });
    }

    /**
     * Fetches the profile for the id. Success passes it to the plan request without checking the
     * view, and any error ends the login with a fixed failure message.
     */
    private void getMessage(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        new OkGoHelper(mView).get(HttpConstant.URL_GETMESSAGE, map, new TypeToken<HttpResponse<MessageBean>>() {
        }.getType(), new RequestCallback<MessageBean>() {
            @Override
            public void success(MessageBean result) {
                getAllRecureList(userId, result);
            }

            @Override
            public void error(String msg) {
                if (mView != null) {
                    mView.login(false, "登录失败");
                }
            }
        });
    }

    /**
     * Uses a plain StringCallback and parses the body with Gson here, so the response is read as a
     * bare FeedPlanDomain rather than through the typed HttpResponse envelope.
     */
    public void getAllRecureList(String userId, MessageBean result) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        new OkGoHelper(mView).get(HttpConstant.GETRECUREPLANLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                LogUtils.d(response.body());
                FeedPlanDomain domain = gson.fromJson(response.body(), FeedPlanDomain.class);
                // Only the first row's plan id is kept. With a total of 0 nothing is written, so a
                // plan id saved earlier stays in place.
                if (domain.getTotal() > 0) {
                    String planId = domain.getRows().get(0).getPlanId() + "";
                    SPUtils.getInstance("healthy_sp").put("userPlan", planId);
                }
                // Status 1 is passed on both success and error, so a failed plan lookup never
                // blocks the chat login.
                login(result, 1);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                login(result, 1);
            }
        });
    }

    /**
     * 登录聊天服务器，已登录时先退出再登录
     */
    private void login(MessageBean result, int status) {
        // TextUtils.isEmpty treats null and empty alike, so a profile without an IM code ends the
        // login as a failure before any chat call.
        if (TextUtils.isEmpty(result.getImCode())) {
            if (mView != null) {
                mView.login(false, "登录失败");
            }
            return;
        }
        Log.e("sss", "loginsuccess:3 " + result);
        // With an existing chat session, logOut runs and calls logHx from its callback. The return
        // stops a second logHx from starting here.
        if (DaoHelper.getInstance().isLoggedIn()) {
            logOut(result);
            return;
        }
        logHx(result);

    }

    private void logHx(final MessageBean result) {
        // The chat password is a fixed string that must match the one passed to createAccount
        // below, or a newly created account could not sign in.
        EMClient.getInstance().login(result.getImCode(), "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.e("sss", "onSuccess: 登录聊天服务器成功");
                storage(result);
            }
            @Override
            public void onError(int code, String message) {
                Log.e("sss", ":message=" + message + "--code=" + code);
                if (204 == code) {
                    //账号不存则注册
                    try {
                        // createAccount throws HyphenateException on failure. After it returns,
                        // logHx retries the sign-in, and a thrown exception ends the attempt with
                        // a failure message.
                        EMClient.getInstance().createAccount(result.getImCode(), "123456");
                        logHx(result);
                    } catch (HyphenateException e) {
                        if (mView != null) {
                            mView.login(false, "登录失败");
                        }
                        LogUtils.d("登录聊天服务器失败");
                        e.printStackTrace();
                    }
                } else if ("User is already login".equals(message)) {
                    //直接登录
                    storage(result);
                } else if (mView != null) {
                    mView.login(false, "登录失败");
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void logOut(MessageBean result) {

        // The true argument asks the SDK to unbind the device push token during logout.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                logHx(result);
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showMessage("unbind devicetokens failed", 3);
                // Sign-in is attempted even when logout fails; the toast is the only sign of the
                // failed unbind.
                logHx(result);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Loads chat groups and conversations, then saves the profile fields. Numeric fields are
     * joined with an empty string so they are stored as text.
     */
    private void storage(MessageBean result) {
        LogUtils.d("登录聊天服务器成功");
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();

        SPUtils.getInstance("healthy_sp").put("sp_phone", result.getPhoneNumber());
        SPUtils.getInstance("healthy_sp").put("sp_user", result.getNickName());
        SPUtils.getInstance("healthy_sp").put("userId", "" + result.getAssociatorId());
        SPUtils.getInstance("healthy_sp").put("userImg", result.getPath());
        SPUtils.getInstance("healthy_sp").put("integral", "" + result.getIntegral());
        SPUtils.getInstance("healthy_sp").put("userImCode", "" + result.getImCode());
        // A missing avatar path is stored as an empty string rather than passed through.
        DaoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(StringUtils.isNotEmpty(result.getPath()) ? result.getPath() : "");

        //刷新其他页面通知
        Event.Refalsh refalsh = new Event.Refalsh();
        refalsh.refalsh = true;
        // This event is also posted earlier on third-party and social logins, so listeners receive
        // it twice on those paths.
        RxBus.INSTANCE.post(refalsh);

        Log.e("sss", "loginsuccess:4 " + result);
        if (mView != null) {
            // bindPhone is the only success signal for every login path, and the view receives the
            // full profile.
            mView.bindPhone(result);
        }
    }
}
