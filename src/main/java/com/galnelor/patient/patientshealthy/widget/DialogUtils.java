/*
 * Builds and shows a bottom sheet of share targets for one link. Each option row forwards the url
 * to its matching SharedListener method and then dismisses the dialog, while the cancel text only
 * dismisses it. The view is inflated without a parent, attached with setContentView, then widened
 * to the screen and anchored to the bottom of the window with its own animation.
 */
package com.galnelor.patient.patientshealthy.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelor.patient.patientshealthy.R;

public class DialogUtils {

    public interface SharedListener {
        void sharedToWXFriend(String url);

        void sharedToWXCollect(String id);

        void sharedToWXFriendCircle(String url);

        void sharedToQQFriend(String url);

        void sharedToQQZone(String url);

        void sharedToSina(String url);
    }

    /**
     * listener must be non-null, because every share click calls it without a check; a new Dialog
     * is built on each call, so nothing carries over between calls.
     */
    public static void showSharedDialog(Activity activity, String url, SharedListener listener) {
        final Dialog bottomDialog = new Dialog(activity, R.style.BottomDialog);

        // Inflating with a null parent leaves the root without layout params until the dialog
        // attaches it.
        View comDlgView = LayoutInflater.from(activity).inflate(R.layout.dlg_layout_shared, null, false);

        LinearLayout linWxFri = comDlgView.findViewById(R.id.dlg_shared_wx_friend);
        LinearLayout linWxFriCir = comDlgView.findViewById(R.id.dlg_shared_wx_friend_circle);
        LinearLayout linQqFri = comDlgView.findViewById(R.id.dlg_shared_qq_friend);
        LinearLayout linQqZone = comDlgView.findViewById(R.id.dlg_shared_qq_friend_zone);
        LinearLayout linSina = comDlgView.findViewById(R.id.dlg_shared_sina);
        LinearLayout linWxCollect = comDlgView.findViewById(R.id.dlg_shared_wx_collect);
        TextView texCancel = comDlgView.findViewById(R.id.dlg_shared_cancel);

        texCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // The listener runs before dismiss, so the callback sees the dialog still showing.
        linWxFri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.sharedToWXFriend(url);
                bottomDialog.dismiss();
            }
        });

        linWxFriCir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.sharedToWXFriendCircle(url);
                bottomDialog.dismiss();
            }
        });

        linWxCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.sharedToWXCollect(url);
                bottomDialog.dismiss();
            }
        });

        linQqFri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.sharedToQQFriend(url);
                bottomDialog.dismiss();
            }
        });

        linQqZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.sharedToQQZone(url);
                bottomDialog.dismiss();
            }
        });

        linSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.sharedToSina(url);
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(comDlgView);
        // Read only after setContentView, which gives the view layout params; reading earlier
        // would return null and the width assignment would throw.
        ViewGroup.LayoutParams layoutParams = comDlgView.getLayoutParams();
        // The width becomes the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        comDlgView.setLayoutParams(layoutParams);

        // Tapping outside cancels the sheet without calling the listener.
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        //设置窗口动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Bottom gravity together with the full width makes the sheet sit along the screen's lower
        // edge.
        window.setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }
}
