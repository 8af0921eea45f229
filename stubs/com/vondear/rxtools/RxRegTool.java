// Stand-in for RxTools (not served for android.support): checks for a mainland China mobile number.
package com.vondear.rxtools;

public class RxRegTool {

    public static boolean isMobileExact(CharSequence input) {
        return input != null && input.toString().matches("^1[3-9]\\d{9}$");
    }
}
