/*
 * Application subclass that sets up app-wide services at startup and tracks every live activity so
 * that exitApp can finish them all together.
 */
package com.galnelor.patient.patientshealthy.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;

import com.galnelor.patient.patientshealthy.utils.SettingUtil;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null if it is called before the application has been
     * created.
     */
    private static BaseApplication instance;
    /**
     * Public so that other classes can use the same WeChat API object created here.
     */
    public IWXAPI api;
    /**
     * Activities are added when created and removed when destroyed, so the list holds only
     * activities that are still alive.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // OkGo is initialised here, before any activity can start a request.
        OkGo.getInstance().init(this);
        // The third argument asks the WeChat SDK to check the app signature. registerApp must
        // follow with the same app id.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The night-mode setting is read once here. Changing it later affects only what AppCompat
        // applies from then on.
        AppCompatDelegate.setDefaultNightMode(SettingUtil.getInstance().getIsNightMode()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Finishes every open activity, which closes the app.
     */
    public void exitApp() {
        // Iterates over a copy, so a removal from the tracked list during the loop cannot break
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
