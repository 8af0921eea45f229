/*
 * Opens a file bundled in the app's assets, turning a failed open into a null stream.
 */
package com.galnelor.patient.patientshealthy.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Null when the asset is missing.
     */
    public static InputStream openAssetFile(Context context, String path) {
        // The caller owns the returned stream and must close it.
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
