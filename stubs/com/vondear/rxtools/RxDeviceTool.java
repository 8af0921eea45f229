// Stand-in for RxTools (not served for android.support): the installed app's version name and code.
package com.vondear.rxtools;

import android.content.Context;
import android.content.pm.PackageInfo;

public class RxDeviceTool {

    public static String getAppVersionName(Context context) {
        return RxAppTool.getAppVersionName(context);
    }

    public static int getAppVersionNo(Context context) {
        PackageInfo info = RxAppTool.packageInfo(context);
        return info == null ? -1 : info.versionCode;
    }
}
