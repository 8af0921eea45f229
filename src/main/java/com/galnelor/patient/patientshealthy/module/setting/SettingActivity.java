/*
 * Runs the settings screen. On creation it sets up the QQ and WeChat share clients, shows the
 * cache size and app version, and wires the switch and click listeners in initEvent. Row clicks go
 * through onClick to cache clearing, password change, update checks, the about screen and an exit
 * sheet; its logout path signs out of the chat client before blanking stored user fields and
 * posting an exit event. Sharing starts with a permission request, and the result callback opens a
 * share dialog whose choices call sendToWeiXin or shareToQQ. The night-mode switch saves the
 * choice, sets the AppCompat default and recreates the activity.
 */
package com.galnelor.patient.patientshealthy.module.setting;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.base.BaseApplication;
import com.galnelor.patient.patientshealthy.bean.update.UpdateDomain;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.helper.BaseUIListener;
import com.galnelor.patient.patientshealthy.helper.OkGoUpdateHttpUtil;
import com.galnelor.patient.patientshealthy.module.about.AboutActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginBootActivity;
import com.galnelor.patient.patientshealthy.module.upd.UpPsdActivity;
import com.galnelor.patient.patientshealthy.mvp.setting.SettingContract;
import com.galnelor.patient.patientshealthy.presenter.setting.SettingPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.CleanUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.SettingUtil;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CProgressDialogUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.galnelor.patient.patientshealthy.widget.DialogUtils;
import com.galnelor.patient.patientshealthy.widget.OptionItemView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.kyleduo.switchbutton.SwitchButton;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vondear.rxtools.RxAppTool;
import com.vondear.rxtools.RxDeviceTool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Views marked BindView are filled by ButterKnife. The option rows registered in initEvent send
 * their clicks to this class's onClick, while the share row goes through the OnClick-annotated
 * onViewClicked.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View , View.OnClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llLanguage)
    OptionItemView llLanguage;
    @BindView(R.id.llClean)
    OptionItemView llClean;
    @BindView(R.id.llRemind)
    RelativeLayout llRemind;
    @BindView(R.id.llUpPsd)
    OptionItemView llUpPsd;
    @BindView(R.id.llLocal)
    RelativeLayout llLocal;
    @BindView(R.id.llExit)
    TextView llExit;
    @BindView(R.id.tvLocal)
    TextView tvLocal;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.llShare)
    OptionItemView llShare;
    @BindView(R.id.llAbout)
    OptionItemView llAbout;
    /**
     * QQ SDK client created in initQQ during initWidget; shareToQQ sends through it, so a share
     * only works after initWidget has run.
     */
    private Tencent mTencent;
    /**
     * WeChat API handle, created and registered in initWx; sendToWeiXin sends every WeChat share
     * through it.
     */
    private IWXAPI api;
    /**
     * Result callback handed to the QQ client with each share request; it is built next to
     * mTencent in initQQ.
     */
    private BaseUIListener listener;
    @BindView(R.id.switch_btn1)
    SwitchButton switchBtn1;
    @BindView(R.id.llUpdate)
    OptionItemView llUpdate;
    /**
     * WeChat target scene used only by the friend share. Nothing in this class reassigns it, so
     * friend shares go to a chat session. The moments and favourites choices pass the literal
     * scenes 1 and 2 instead.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    private static final int requestCode = 100;

    @Override
    protected void initToolbar() {
        // The base toolbar setup runs first, then the title is set on mToolbar, which is a
        // base-class field separate from the bound toolbar field.
        super.initToolbar();
        mToolbar.setTitle("设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initInject() {
        // Injection supplies mPresenter, which the reminder switch listener calls, so it has to
        // happen before that switch can be toggled.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initWidget() {
        // Order matters: the share clients are built first, then the cache size is shown, then
        // listeners are attached, then the version text is set.
        super.initWidget();
        initQQ();
        initWx();

        // Stays null if measuring the cache throws. The exception is only printed, and null is
        // then passed to the row's right text.
        String totalCacheSize = null;
        try {
            totalCacheSize = CleanUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        llClean.setRightText(totalCacheSize);

        initEvent();

        // The update row starts with the package version name; showVersion, when called, can
        // replace it with text read from an asset.
        llUpdate.setRightText(RxAppTool.getAppVersionName(this));
    }


    /**
     * Reads the asset commit-msg.txt line by line and joins the lines with no separator, so a file
     * with lines "a" and "b" shows "ab". An empty file falls back to the package version name, and
     * a failed read leaves the row text as it was.
     */
    private void showVersion() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("commit-msg.txt") ));
            StringBuffer buffer = new StringBuffer();
            String len ;
            while((len = bufferedReader.readLine()) != null){
                buffer.append(len);
            }
           String sb= buffer.toString();
            if (buffer.toString().isEmpty()) {
                llUpdate.setRightText(RxAppTool.getAppVersionName(this));
            } else {
                llUpdate.setRightText(sb);
            }


        } catch (IOException e) {
            // 读取失败时保持原样
        }finally {
            // Closing in finally releases the asset stream whether reading succeeded or not. If
            // the open itself failed, the reader is still null and nothing is closed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }

    }

    public void initEvent() {
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored userId is read at every toggle, so whichever user is stored at that
                // moment is sent. The presenter gets "1" when the switch is turned on and "0" when
                // it is turned off.
                SPUtils mSsuSPUtils = SPUtils.getInstance("healthy_sp");
                String userName = mSsuSPUtils.getString("userId");
                if (isChecked) {
                    mPresenter.remind(userName, "1");
                } else {
                    mPresenter.remind(userName, "0");
                }
            }
        });

        // uiMode keeps the night flag in the bits covered by UI_MODE_NIGHT_MASK; masking and
        // comparing with UI_MODE_NIGHT_YES gives the current theme. The switch is set before its
        // listener is attached, so this initial state does not trigger a recreate loop.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            switchBtn1.setChecked(true);
        } else {
            switchBtn1.setChecked(false);
        }

        switchBtn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils mSsuSPUtils = SPUtils.getInstance("healthy_sp");
                String userName = mSsuSPUtils.getString("userId");
                if (isChecked) {
                    // The choice is saved through SettingUtil and also applied through
                    // AppCompatDelegate, which sets the default night mode for the process.
                    SettingUtil.getInstance().setIsNightMode(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

                } else {
                    //关闭
                    SettingUtil.getInstance().setIsNightMode(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                }
                // The fade animation is set before recreate, so the rebuilt activity appears with
                // a fade. The rebuild runs initEvent again, which re-reads uiMode and sets the
                // switch to the new theme.
                getWindow().setWindowAnimations(R.style.WindowAnimationFadeInOut);
                recreate();
            }
        });

        // These rows all share this class's onClick, which tells them apart by view id. The share
        // row is not registered here.
        llClean.setOnClickListener(this);
        llUpPsd.setOnClickListener(this);
        llLanguage.setOnClickListener(this);
        llExit.setOnClickListener(this);
        llUpdate.setOnClickListener(this);
        llAbout.setOnClickListener(this);
    }

    /**
     * Builds and starts an update check. appId is the package name and versionCode is the integer
     * version, sent as request parameters with setPost(false), so not as a POST request. The
     * callback parses the reply, wraps the request in a progress dialog and reports a newer
     * version, no newer version or a failure.
     */
    public void updateDiy() {
        Map<String, String> params = new HashMap<>();
        String versionName = RxDeviceTool.getAppVersionName(mContext);
        int versionNo = RxDeviceTool.getAppVersionNo(mContext);
        params.put("appId", UIUtils.getPackageName());
        // The integer version is sent as text, for example 12 becomes "12".
        params.put("versionCode", versionNo + "");
        new UpdateAppManager
                .Builder()
                //必须设置，当前Activity
                .setActivity(this)
                //必须设置，实现httpManager接口的对象
                .setHttpManager(new OkGoUpdateHttpUtil())
                //必须设置，更新地址
                .setUpdateUrl(HttpConstant.GETVERSIONUPDATE)
                //以下设置，都是可选
                .handleException(new ExceptionHandler() {
                    // A failed check shows a short message; onAfter still closes the progress
                    // dialog opened in onBefore.
                    @Override
                    public void onException(Exception e) {
                        // A failed check prints the exception and posts the toast to the UI
                        // thread, because this handler is not guaranteed to run there.
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showMessage("检查更新失败", 3);
                            }
                        });
                    }
                })
                .setPost(false)
                .setParams(params)
                .setThemeColor(0xffffac5d)
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {

                    }
                })
                .build()
                //检测是否有新版本
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Maps the server JSON onto the update library's bean. The download URL
                        // and update log come from the biz object. The boolean update flag becomes
                        // the string "Yes" or "No", so update=true gives "Yes". The new-version
                        // label is a fixed string, not a value from the response.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        UpdateDomain domain = new Gson().fromJson(json, UpdateDomain.class);
                        updateAppBean
                                .setApkFileUrl(domain.getBiz().getDownloadUrl())
                                .setUpdate(domain.getBiz().isUpdate() ? "Yes" : "No")
                                .setNewVersion("重塑新")
                                .setUpdateLog(domain.getBiz().getUpdateLog());
                        return updateAppBean;
                    }

                    /**
                     * 有新版本
                     *
                     * @param updateApp        新版本信息
                     * @param updateAppManager app更新管理器
                     */
                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        //内置对话框
                        updateAppManager.showDialogFragment();
                    }

                    /**
                     * 网络请求之前
                     */
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void onBefore() {
                        // The progress dialog opened here is closed in onAfter, so the two have to
                        // stay paired.
                        CProgressDialogUtils.showProgressDialog(SettingActivity.this);
                    }

                    /**
                     * 网路请求之后
                     */
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void onAfter() {
                        CProgressDialogUtils.cancelProgressDialog(SettingActivity.this);

                    }

                    /**
                     * 没有新版本
                     */
                    @Override
                    public void noNewApp(String error) {
                        // Shown when the check finds no newer version; the error text passed in is
                        // not displayed.
                        ToastUtils.showMessage("没有新版本",3);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each case matches one row registered in initEvent; any other id falls through with no
        // action.
        switch (v.getId()) {
            case R.id.llClean:
                //清除缓存
                try {
                    // clean only builds and shows a confirmation dialog, so the try covers
                    // building the dialog; the actual clearing happens later in the dialog's
                    // confirm action.
                    clean();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llUpPsd:
                //修改密码
                startActivity(new Intent(this, UpPsdActivity.class));
                break;
            case R.id.llLanguage:
                change_sex();
                break;
            case R.id.llExit:
                exit();
                break;
            case R.id.llUpdate:
                RxDeviceTool.getAppVersionName(mContext);
                int versionNo = RxDeviceTool.getAppVersionNo(mContext);
                String packageName = UIUtils.getPackageName();
                // Starts the remote update check; the request parameters are gathered again inside
                // updateDiy.
                updateDiy();
                break;
            case R.id.llAbout:
                //关于
                startActivity(new Intent(this,AboutActivity.class));
                break;
        }
    }

    private void exit() {
        // Item positions follow addItem order. Position 0 closes the whole app through the
        // application object; any other position opens the logout confirmation.
        new QMUIBottomSheet.BottomListSheetBuilder(this)
                .addItem("关闭海迩西")
                .addItem("退出当前账号")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (position == 0) {
                            BaseApplication.getInstance().exitApp();
                        } else {
                            logOut();
                        }
                    }
                })
                .build()
                .show();
    }

    private void logOut() {
        // Only the confirm action signs out; cancel just closes the dialog and keeps the session.
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("退出登录")
                .setMessage("确定要退出吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();

                        //处理登出或者退出之后的逻辑
                        CustomDialog.getInstance().show(SettingActivity.this);
                        // The first argument, true, asks the chat SDK to also unbind the push
                        // device token, which the failure message refers to. The blocking dialog
                        // shown just before stays up until one of the callbacks closes it. Both
                        // outcomes post back with runOnUiThread before touching views.
                        EMClient.getInstance().logout(true, new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The stored user fields are overwritten with empty
                                        // strings instead of being removed, in the same healthy_sp
                                        // store that the reminder switch reads userId from.
                                        SPUtils.getInstance("healthy_sp").put("sp_phone", "");
                                        SPUtils.getInstance("healthy_sp").put("sp_user", "");
                                        SPUtils.getInstance("healthy_sp").put("userId", "");
                                        SPUtils.getInstance("healthy_sp").put("userImg", "");
                                        SPUtils.getInstance("healthy_sp").put("integral", "");
                                        SPUtils.getInstance("healthy_sp").put("userPlan", "");
                                        // Ends the signed-in user's analytics profile so later
                                        // events are no longer linked to that account.
                                        MobclickAgent.onProfileSignOff();
                                        CustomDialog.getInstance().diss();
                                        // An ExitEvent with exit set to -1 is posted on RxBus,
                                        // then the login entry screen is started. This activity is
                                        // not finished here.
                                        Event.ExitEvent event = new Event.ExitEvent();
                                        event.exit = -1;
                                        RxBus.INSTANCE.post(event);
                                        SettingActivity.this.startActivity(new Intent(SettingActivity.this, LoginBootActivity.class));
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On failure the stored user fields are kept, so the local
                                        // session stays; only the dialog is closed and a message
                                        // is shown.
                                        CustomDialog.getInstance().diss();
                                        showMessage("unbind devicetokens failed", 3);
                                    }
                                });

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                    }
                })
                .show();
    }

    private void change_sex() {
        // Builds a two-item language menu; choosing either item only closes the dialog.
        final String[] items = new String[2];
        items[0] = "中文";
        items[1] = "英文";
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void clean() {
        //清除缓存
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("清除缓存")
                .setMessage("确定要清除吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        dialog.dismiss();
                        // The cache is cleared only on confirm. The row then shows a fixed zero
                        // size instead of measuring the cache again.
                        CleanUtils.clearAllCache(SettingActivity.this);
                        llClean.setRightText("0K");

                    }
                })
                .show();
    }

    //------------------------分享到qq------------------
    private void initQQ() {
        //第一个参数需要在 QQ互联上注册申请
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        // The listener wraps this activity and is passed to the QQ client with each share request.
        listener = new BaseUIListener(this);
    }

    /******************** 微信 */
    private void initWx() {
        // The third argument, true, turns on app signature checking in the WeChat SDK. The
        // registerApp call must come before sendReq, or the WeChat client will not accept requests
        // from this app.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    // 发消息到微信
    public void sendToWeiXin(String title, String url, String desc, Bitmap bmp, int scene) {
        // Wraps the link in a web page object, then adds the title, description and thumbnail, and
        // sends the request through the registered api. scene selects the target, for example
        // WXSceneSession for a chat, or the literal 1 and 2 from the share dialog.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is returned with the WeChat response so the reply can be matched to
        // its request; every share here uses the same tag.
        req.transaction = "supplier";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);

    }

//---------------------分享end------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //权限申请结果返回后弹出分享对话框
        if (requestCode == 123) {
            // Only request code 123, the code used by onViewClicked, opens the share dialog; it
            // opens once the system returns the permission answer.
            DialogUtils.showSharedDialog(this, "https://fir.im/5emj", new DialogUtils.SharedListener() {
                @Override
                public void sharedToWXFriend(String url) {
                    // The launcher icon is decoded fresh for each share and used as the WeChat
                    // thumbnail.
                    Bitmap mLogoBitmap = BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher);
                    // The friend share uses the URL handed back by the dialog and sends to the
                    // scene held in mTargetScene.
                    sendToWeiXin("重塑", url, "重塑app”是中日专家联合研发，为世界首创具有独立著作权，知识产权，针对因脑卒中、中风、外伤引起的偏瘫患者自我康复的人工智能支援系统。为广大患者提供便利的，无地域、无时间限制、专业、高效的自我康复方式。并拥有国内外知名康复专家组成的线上线下咨询队伍，确保康复方案的正确有效。", mLogoBitmap, mTargetScene);

                }

                @Override
                public void sharedToWXFriendCircle(String url) {

                    Bitmap mLogoBitmap = BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher);
                    // Same text and thumbnail as the friend share, but with scene 1 passed
                    // directly.
                    sendToWeiXin("重塑", url, "重塑app”是中日专家联合研发，为世界首创具有独立著作权，知识产权，针对因脑卒中、中风、外伤引起的偏瘫患者自我康复的人工智能支援系统。为广大患者提供便利的，无地域、无时间限制、专业、高效的自我康复方式。并拥有国内外知名康复专家组成的线上线下咨询队伍，确保康复方案的正确有效。", mLogoBitmap, 1);

                }

                @Override
                public void sharedToWXCollect(String url) {
                    Bitmap mLogoBitmap = BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher);
                    // Same message again, this time with scene 2 passed directly.
                    sendToWeiXin("重塑", url, "重塑app”是中日专家联合研发，为世界首创具有独立著作权，知识产权，针对因脑卒中、中风、外伤引起的偏瘫患者自我康复的人工智能支援系统。为广大患者提供便利的，无地域、无时间限制、专业、高效的自我康复方式。并拥有国内外知名康复专家组成的线上线下咨询队伍，确保康复方案的正确有效。", mLogoBitmap, 2);



                }

                @Override
                public void sharedToQQFriend(String url) {
                    // QQ shares pass a fixed target link and a remote image link instead of the
                    // URL from the dialog; this one passes 2 as the zone flag.
                    shareToQQ("重塑", "重塑app”是中日专家联合研发，为世界首创具有独立著作权，知识产权，针对因脑卒中、中风、外伤引起的偏瘫患者自我康复的人工智能支援系统。为广大患者提供便利的，无地域、无时间限制、专业、高效的自我康复方式。并拥有国内外知名康复专家组成的线上线下咨询队伍，确保康复方案的正确有效。", "https://fir.im/5emj", "http://203.0.113.10:8080/commonImg/stop_car_app_logo.png", 2);


                }

                @Override
                public void sharedToQQZone(String url) {
                    // Same as the QQ friend share except for the zone flag, which is 1 here.
                    shareToQQ("重塑", "重塑app”是中日专家联合研发，为世界首创具有独立著作权，知识产权，针对因脑卒中、中风、外伤引起的偏瘫患者自我康复的人工智能支援系统。为广大患者提供便利的，无地域、无时间限制、专业、高效的自我康复方式。并拥有国内外知名康复专家组成的线上线下咨询队伍，确保康复方案的正确有效。", "https://fir.im/5emj", "http://203.0.113.10:8080/commonImg/stop_car_app_logo.png", 1);

                }

                @Override
                public void sharedToSina(String url) {

                }
            });
        }


    }

    /**
     * Presenter callback after a reminder change; this screen takes no action on it.
     */
    @Override
    public void remind(boolean remindBean) {

    }

    /**
     * Packs the default share type, the title, summary, link, image URL and app name into a
     * Bundle. zone goes into SHARE_TO_QQ_EXT_INT, which controls whether QZone is offered, and the
     * request goes through mTencent with listener receiving the result.
     */
    public void shareToQQ(String title, String summary, String targetUrl, String imageUrl, int zone) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);// 设置分享的类型
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);// 分享的标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);// 分享的消息摘要
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);// 分享的内容跳转URL
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);// 分享的图片URL
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));// 应用名
        //控制分享到只有QQ空间，还是QQ和QQ空间都有
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, zone);

        mTencent.shareToQQ(this, params, listener);
    }


    @OnClick(R.id.llShare)
    public void onViewClicked() {

        // Asks for the listed permissions with request code 123. This click never shares directly:
        // the share dialog opens from onRequestPermissionsResult once the system answers.
        ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_LOGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,

                Manifest.permission.SET_DEBUG_APP,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.WRITE_APN_SETTINGS
        }, 123);

    }

}
