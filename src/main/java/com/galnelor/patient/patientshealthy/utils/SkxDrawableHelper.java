/*
 * Tints a Drawable with one color or a ColorStateList through DrawableCompat, which applies the
 * tint on older API levels too. Both public paths first pass the drawable through
 * getCanTintDrawable and tint what it returns. Where the drawable offers a ConstantState, the
 * tinted result is a separate copy and the argument is left as it was.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;

public class SkxDrawableHelper {
    /**
     * 给Drawable填充颜色
     *
     * @param originDrawable 原始Drawable
     * @param color          要填充的颜色
     * @return 填充了颜色后的Drawable
     */
    public static Drawable tintDrawable(@NonNull Drawable originDrawable, int color) {
        Drawable tempDrawable = getCanTintDrawable(originDrawable);
        DrawableCompat.setTint(tempDrawable, color);
        return tempDrawable;
    }

    /**
     * 给Drawable填充颜色列表
     *
     * @param originDrawable 原始Drawable
     * @param color          要填充的颜色
     * @return 填充了颜色列表后的Drawable
     */

    public static Drawable tintListDrawable(@NonNull Drawable originDrawable, int color) {
        // ColorStateList.valueOf gives a list holding the single color for every state, so the
        // result looks like tintDrawable's but is set as a tint list.
        return tintListDrawable(originDrawable, ColorStateList.valueOf(color));
    }

    /**
     * 给Drawable填充颜色列表
     *
     * @param originDrawable 原始Drawable
     * @param colorList      要填充的颜色列表
     * @return 填充了颜色列表后的Drawable
     */

    public static Drawable tintListDrawable(@NonNull Drawable originDrawable, ColorStateList colorList) {
        Drawable tempDrawable = getCanTintDrawable(originDrawable);
        DrawableCompat.setTintList(tempDrawable, colorList);
        return tempDrawable;
    }

    /**
     * 有ConstantState时使用其生成的副本，否则使用原drawable，
     * 包装并mutate后返回可填充颜色的Drawable
     */
    @NonNull
    private static Drawable getCanTintDrawable(@NonNull Drawable originDrawable) {
        Drawable tempDrawable;
        // A drawable built from the ConstantState is a new instance, so tinting it leaves the
        // caller's drawable untouched; without one, the original itself is wrapped and tinted.
        Drawable.ConstantState constantState = originDrawable.getConstantState();
        if (constantState != null) {
            tempDrawable = constantState.newDrawable();
        } else {
            tempDrawable = originDrawable;
        }
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource that share that state.
        return DrawableCompat.wrap(tempDrawable).mutate();
    }

}
