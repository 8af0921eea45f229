/*
 * Runs the first login screen, which offers WeChat, QQ and Weibo sign-in and also links to
 * registration and to the password login screen. Each SDK returns its credentials by a different
 * route. WeChat sends an RxBus event that wxLogin subscribes to. QQ returns through
 * BaseUiListener, fed from onActivityResult. Weibo returns through SelfWbAuthListener, driven by
 * SsoHandler.authorizeCallBack. Each route shows loadingDialog and then calls the presenter, which
 * answers through login or bindPhone; both dismiss the dialog and open the next screen.
 */
package com.galnelor.patient.patientshealthy.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelor.patient.patientshealthy.HomeActivity;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.message.MessageBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.register.PerfectInfoActivity;
import com.galnelor.patient.patientshealthy.module.register.Registeredctivity;
import com.galnelor.patient.patientshealthy.mvp.login.LoginContract;
import com.galnelor.patient.patientshealthy.presenter.login.LoginBootPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.widget.dialog.LoadingDialog;
import com.galnelor.patient.patientshealthy.widget.statusbar.StatusBarUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.vondear.rxtools.RxTool;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginBootActivity extends BaseActivity<LoginBootPresenter> implements LoginContract.View {

    @BindView(R.id.rlWeChat)
    RelativeLayout rlWeChat;
    @BindView(R.id.rlQQ)
    RelativeLayout rlQQ;
    @BindView(R.id.rlSina)
    RelativeLayout rlSina;
    @BindView(R.id.btn_regist)
    RelativeLayout btnRegist;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Subscription created in wxLogin; it is disposed in onDestroy so the bus stops calling into a
     * destroyed activity.
     */
    private Disposable mDisposable;
    private UserInfo userInfo;
    /**
     * Created lazily on the first WeChat tap, then reused for later taps.
     */
    private IWXAPI api;
    /**
     * Debounce window handed to RxTool.isFastClick by every button branch; a tap inside it does
     * nothing.
     */
    private final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shown just before each third-party request to the presenter and dismissed in login or
     * bindPhone.
     */
    private LoadingDialog loadingDialog;


    /**
     * Holds the latest Weibo token, assigned in SelfWbAuthListener.onSuccess.
     */
    private Oauth2AccessToken mAccessToken;
    /**
     * Needs onActivityResult to pass results on through authorizeCallBack, otherwise
     * SelfWbAuthListener is never called.
     */
    private SsoHandler mSsoHandler;
    private Tencent mTencent;
    /**
     * Cleared after the first WeChat event is handled and set again in onResume, so repeated
     * events before the next resume send no second request.
     */
    private boolean isThirdFirst = true; //第一次回调

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_boot;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initWidget() {
        super.initWidget();
        wxLogin();
        mSsoHandler = new SsoHandler(this);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        initProgressDialog();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void wxLogin() {
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.WeChatLogin.class, login -> {
            if (login.isLogin && isThirdFirst) {
                loadingDialog.show();
                mPresenter.qqAndWeChatLogin(login.loginCode, 0);
                isThirdFirst = false;
            }
        });
    }

    @OnClick({R.id.rlWeChat, R.id.rlQQ, R.id.rlSina, R.id.btn_regist, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlWeChat:
                if (!RxTool.isFastClick(MIN_CLICK_DELAY_TIME)) {
                    // Creates and registers the WeChat API once, on first use.
                    if (api == null) {
                        api = WXAPIFactory.createWXAPI(LoginBootActivity.this, "YOUR_WECHAT_APP_ID", true);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                    }
                    // Without the WeChat app the request cannot be sent, so the user only gets a
                    // message.
                    if (!api.isWXAppInstalled()) {
                        showMessage("没有安装微信,请先安装微信!", 3);
                        return;
                    }
                    // Asks for the userinfo scope; the answer does not come back here but through
                    // the RxBus event handled in wxLogin.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }
                break;
            case R.id.rlQQ:
                if (!RxTool.isFastClick(MIN_CLICK_DELAY_TIME)) {
                    // QQ's answer comes back through onActivityResult, which passes it to a
                    // BaseUiListener.
                    mTencent.login(this, "all", listener);
                }
                break;
            case R.id.rlSina:
                if (!RxTool.isFastClick(MIN_CLICK_DELAY_TIME)) {
                    // The outcome reaches SelfWbAuthListener once onActivityResult calls
                    // authorizeCallBack.
                    mSsoHandler.authorize(new SelfWbAuthListener());
                }
                break;
            case R.id.btn_regist:
                if (!RxTool.isFastClick(MIN_CLICK_DELAY_TIME)) {
                    startActivity(new Intent(LoginBootActivity.this, Registeredctivity.class));
                }
                break;
            case R.id.btn_login:
                if (!RxTool.isFastClick(MIN_CLICK_DELAY_TIME)) {
                    startActivity(new Intent(LoginBootActivity.this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isThirdFirst = true;
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void login(boolean isSucc, String msg) {
        Log.e("sss", "login:isSucc " + isSucc);
        if (this != null && !this.isFinishing()) {
            loadingDialog.dismiss();
        }
        if (isSucc) {
            startActivity(new Intent(LoginBootActivity.this, HomeActivity.class));
            LoginBootActivity.this.finish();
        } else {
            showMessage(msg, 3);
        }
    }

    @Override
    public void getVerifyCode(boolean isSucc, String msg) {
    }

    public void initProgressDialog() {
        loadingDialog = new LoadingDialog(LoginBootActivity.this);
    }

    @Override
    public void bindPhone(MessageBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getNickName())) {
                //去完善资料
                startActivity(new Intent(LoginBootActivity.this, PerfectInfoActivity.class).putExtra("biz", bean));
            } else {
                //登录完成
                startActivity(new Intent(LoginBootActivity.this, HomeActivity.class).putExtra("biz", bean));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initOpenidAndToken(JSONObject jsonObject) {
        Log.e("sss", "initOpenidAndToken");
        String token;
        String openid;
        String expires_in;
        try {
            token = jsonObject.getString("access_token");
            expires_in = jsonObject.getString("expires_in");
            openid = jsonObject.getString("openid");

            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openid)) {
                mTencent.setAccessToken(token, expires_in);
                mTencent.setOpenId(openid);
                loadingDialog.show();
                mPresenter.thirdLogin("1", openid, token);

            }
        } catch (Exception e) {
        }

    }

    /**
     * Parses the QQ response's string form as JSON and passes it to initOpenidAndToken. A parse
     * error is only printed. Error and cancel only log, and the loading dialog has not been shown
     * at that point.
     */
    class BaseUiListener implements IUiListener {

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onComplete(Object response) {
            LogUtils.d("授权");
            try {
                JSONObject jsonObject = new JSONObject(response.toString());
                initOpenidAndToken(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
            LogUtils.d("onError:" + "code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            LogUtils.d("onCancel");
        }
    }

    /**
     * Passed to mTencent.login. onActivityResult builds a new listener, but both feed the same
     * initOpenidAndToken.
     */
    BaseUiListener listener = new BaseUiListener();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick(R.id.tvXieyi)
    public void onViewClicked() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("示例医疗集团")
                .setMessage(R.string.xieyi)
                .addAction("同意", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * The success callback moves to the UI thread because it touches the dialog. Only a token
     * whose session is valid leads to thirdLogin with type "3", the uid and the token. Cancel and
     * failure show nothing.
     */
    private class SelfWbAuthListener implements WbAuthListener {
        @Override
        public void onSuccess(final Oauth2AccessToken token) {
            LoginBootActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAccessToken = token;
                    if (mAccessToken.isSessionValid()) {
                        LogUtils.d("授权成功...sina。。。");
                        loadingDialog.show();
                        mPresenter.thirdLogin("3", mAccessToken.getUid(), mAccessToken.getToken());
                    }
                }
            });
        }

        @Override
        public void cancel() {
            LogUtils.d("取消授权---sinal---");
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent((Activity) mContext, AppUtils.getColor(R.color.white));
    }
}
