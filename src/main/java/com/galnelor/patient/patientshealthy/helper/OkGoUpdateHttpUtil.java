/*
 * Adapts the update manager's HttpManager calls to OkGo. GET and POST send the params map and
 * share one callback adapter, which passes on the body on success and the response message on
 * failure. A download first calls onBefore, then saves the file under path and fileName through
 * OkGo's FileCallback and hands back the saved File or the error message.
 */
package com.galnelor.patient.patientshealthy.helper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

/**
 * The update manager's requests and APK download, run through OkGo.
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        OkGo.<String>get(url).params(params).execute(reply(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        OkGo.<String>post(url).params(params).execute(reply(callBack));
    }

    /**
     * Both asyncGet and asyncPost use this adapter, so the two requests report results in the same
     * way.
     */
    private static StringCallback reply(final Callback callBack) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callBack.onResponse(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                callBack.onError(response.message());
            }
        };
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // Called before the request starts, and synchronously on the calling thread.
        callback.onBefore();
        // OkGo's FileCallback writes the response to path/fileName; the File given on success is
        // that saved file.
        OkGo.<File>get(url).execute(new com.lzy.okgo.callback.FileCallback(path, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                callback.onResponse(response.body());
            }

            @Override
            public void onError(Response<File> response) {
                callback.onError(response.message());
            }
        });
    }
}
