/*
 * Drives the account screens under Robolectric, from the boot screen through register, login,
 * reset, binding, settings, about and third-party sign-in. The screens talk to Backend, whose
 * Store the tests both assert on after a step and change beforehand, as with the remind flag.
 * Local state is checked in the healthy_sp preferences and in the chat client's current user.
 * Answers that arrive later are awaited with waitFor. Third-party SDK answers are delivered by
 * hand, through reflection where the listener is private.
 */
package com.galnelor.patient.patientshealthy;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.bean.message.MessageBean;
import com.galnelor.patient.patientshealthy.module.about.AboutActivity;
import com.galnelor.patient.patientshealthy.module.area.AreaCodeActivity;
import com.galnelor.patient.patientshealthy.module.bind.BindPhoneActivity;
import com.galnelor.patient.patientshealthy.module.login.ForgetActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginBootActivity;
import com.galnelor.patient.patientshealthy.module.register.DocRegistActivity;
import com.galnelor.patient.patientshealthy.module.register.PerfectInfoActivity;
import com.galnelor.patient.patientshealthy.module.register.Registeredctivity;
import com.galnelor.patient.patientshealthy.module.setting.SettingActivity;
import com.galnelor.patient.patientshealthy.module.upd.UpPsdActivity;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.SettingUtil;
import com.galnelor.patient.patientshealthy.widget.imagepicker.bean.ImageItem;
import com.galnelor.patient.patientshealthy.wxapi.WXEntryActivity;
import com.hyphenate.chat.EMClient;
import com.kyleduo.switchbutton.SwitchButton;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.vondear.rxtools.RxTool;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs S2–S10: register and profile, password login, reset, bind phone, change password, third-party sign-in, settings, about. */
public class AccountJobsTest extends TestBase {
    /**
     * Accounts are live maps: a map fetched once later shows the changes the screens cause, which
     * the waitFor checks on it rely on.
     */
    private final Store store = Backend.get().store;

    @Test
    public void newAccountRegistersAndCompletesItsProfile() throws Exception {
        String phone = "13800000001";
        // clickBoot clears the boot screen's double-tap guard before tapping register.
        Registeredctivity reg = open(clickBoot(start(LoginBootActivity.class), R.id.btn_regist), Registeredctivity.class);
        type(reg, R.id.etPhone, phone);
        click(reg, R.id.btnSendCode);
        // The code arrives asynchronously, so the test waits until the backend has issued one and
        // types that value.
        waitFor(() -> Backend.lastCaptcha(phone) != null);
        type(reg, R.id.etVerifyCode, Backend.lastCaptcha(phone));
        type(reg, R.id.etPwd, "abc123");
        click(reg, R.id.btnRegister);
        PerfectInfoActivity info = open(reg, PerfectInfoActivity.class);
        Map<String, Object> account = store.find("accounts", "customId", phone);
        // Registration also signs in: the account's associatorId is stored as a string under
        // userId.
        assertEquals(account.get("associatorId") + "", SPUtils.getInstance("healthy_sp").getString("userId"));

        click(info, R.id.ivHead);
        File img = File.createTempFile("head", ".png");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        // Answers the head-picture request as ImageGridActivity does, with result code 1004 and an
        // extra_result_items list holding one ImageItem. The three bytes are no real image; only
        // the stored path's .png ending is checked.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), 1004,
                new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(new ImageItem(img.getPath())))));
        // The upload is done once the account's path ends in .png.
        waitFor(() -> String.valueOf(account.get("path")).endsWith(".png"));
        type(info, R.id.etNickName, "康复小明");
        click(info, R.id.rbWoman);
        click(info, R.id.tvBirthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May and the stored birthday is 1960-05-06.
        date.updateDate(1960, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(info, R.id.btnSubmit);
        next(info, HomeActivity.class);
        assertEquals("康复小明", account.get("nickName"));
        // Choosing the woman button stores sexCode "1".
        assertEquals("1", account.get("sexCode"));
        assertEquals("1960-05-06", account.get("birthday"));
        assertEquals("康复小明", SPUtils.getInstance("healthy_sp").getString("sp_user"));
        // The nickname and the head picture path are also cached in the preferences.
        assertEquals(account.get("path"), SPUtils.getInstance("healthy_sp").getString("userImg"));
    }

    @Test
    public void logsOutFromSettingsAndLogsInAgainWithItsPassword() throws Exception {
        Map<String, Object> a = account("13800000002", "pw2024", "老张");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.llExit);
        // The first dialog offers 退出当前账号, and the second confirms it.
        clickDialog("退出当前账号");
        clickDialog("确定");
        LoginBootActivity boot = open(settings, LoginBootActivity.class);
        // Logging out clears the stored userId to an empty string.
        assertEquals("", SPUtils.getInstance("healthy_sp").getString("userId"));
        LoginActivity login = open(clickBoot(boot, R.id.btn_login), LoginActivity.class);
        logIn(login, "13800000002", "pw2024");
        assertEquals(a.get("associatorId") + "", SPUtils.getInstance("healthy_sp").getString("userId"));
        assertEquals("老张", SPUtils.getInstance("healthy_sp").getString("sp_user"));
        // The chat client must be signed in as the imCode that account() gave this account.
        assertEquals("the new chat account is signed in", a.get("imCode"), EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsGetTheirMessages() {
        account("13800000003", "right1", "小李");
        LoginActivity login = start(LoginActivity.class);
        // The checks run in order, empty phone first and then empty password, each with its own
        // toast.
        click(login, R.id.btnLogin);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPhone, "13800000003");
        click(login, R.id.btnLogin);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPwd, "wrong1");
        click(login, R.id.btnLogin);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password starts no screen, leaving the user on login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheIssuedCode() {
        String phone = "13800000004";
        account(phone, "old111", "小王");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvLoginForget);
        ForgetActivity forget = open(login, ForgetActivity.class);
        type(forget, R.id.etPhone, phone);
        click(forget, R.id.btnSendCode);
        waitFor(() -> Backend.lastCaptcha(phone) != null);
        // A wrong code is tried first, to see it refused before the issued one is typed.
        type(forget, R.id.etVerifyCode, "x");
        type(forget, R.id.etPwd, "new111");
        click(forget, R.id.btnReset);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.etVerifyCode, Backend.lastCaptcha(phone));
        click(forget, R.id.btnReset);
        // The reset ends on the login screen, where only the new password is tried.
        logIn(open(forget, LoginActivity.class), phone, "new111");
    }

    @Test
    public void passwordChangesFromSettings() {
        Map<String, Object> a = account("13800000005", "old222", "小赵");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.llUpPsd);
        UpPsdActivity upd = open(settings, UpPsdActivity.class);
        // The change-password screen shows the account's nickname.
        assertTrue(screenText(upd).contains("小赵"));
        type(upd, R.id.etOldPsd, "bad");
        type(upd, R.id.etNewPsd, "new222");
        click(upd, R.id.btUpPsd);
        // The wrong old password is refused with 原密码错误; the same new password is then sent with
        // the right old one.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(upd, R.id.etOldPsd, "old222");
        click(upd, R.id.btUpPsd);
        // A changed password sends the user back to login.
        open(upd, LoginActivity.class);
        assertEquals("new222", a.get("password"));
    }

    @Test
    public void phoneNumberBindsWithAnAreaCode() {
        Map<String, Object> a = account("13800000006", "pw6", "小周");
        BindPhoneActivity bind = start(BindPhoneActivity.class);
        click(bind, R.id.llArea);
        Intent pick = next(bind, AreaCodeActivity.class);
        // The area screen is built from the intent the bind screen started, so its result can be
        // handed back with receiveResult.
        AreaCodeActivity area = Robolectric.buildActivity(AreaCodeActivity.class, pick).setup().get();
        waitFor(() -> screenText(area).contains("852"));
        // Tapping a row finishes the area screen with that code as its result.
        click(area.getWindow().getDecorView(), "852");
        assertTrue(area.isFinishing());
        shadowOf(bind).receiveResult(pick, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("852", ((TextView) bind.findViewById(R.id.tvAreaCode)).getText().toString());
        String phone = "13900000006";
        type(bind, R.id.etPhone, phone);
        click(bind, R.id.btnSendCode);
        waitFor(() -> Backend.lastCaptcha(phone) != null);
        type(bind, R.id.etVerifyCode, Backend.lastCaptcha(phone));
        click(bind, R.id.tvNext);
        waitFor(bind::isFinishing);
        // Binding stores the new number on the same account.
        assertEquals(phone, a.get("phoneNumber"));
    }

    @Test
    public void settingsShowAndClearTheCacheRemindToggleNightModeAndCheckForUpdates() throws Exception {
        Map<String, Object> a = account("13800000007", "pw7", "小吴");
        // account() sets mark to "1"; it is set back to "0" here so that turning the switch on
        // must write a change.
        a.put("mark", "0");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        // A 4096-byte file in the cache directory makes the shown cache size come out in KB.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = start(SettingActivity.class);
        assertTrue(screenText(settings).contains("KB"));
        click(settings, R.id.llClean);
        clickDialog("确定");
        // After clearing, the size reads 0K and the file is gone.
        assertTrue(screenText(settings).contains("0K"));
        assertFalse(cached.exists());
        click(settings, R.id.llUpdate);
        waitFor(() -> "没有新版本".equals(ShadowToast.getTextOfLatestToast()));
        SwitchButton remind = settings.findViewById(R.id.switch_btn);
        remind.setChecked(true);
        waitFor(() -> "1".equals(a.get("mark")));
        remind.setChecked(false);
        waitFor(() -> "0".equals(a.get("mark")));
        ((SwitchButton) settings.findViewById(R.id.switch_btn1)).setChecked(true);
        // The second switch turns night mode on both in AppCompatDelegate and in SettingUtil.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(SettingUtil.getInstance().getIsNightMode());
        TypedValue background = new TypedValue();
        // A freshly started SettingActivity picks up the night theme; its background's red channel
        // below 0x80 is taken as dark.
        start(SettingActivity.class).getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertTrue("night screens are dark", Color.red(background.data) < 0x80);
        // The default night mode is static, process-wide state and SettingUtil keeps its own flag,
        // so both are turned back off for the tests that follow.
        SettingUtil.getInstance().setIsNightMode(false);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWebPage() {
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.llAbout);
        AboutActivity about = open(settings, AboutActivity.class);
        // The shown version must contain 1.0.
        assertTrue(screenText(about).contains("1.0"));
        click(about.getWindow().getDecorView(), "访问官网");
        DocRegistActivity page = open(about, DocRegistActivity.class);
        assertEquals("https://www.medsite.example/content/login/login.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void weChatQqAndWeiboSignInRunTheAppsHalf() throws Exception {
        LoginBootActivity boot = start(LoginBootActivity.class);
        clickBoot(boot, R.id.rlWeChat);
        // No WeChat app is installed under Robolectric, so the button only shows this toast; the
        // rest of this step plays WeChat's half.
        assertEquals("没有安装微信,请先安装微信!", ShadowToast.getTextOfLatestToast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        Bundle answer = new Bundle();
        // The answer is written into a Bundle as the WeChat SDK does it, then sent to this app's
        // package.
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = boot.getPackageName();
        args.bundle = answer;
        MMessageActV2.send(boot.getApplication(), args);
        // The intent that MMessageActV2 started is run through WXEntryActivity, which posts the
        // sign-in event.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(boot.getApplication()).getNextStartedActivity()).setup();
        // WeChat accounts are stored with thirdName "2", with the sign-in code as openId.
        assertSignedIn(boot, "2", "wx-code-1");

        clickBoot(boot, R.id.rlQQ);
        // QQ sign-in starts no screen here, so the private listener is fed a QQ-shaped answer
        // directly.
        assertNull(shadowOf(boot).getNextStartedActivity());
        Field qq = LoginBootActivity.class.getDeclaredField("listener");
        qq.setAccessible(true);
        ((IUiListener) qq.get(boot)).onComplete(new JSONObject().put("access_token", "qq-token").put("expires_in", "7776000").put("openid", "qq-open-1"));
        // QQ accounts use thirdName "1", with the openid.
        assertSignedIn(boot, "1", "qq-open-1");

        clickBoot(boot, R.id.rlSina);
        // SelfWbAuthListener is an inner class, so its constructor takes the LoginBootActivity
        // instance.
        Constructor<?> weibo = Class.forName(LoginBootActivity.class.getName() + "$SelfWbAuthListener").getDeclaredConstructor(LoginBootActivity.class);
        weibo.setAccessible(true);
        ((WbAuthListener) weibo.newInstance(boot)).onSuccess(new Oauth2AccessToken("wb-uid-1", "wb-token", System.currentTimeMillis() + 3600000));
        // Weibo accounts use thirdName "3", with the uid.
        assertSignedIn(boot, "3", "wb-uid-1");
    }

    private void assertSignedIn(Activity boot, String thirdName, String openId) {
        // Each third-party sign-in opens the profile screen with the account's MessageBean under
        // biz.
        Intent profile = next(boot, PerfectInfoActivity.class);
        // The account is found by the id the third party gave.
        Map<String, Object> a = store.find("accounts", "openId", openId);
        assertEquals(thirdName, a.get("thirdName"));
        assertEquals(a.get("associatorId"), ((MessageBean) profile.getSerializableExtra("biz")).getAssociatorId());
        assertEquals(a.get("associatorId") + "", SPUtils.getInstance("healthy_sp").getString("userId"));
        assertEquals(a.get("imCode"), EMClient.getInstance().getCurrentUser());
    }

    /** A new signed-in account that logs in with phone and password. */
    private Map<String, Object> account(String phone, String password, String nickName) {
        // signIn returns the new account's associatorId, which is used to fetch its map.
        Map<String, Object> a = store.find("accounts", "associatorId", signIn(nickName, "customId", phone, "phoneNumber", phone,
                "password", password, "mark", "1"));
        // The chat id that the login tests expect EMClient to use.
        a.put("imCode", "u" + a.get("associatorId"));
        return a;
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPwd, password);
        click(login, R.id.btnLogin);
        // A successful login opens HomeActivity.
        next(login, HomeActivity.class);
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup runs the activity through its start-up lifecycle, so its views exist when get
        // returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The boot screen drops a second tap within a second: the clock of the last one is reset first. */
    private static Activity clickBoot(Activity boot, int id) throws ReflectiveOperationException {
        // lastClickTime is static, so the field is written with a null target.
        Field last = RxTool.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(boot, id);
        return boot;
    }
}
