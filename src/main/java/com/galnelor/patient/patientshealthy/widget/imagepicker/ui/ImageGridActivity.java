/*
 * Lists the device's pictures from MediaStore in a three-column grid, lets the user pick several
 * and hands the picks back as the activity result. The picked list is shared by the binder, which
 * dims picked cells, and by the click handlers, which toggle picks and finish at the limit or on
 * 完成. Reading storage waits for READ_EXTERNAL_STORAGE, and a refusal closes the screen without
 * setting a result. mediaUri, limit and onPicked are overridable hooks for the source, the cap and
 * the reply.
 */
package com.galnelor.patient.patientshealthy.widget.imagepicker.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.widget.imagepicker.ImagePicker;
import com.galnelor.patient.patientshealthy.widget.imagepicker.bean.ImageItem;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the phone's pictures (MediaStore, newest first). Tapping picks or unpicks one; reaching
 * the select limit, or 完成, answers {@link ImagePicker#RESULT_CODE_ITEMS} with the picked items.
 */
public class ImageGridActivity extends AppCompatActivity {
    /**
     * An ArrayList, since it goes into the result Intent as a Serializable extra.
     */
    private final ArrayList<ImageItem> mSelected = new ArrayList<>();
    private final List<ImageItem> mItems = new ArrayList<>();
    private BaseQuickAdapter<ImageItem, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_image_grid, mItems) {
            @Override
            protected void convert(BaseViewHolder helper, ImageItem item) {
                ImageLoaderV4.getInstance().displayImageByNet(mContext, item.path, helper.getView(R.id.iv_image), R.mipmap.banner_nor, new CenterCrop());
                // Picked cells are drawn at 40% opacity. ImageItem keeps Object identity, so
                // contains matches only this very object from mItems.
                helper.itemView.setAlpha(mSelected.contains(item) ? 0.4f : 1f);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageItem item = mItems.get(position);
            // remove returns false for an unpicked item, which is then added; a second tap on a
            // picked item unpicks it.
            if (!mSelected.remove(item)) mSelected.add(item);
            // The whole grid is rebound so the dimming follows the pick.
            mAdapter.notifyDataSetChanged();
            // Finishes as soon as the count reaches the limit: with the default 9, the ninth pick
            // returns at once.
            if (mSelected.size() >= limit()) onPicked(mSelected);
        });
        recycler.setAdapter(mAdapter);
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            // Tapping 完成 with nothing picked does nothing.
            if (!mSelected.isEmpty()) onPicked(mSelected);
        });
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) load();
        else finish();
    }

    protected Uri mediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    protected int limit() {
        return ImagePicker.getInstance().getSelectLimit();
    }

    protected void onPicked(ArrayList<ImageItem> items) {
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    private void load() {
        // Only the file path column is read, newest first by DATE_ADDED.
        Cursor cursor = getContentResolver().query(mediaUri(), new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) mItems.add(new ImageItem(cursor.getString(0)));
            cursor.close();
        }
        // mAdapter is assigned in onCreate before load can run, so this refresh always has an
        // adapter.
        mAdapter.notifyDataSetChanged();
    }
}
