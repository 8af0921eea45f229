// Stand-in for RxTools (not served for android.support): tells a repeated tap within a given time apart.
package com.vondear.rxtools;

public class RxTool {
    private static long lastClickTime;

    public static boolean isFastClick(int millisecond) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < millisecond) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
