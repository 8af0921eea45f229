/*
 * Handles account registration, captcha requests and third-party login, then signs the user in to
 * the chat client (EMClient). regist posts the form and stores the returned user id. It then
 * chains getMessage, which fetches the member profile, and getAllRecureList, which caches the
 * first plan id. Last comes login, which ends any current chat session before logHx signs in.
 * logHx creates the chat account and retries when the server reports the user missing. Outcomes
 * reach the view through regist, login or bindPhone, and bindPhone marks a completed sign-in.
 */
package com.galnelor.patient.patientshealthy.presenter.register;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.message.MessageBean;
import com.galnelor.patient.patientshealthy.bean.recovery.FeedPlanDomain;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.register.RegistContract;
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

/**
 * The presenter shares mView with RxPresenter. Every network call builds its own OkGoHelper around
 * that view.
 */
public class RegisterPresenter extends RxPresenter<RegistContract.View> implements RegistContract.Presenter<RegistContract.View> {

    @Inject
    public RegisterPresenter() {

    }

    @Override
    public void regist(String phoneNum, String code, String model, String wechatId, String country, String password) {
        Map<String, String> map = new HashMap<>();
        // model must not be null. "02" registers by phone with a captcha, and "01" registers a
        // custom id with a password. Any other value only sets REGIST_TYPE to "wechatId" and posts
        // an empty map.
        if (model.equals("02")) {
            // REGIST_TYPE is a static field on HttpConstant, so this choice is shared across the
            // process and stays set after the call.
            HttpConstant.REGIST_TYPE = "phoneNumber";
            map.put("country", country);
            map.put("phoneNumber", phoneNum);
            map.put("captchaCode", code);
            map.put("model", model);
            map.put("password", password);
        } else if (model.equals("01")){
            HttpConstant.REGIST_TYPE = "customId";
            map.put("customId", phoneNum);
            map.put("password", password);
            map.put("model", model);
        }else {
            HttpConstant.REGIST_TYPE = "wechatId";
        }
        // The server returns the new user id as a plain string, which drives the rest of the
        // chain.
        new OkGoHelper(mView).post(HttpConstant.URL_REGIST, map, new TypeToken<HttpResponse<String>>() {
        }.getType(), new RequestCallback<String>() {
            @Override
            public void success(String result) {
                if (mView != null) {
                    // The id is saved before the profile fetch, so it stays stored even if a later
                    // step fails.
                    SPUtils.getInstance("healthy_sp").put("userId", result);
                    getMessage(result);

                }

            }

            @Override
            public void error(String errorMsg) {
                if (mView != null)
                    mView.regist(false, errorMsg);
            }

        });
    }

    private void getMessage(final String docId) {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", docId);
        new OkGoHelper(mView).get(HttpConstant.URL_GETMESSAGE, map, new TypeToken<HttpResponse<MessageBean>>() {
        }.getType(), new RequestCallback<MessageBean>() {
            @Override
            public void success(MessageBean result) {
                // The profile is carried into the plan lookup, which later hands it to login.
                getAllRecureList(docId, result);
            }

            @Override
            public void error(String errorMsg) {
                // A failed profile fetch is reported through login, not regist.
                if (mView != null)
                    mView.login(false, "登录失败");
            }

        });

    }

    /**
     * 登录的时候先获取planID
     */
    public void getAllRecureList(String userId, final MessageBean bean) {
        // The plan list is requested with the same associatorId the profile fetch used.
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        new OkGoHelper(mView).get(HttpConstant.GETRECUREPLANLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                LogUtils.d(response.body());
                // The body is parsed by hand. With total 0 the stored "userPlan" is left as it
                // was; with total 3 only the first row's planId is saved.
                FeedPlanDomain result = gson.fromJson(response.body(), FeedPlanDomain.class);
                if (result.getTotal() > 0) {
                    String planId = "" + result.getRows().get(0).getPlanId();
                    SPUtils.getInstance("healthy_sp").put("userPlan", planId);
                }
                // login runs whether or not a plan was found.
                login(bean);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport failure is reported through regist with the HTTP response message.
                mView.regist(false, response.message());

            }
        });
    }

    @Override
    public void verifyCode(String phoneNum, String categroy) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phoneNum);
        map.put("category", categroy);
        // The captcha request carries the phone number and the category unchanged. Only success or
        // failure matters here, so the reply body is not read.
        new OkGoHelper(mView).post(HttpConstant.URL_CAPTCHA, map, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse result) {
                if (mView != null) {
                    mView.getVerifyCode(true, "验证码已发送");
                }
            }

            @Override
            public void error(String errorMsg) {
                if (mView != null) {
                    mView.getVerifyCode(false, errorMsg);
                }
            }

        });
    }

    @Override
    public void thirdLogin(String thirdName, String openId, String accessToken) {
        Map<String, String> map = new HashMap<>();
        map.put("thirdName", thirdName);
        map.put("openId", openId);
        map.put("accessToken", accessToken);
        // A successful third-party login passes the returned profile straight to bindPhone without
        // signing in to the chat client.
        new OkGoHelper(mView).post(HttpConstant.THIRDLOGIN, map, new TypeToken<HttpResponse<MessageBean>>() {
        }.getType(), new RequestCallback<MessageBean>() {
            @Override
            public void success(MessageBean result) {
                mView.bindPhone(result);
            }

            @Override
            public void error(String errorMsg) {
                if (mView != null) {
                    mView.login(false, errorMsg);
                }
            }

        });
    }

    /**
     * 登录环信
     *
     * @param bean
     */
    private void login(MessageBean bean) {
        // 首先判断环信用户是否为空
        if (bean != null && !TextUtils.isEmpty(bean.getImCode())) {
            // An existing chat session is ended first, so the new imCode is the one that gets
            // signed in.
            if (DaoHelper.getInstance().isLoggedIn()) {
                // 已登录则先退出再登录
                logOut(bean);
            } else {
                logHx(bean);
            }
        } else {
            // A null bean or an empty imCode fails here, before any chat call is made.
            mView.regist(false, "登录失败");
        }

    }

    /**
     * 开始登录
     *
     */
    private void logHx(final MessageBean bean) {
        // Signs in with imCode as the user name and the same constant password that createAccount
        // uses.
        EMClient.getInstance().login(bean.getImCode(), "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                if (mView != null) {
                    mView.bindPhone(bean);
                }
            }

            @Override
            public void onError(int code, String message) {
                // 204: 用户不存在
                if (204 == code) {
                    // createAccount blocks and throws HyphenateException on failure. Once it
                    // succeeds, logHx calls itself to retry the sign-in.
                    try {
                        EMClient.getInstance().createAccount(bean.getImCode(), "123456");
                        logHx(bean);
                    } catch (HyphenateException e) {
                        mView.login(false, "登录失败");
                        LogUtils.d("登录聊天服务器失败");
                        e.printStackTrace();
                    }
                } else if ("User is already login".equals(message)) {
                    // A session that is already logged in counts as success and is passed on to
                    // bindPhone.
                    if (mView != null) {
                        mView.bindPhone(bean);
                    }
                } else if (mView != null) {
                    mView.login(false, "登录失败");
                    LogUtils.d("登录聊天服务器失败");
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * @param bean
     */
    private void logOut(final MessageBean bean) {
        // The true argument asks the client to unbind the device token. Sign-in goes ahead on both
        // success and error, so a failed logout only shows a toast.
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

    /**
     * Loads groups and conversations, caches the profile fields under "healthy_sp", sets the chat
     * avatar and posts a refresh event, then signs in with imCode.
     */
    private void storage(MessageBean bean) {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        LogUtils.d("登录聊天服务器成功");
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        // 手机
        SPUtils.getInstance("healthy_sp").put("sp_phone", bean.getPhoneNumber());
        // 用户名
        SPUtils.getInstance("healthy_sp").put("sp_user", bean.getNickName());
        // 用户id
        SPUtils.getInstance("healthy_sp").put("userId", "" + bean.getAssociatorId());
        // 用户头像
        SPUtils.getInstance("healthy_sp").put("userImg", bean.getPath());
        // 用户积分
        SPUtils.getInstance("healthy_sp").put("integral", "" + bean.getIntegral());
        // 环信Code
        SPUtils.getInstance("healthy_sp").put("userImCode", "" + bean.getImCode());
        // 设置头像
        DaoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(StringUtils.isNotEmpty(bean.getPath()) ? bean.getPath() : "");
        // Integral and imCode are stored through "" concatenation, so a null value is saved as the
        // text "null".
        Event.Refalsh refalsh = new Event.Refalsh();
        refalsh.refalsh = true;
        RxBus.INSTANCE.post(refalsh);
        // The sign-in starts only after every preference write and the refresh event.
        EMClient.getInstance().login(bean.getImCode(), "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                storage(bean);
            }

            @Override
            public void onError(int code, String message) {
                mView.login(false, "登录失败");
                LogUtils.d("登录聊天服务器失败");
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * 注册方法
     *
     * @param username 注册用户名
     */
    private void register(final String username, final String password) {
        // An empty username or password returns silently, and the view gets no callback.
        if (TextUtils.isEmpty(username)) {
            return;
        } else if (TextUtils.isEmpty(password)) {
            return;
        }
        // createAccount blocks, so it runs on a new thread, and the view callbacks below are
        // invoked from that thread rather than the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EMClient.getInstance().createAccount(username, "123456");
                    // The current user name is recorded only after the account is created.
                    DaoHelper.getInstance().setCurrentUserName(username);
                    if (mView != null) {
                        mView.regist(true, "注册成功");
                    }
                } catch (final HyphenateException e) {
                    int errorCode = e.getErrorCode();
                    switch (errorCode) {
                        case 2: // 网络异常
                            if (mView != null) {
                                mView.regist(false, "网络异常，请稍后重试");
                            }
                            break;
                        case 203: // 用户已存在
                            if (mView != null) {
                                mView.regist(false, "用户已存在");
                            }
                            break;
                        case 202: // 无权限
                            if (mView != null) {
                                mView.regist(false, "注册失败，无权限");
                            }
                            break;
                        case 205: // 用户名不合法
                            if (mView != null) {
                                mView.regist(false, "用户名不合法");
                            }
                            break;
                        // Any error code not listed above gets the generic registration-failed
                        // message.
                        default:
                            if (mView != null) {
                                mView.regist(false, "注册失败");

                            }
                            break;
                    }
                }
            }
        }).start();

    }
}
