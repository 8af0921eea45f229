/*
 * Shows a short toast for each way a QQ share can end: success, error or cancel. The context given
 * at construction is kept for every later toast. On error, the SDK's errorMessage is appended
 * after the failure text.
 */
package com.galnelor.patient.patientshealthy.helper;

import android.content.Context;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Tells the user how a QQ share ended.
 */
public class BaseUIListener implements IUiListener {

    private final Context mContext;

    public BaseUIListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onComplete(Object response) {
        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError e) {
        // The message is appended as it stands, so a null errorMessage shows as the text null.
        Toast.makeText(mContext, "分享失败：" + e.errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        Toast.makeText(mContext, "分享已取消", Toast.LENGTH_SHORT).show();
    }
}
