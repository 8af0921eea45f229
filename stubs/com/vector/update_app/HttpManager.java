// Stand-in for AppUpdate 3.5 (not served): the HTTP work the update manager hands to the app (GET/POST with params, file download).
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onBefore();

        void onProgress(float fraction, long totalSize);

        void onError(String error);

        void onResponse(File file);
    }
}
