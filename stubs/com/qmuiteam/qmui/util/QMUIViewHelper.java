// Stand-in for QMUI (not served for android.support): show a view by fading it in, hide it (GONE) by fading it out.
package com.qmuiteam.qmui.util;

import android.view.View;
import android.view.animation.Animation;

/**
 * Only the listener's onAnimationEnd runs, given null, since ViewPropertyAnimator fades instead of
 * the library's AlphaAnimation.
 */
public class QMUIViewHelper {

    public static void fadeIn(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (!isNeedAnimation) {
            view.setAlpha(1f);
            return;
        }
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).withEndAction(() -> {
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
        });
    }

    public static void fadeOut(View view, int duration, Animation.AnimationListener listener, boolean isNeedAnimation) {
        view.animate().cancel();
        if (!isNeedAnimation) {
            view.setVisibility(View.GONE);
            return;
        }
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
            view.setVisibility(View.GONE);
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
        });
    }
}
