package com.galnelor.patient.patientshealthy.widget.easey;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.galnelor.patient.patientshealthy.widget.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Video picker: the picture grid over the phone's videos; one tap answers RESULT_OK with the
 * video's "path" and its length in ms as "dur".
 */
public class ImageGridActivity extends com.galnelor.patient.patientshealthy.widget.imagepicker.ui.ImageGridActivity {

    @Override
    protected Uri mediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    protected int limit() {
        return 1;
    }

    @Override
    protected void onPicked(ArrayList<ImageItem> items) {
        String path = items.get(0).path;
        Cursor cursor = getContentResolver().query(mediaUri(), new String[]{MediaStore.Video.Media.DURATION},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        int dur = cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        if (cursor != null) cursor.close();
        setResult(RESULT_OK, new Intent().putExtra("path", path).putExtra("dur", dur));
        finish();
    }
}
