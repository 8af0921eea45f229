/*
 * A singleton over the generated GlideApp. Each call starts a Glide request for a URL or a
 * resource, most with one placeholder used both while loading and on error. Some add a
 * transformation, such as the private Blur. Glide ties each request's lifetime to the Context
 * passed in.
 */
package com.galnelor.patient.patientshealthy.widget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Loads images into views through Glide, with a placeholder shown while loading and on failure.
 */
public class ImageLoaderV4 {

    private static final ImageLoaderV4 INSTANCE = new ImageLoaderV4();

    public static ImageLoaderV4 getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, String url, ImageView view, int placeholder) {
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public void displayImageByNet(Context context, String url, ImageView view, int placeholder, Transformation<Bitmap> transformation) {
        // Applies the caller's transformation, for example CenterCrop, after decoding.
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder).transform(transformation).into(view);
    }

    public void displayBlurImage(Context context, int resId, ImageView view, int radius) {
        GlideApp.with(context).load(resId).transform(new Blur(radius)).into(view);
    }

    public void displayBlurImage(Context context, String url, ImageView view, int placeholder, int radius) {
        GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder).transform(new Blur(radius)).into(view);
    }

    /**
     * Blurs by shrinking the picture radius times and scaling it back up with filtering.
     */
    private static class Blur extends BitmapTransformation {
        private final int radius;

        Blur(int radius) {
            // Clamped to at least 1 so transform never divides by zero.
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Ignores outWidth and outHeight: an 800×600 picture with radius 8 is shrunk to
            // 100×75, each side at least 1 px, then filtered back up to 800×600, which smears
            // detail.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / radius),
                    Math.max(1, toTransform.getHeight() / radius), true);
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The radius is part of the disk cache key, so each radius gets its own cached result.
            messageDigest.update(("blur" + radius).getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode agree with the cache key, so Glide treats two blurs of the same
            // radius as the same transformation.
            return o instanceof Blur && ((Blur) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return 31 + radius;
        }
    }
}
