/*
 * Pages through a list of image URLs in a ViewPager. Each page inflates item_pager_img and has
 * Glide load its image into a zoomable PhotoView. The pager reports the visible page through
 * setPrimaryItem, which is cached so callers can fetch the current page or its image view. A
 * single tap closes the hosting ImgPagerActivity, and a double tap toggles zoom around the tapped
 * point.
 */
package com.galnelor.patient.patientshealthy.adapter.appointment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.module.consult.ImgPagerActivity;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PreviewAdapter extends PagerAdapter{
    private List<String> imageInfo;//所预览的图片文件
    /**
     * Page view last reported as primary by the ViewPager; null until the pager has called
     * setPrimaryItem.
     */
    private View currentView;

    /**
     * Used for inflation and for Glide, and cast to ImgPagerActivity on a single tap, so it must
     * be that activity.
     */
    private Context context;

    public PreviewAdapter(Context context, @NonNull List<String> imageInfo){
        this.imageInfo = imageInfo;
        this.context = context;

    }

    @Override
    public int getCount() {
        // One page per URL; an empty list gives an empty pager.
        return imageInfo.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The object is the view returned by instantiateItem, so the cast holds.
        currentView = (View) object;
    }

    public View getPrimaryItem() {
        return currentView;
    }

    /**
     * Valid only after a primary item exists; before that currentView is null and the lookup
     * throws NullPointerException.
     */
    public ImageView getPrimaryImageView(){
        return (ImageView)currentView.findViewById(R.id.pv);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly further
        // down.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_pager_img, container, false);
        final ProgressBar pb = (ProgressBar)view.findViewById(R.id.pb);
        final PhotoView imageView = (PhotoView)view.findViewById(R.id.pv);
        String url = imageInfo.get(position);
        imageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                ((ImgPagerActivity)context).finish();
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {

                // Any ArrayIndexOutOfBoundsException from scaling is swallowed; the tap is still
                // reported as consumed and the zoom stays as it was.
                try {
                    float scale = imageView.getScale();
                    float x = e.getX();
                    float y = e.getY();
                    // Two-state toggle: for example, with a medium scale of 2.0, a tap at scale
                    // 1.0 zooms to 2.0 around (x, y), and a tap at 2.0 or above returns to the
                    // minimum scale.
                    if (scale < imageView.getMediumScale()) {
                        imageView.setScale(imageView.getMediumScale(), x, y, true);
                    } else if (scale >= imageView.getMediumScale()) {
                        imageView.setScale(imageView.getMinimumScale(), x, y, true);
                    }
                } catch (ArrayIndexOutOfBoundsException e1) {

                }
                // Returning true marks the double tap as handled.
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        showExcessPic(url,imageView);
        // The page must be added here because the pager does not attach it itself; destroyItem
        // undoes this.
        container.addView(view);
        return view;
    }

    /**
     * 用Glide加载并显示图片
     * @param url
     * @param imageView
     */
    private void showExcessPic(String url, final PhotoView imageView) {
        // Loads asynchronously; the image appears once Glide finishes.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added.
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }


}
