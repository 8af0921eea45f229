/*
 * Wraps OkGo GET and POST calls for a screen that implements BaseContract.BaseView. Each method
 * first checks connectivity; when offline it shows a toast and the view's retry error, then
 * returns without sending anything. Otherwise it builds the request, adds a ContentMD5 header from
 * MD5Util when the hash of the params is non-empty, attaches params and files, and runs it with a
 * StringCallback. When the call finishes, complete() is called on the view if there is one. The
 * result then goes either raw to an OkGo Callback or, in the typed variants, is parsed by Gson
 * into HttpResponse and routed to RequestCallback success or error.
 */
package com.galnelor.patient.patientshealthy.helper;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseApplication;
import com.galnelor.patient.patientshealthy.base.BaseContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.MD5Util;
import com.galnelor.patient.patientshealthy.utils.NetworkUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OkGoHelper {

    private String mMsg;

    /**
     * Shared by every request callback; it may be null, so every use is guarded, and a null view
     * just means no loading or error state is shown.
     */
    public BaseContract.BaseView mView;

    /**
     * The view is fixed here and reused by every request made through this instance, so one helper
     * serves one screen.
     */
    public OkGoHelper(BaseContract.BaseView view) {
        this.mView = view;
    }

    /**
     * okgo get请求,new 解析回调接口
     *
     * @param url      地址
     * @param params   参数
     */
    public <T> void get(String url, Map<String, String> params, final Type type, final RequestCallback<T> callback) {
        // The offline path never calls the callback, so a caller waiting on success or error gets
        // neither.
        if(!NetworkUtils.isConnected(BaseApplication.getInstance().getBaseContext())){
            ToastUtils.showMessage("没有网络哦", 3);
            if(mView != null)
                mView.showError(UIUtils.getString(R.string.emptyView_mode_desc_retry));
            return;
        }
        GetRequest request = OkGo.get(url);

        // MD5Util is called twice on the same map, once to test for an empty result and once for
        // the header value, so the header is sent only when the hash is non-empty.
        if (!TextUtils.equals("", MD5Util.getMD5ForMap(params)))
            request.headers("ContentMD5", MD5Util.getMD5ForMap(params));
        request.params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // complete() runs before parsing, so the view leaves its loading state even if the
                // body fails to parse.
                if (mView != null)
                    mView.complete();
                try {

                    HttpResponse<T> mResponse = new Gson().fromJson(response.body(), type);
                    // The body counts as successful when its message equals either of the two
                    // literal success messages. Otherwise it still counts as successful whenever
                    // biz is non-null. For example, message "fail" with biz {…} calls success, and
                    // message "fail" with biz null calls error("fail").
                    if (!TextUtils.equals("ok", mResponse.getMessage()) && !TextUtils.equals("操作成功", mResponse.getMessage())) {
                        if(mResponse.getBiz() == null) {
                            Log.e("sss", "onSuccess:error " + mResponse.getMessage());
                            callback.error(mResponse.getMessage());
                        }else {
                            callback.success(mResponse.getBiz());
                        }

                    } else {
                        callback.success(mResponse.getBiz());
                    }
                } catch (JsonSyntaxException e) {
                    // A body that is not valid JSON for the type is reported as error with Gson's
                    // exception text, so the caller always gets exactly one callback per completed
                    // request.
                    callback.error(e.getMessage());
                    LogUtils.e("网络解析错误 response: +" + "\nbody: " + response.body());
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mView != null)
                    mView.complete();
                // Status 404 and 500 get a fixed toast; any other failure shows the HTTP reason
                // text from response.message(). The caller receives only a fixed failure string,
                // not the code.
                if (response.code() == 404 || response.code() == 500) {
                    Log.e("sss", "onError: " + response.code());
                    ToastUtils.showMessage("暂时无法访问，请检查网络", 3);

                } else
                    ToastUtils.showMessage(response.message(), 3);
                callback.error("网络请求失败");
            }
        });
    }


    /**
     * The raw-callback GET hands the OkGo Response straight to the caller, who does its own
     * parsing; this helper only manages the view and toasts.
     */
    public void get(String url, Map<String, String> params, final Callback callback) {
        if(!NetworkUtils.isConnected(BaseApplication.getInstance().getBaseContext())){
            ToastUtils.showMessage("无网络连接", 3);
            if(mView!=null)
                mView.showError(UIUtils.getString(R.string.emptyView_mode_desc_retry));
            return;
        }
        // Here the hash is computed once and compared with equals, so the call assumes MD5Util
        // returns a non-null string.
        String md5 = MD5Util.getMD5ForMap(params);

        GetRequest request = OkGo.get(url);
        if (!md5.equals("")) {

            request.headers("ContentMD5", md5);
        }

        request.headers("Accept", "*/*");
        // Params are added one entry at a time; a null or empty map sends the bare URL with only
        // the Accept and optional hash headers.
        if (params != null && params.size() > 0)
            for (Map.Entry<String, String> entry : params.entrySet()) {
                request.params(entry.getKey(), entry.getValue());

            }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mView != null) {
                    mView.complete();
                }
                callback.onSuccess(response);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                if (mView != null) {
                    mView.complete();
                    // Unlike the typed GET, this path also puts the view into its error state,
                    // using the HTTP reason text.
                    mView.showError(response.message());
                }
                if (response.code() == 404 || response.code() == 500) {
                    ToastUtils.showMessage("暂时无法访问，请检查网络", 3);
                } else
                    ToastUtils.showMessage(response.message(), 3);
                callback.onError(response);
            }
        });
    }

    /**
     * Variant of the raw GET for mixed value types: entries are hashed with getMD5ForMapObj and
     * sent by runtime type.
     */
    public void getObj(String url, Map<String, Object> params, final Callback callback) {
        if(!NetworkUtils.isConnected(BaseApplication.getInstance().getBaseContext())){
            ToastUtils.showMessage("无网络连接", 3);
            if(mView!=null)
                mView.showError(UIUtils.getString(R.string.emptyView_mode_desc_retry));
            return;
        }
        String md5 = MD5Util.getMD5ForMapObj(params);

        GetRequest request = OkGo.get(url);
        if (!md5.equals("")) {

            request.headers("ContentMD5", md5);
        }

        request.headers("Accept", "*/*");
        if (params != null && params.size() > 0)
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Only String, Integer and Boolean values are sent. Any other type, such as a Long
                // or Double, is skipped without error, although it still took part in the hash
                // above.
                if (entry.getValue() instanceof String)
                    request.params(entry.getKey(), (String) entry.getValue());
                else if (entry.getValue() instanceof Integer)
                    request.params(entry.getKey(), (Integer) entry.getValue());
                else if (entry.getValue() instanceof Boolean)
                    request.params(entry.getKey(), (Boolean) entry.getValue());

            }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mView != null) {
                    mView.complete();
                }
                callback.onSuccess(response);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                if (mView != null) {
                    mView.complete();
                    mView.showError(response.message());
                }
                if (response.code() == 404 || response.code() == 500) {
                    ToastUtils.showMessage("暂时无法访问，请检查网络", 3);
                } else
                    ToastUtils.showMessage(response.message(), 3);
                callback.onError(response);
            }
        });
    }

    /**
     * Form POST with mixed value types, where File values can be attached under the keys "file" or
     * "fileContent".
     */
    public void postObj(final String url, final Map<String, Object> params, final Callback callback) {
        if(!NetworkUtils.isConnected(BaseApplication.getInstance().getBaseContext())){
            ToastUtils.showMessage("无网络连接", 3);
            if(mView!=null)
                mView.showError(UIUtils.getString(R.string.emptyView_mode_desc_retry));
            return;
        }
        String md5 = MD5Util.getMD5ForMapObj(params);

        PostRequest request = OkGo.post(url);
        if (!md5.equals("")) {

            request.headers("ContentMD5", md5);
        }
        request.headers("Accept", "*/*");
        if (params != null && params.size() > 0) {
            // One list is shared by the whole loop, so each addFileParams call receives every file
            // collected so far for that request.
            List<File> files = new ArrayList<>();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof String)
                    request.params(entry.getKey(), (String) entry.getValue());
                else if (entry.getValue() instanceof Integer)
                    request.params(entry.getKey(), (Integer) entry.getValue());
                else if (entry.getValue() instanceof Boolean)
                    request.params(entry.getKey(), (Boolean) entry.getValue());
                else if (entry.getKey().equals("file") || entry.getKey().equals("fileContent")) {
                    files.add((File) entry.getValue());
                    request.addFileParams(entry.getKey(), files);
                }
            }

        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mView != null) {
                    mView.complete();
                }
                callback.onSuccess(response);

            }

            @Override
            public void onError(Response<String> response) {
                // In the POST variants the caller's onError runs before the toast and before
                // OkGo's default onError; the GET variants call super first.
                if (mView != null) {
                    mView.complete();
                    mView.showError(response.message());
                }
                callback.onError(response);

                if (response.code() == 404 || response.code() == 500) {
                    ToastUtils.showMessage("暂时无法访问，请检查网络", 3);
                } else
                    ToastUtils.showMessage(response.message(), 3);
                super.onError(response);


            }
        });
    }

    /**
     * Form POST whose values are strings. The keys "file" and "fileContent" are treated as local
     * paths and uploaded as files instead of text fields.
     */
    public void post(final String url, final Map<String, String> params, final Callback callback) {
        if(!NetworkUtils.isConnected(BaseApplication.getInstance().getBaseContext())){
            ToastUtils.showMessage("无网络连接", 3);
            if(mView!=null)
                mView.showError(UIUtils.getString(R.string.emptyView_mode_desc_retry));
            return;
        }
        String md5 = MD5Util.getMD5ForMap(params);
        PostRequest request = OkGo.post(url);
        if (!md5.equals("")) {

            request.headers("ContentMD5", md5);
        }
        request.headers("Accept", "*/*");
        if (params != null && params.size() > 0) {

            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Each file key builds its own one-element list, so a map holding both keys
                // uploads two separate file parts.
                if (entry.getKey().equals("file") || entry.getKey().equals("fileContent")) {
                    List<File> files = new ArrayList<>();
                    // The string is used as a path without checking that the file exists; how a
                    // missing file is handled is left to OkGo.
                    files.add(new File(entry.getValue()));
                    request.addFileParams(entry.getKey(), files);
                } else
                    request.params(entry.getKey(), entry.getValue());

            }
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mView != null) {
                    mView.complete();
                }
                callback.onSuccess(response);

            }

            @Override
            public void onError(Response<String> response) {
                if (mView != null) {
                    mView.complete();
                    mView.showError(response.message());
                }
                callback.onError(response);
                if (response.code() == 404 || response.code() == 500) {
                    ToastUtils.showMessage("暂时无法访问，请检查网络", 3);
                } else
                    ToastUtils.showMessage(response.message(), 3);
                super.onError(response);


            }
        });
    }

    /**
     * okgo get post,new 解析回调接口
     *
     * @param url      地址
     * @param params   参数
     */
    public <T> void post(final String url, final Map<String, String> params, final Type type, final RequestCallback<T> callback) {
        if(!NetworkUtils.isConnected(BaseApplication.getInstance().getBaseContext())){
           // When offline, both the toast and the error view are shown only if a view is attached;
           // with no view the call returns silently.
           if(mView!=null){
               mView.showError(UIUtils.getString(R.string.emptyView_mode_desc_retry));
               ToastUtils.showMessage("无网络连接", 3);
           }
            return;
        }
        PostRequest request = OkGo.post(url);
        if (!TextUtils.equals("", MD5Util.getMD5ForMap(params))) {
            request.headers("ContentMD5", MD5Util.getMD5ForMap(params));
        }
        if (params != null && params.size() > 0) {

            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey().equals("file") || entry.getKey().equals("fileContent")) {
                    List<File> files = new ArrayList<>();
                    files.add(new File(entry.getValue()));
                    request.addFileParams(entry.getKey(), files);
                } else
                    request.params(entry.getKey(), entry.getValue());

            }
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mView != null)
                    mView.complete();

                try {

                    HttpResponse<T> mResponse = new Gson().fromJson(response.body(), type);
                    // The "ok" message counts as success only when isSuccess() is also true, while
                    // the other literal message counts on its own. For example, isSuccess false
                    // with "ok" calls error("ok"). Unlike the typed GET, a non-null biz does not
                    // turn a failure message into success.
                    if ((mResponse.isSuccess() && TextUtils.equals("ok", mResponse.getMessage())) || TextUtils.equals("操作成功", mResponse.getMessage())) {
                        callback.success(mResponse.getBiz());
                    } else {
                        callback.error(mResponse.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    callback.error(e.getMessage());
                    LogUtils.e("网络解析错误 response: +" + "\nbody: " + response.body());
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Response<String> response) {

                if (mView != null)
                    mView.complete();
                // The caller receives the HTTP reason text rather than a fixed string, and this
                // path does not put the view into its error state.
                callback.error(response.message());

                if (response.code() == 404 || response.code() == 500) {
                    ToastUtils.showMessage("暂时无法访问，请检查网络", 3);
                } else
                    ToastUtils.showMessage(response.message(), 3);
                super.onError(response);


            }
        });
    }


    /**
     * okgo file,
     *
     * @param url      地址
     * @param files    文件
     * @param params   参数
     */
    public void file(String url, List<File> files, Map<String, String> params, final Callback callback) {
        if(!NetworkUtils.isConnected(BaseApplication.getInstance().getBaseContext())){
            ToastUtils.showMessage("无网络连接", 3);
            if(mView!=null)
                mView.showError(UIUtils.getString(R.string.emptyView_mode_desc_retry));
            return;
        }
        PostRequest request = OkGo.post(url);
        // The other params are attached only inside this check, so when MD5Util returns an empty
        // hash for them, they are not sent at all.
        if (!TextUtils.equals("", MD5Util.getMD5ForMap(params))) {
            request.headers("ContentMD5", MD5Util.getMD5ForMap(params));
            request.params(params);
        }

        request.headers("Accept", "*/*");

        request.addFileParams("file", files);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mView != null) {
                    mView.complete();
                }
                callback.onSuccess(response);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mView != null) {
                    mView.complete();
                    // No toast is shown on this failure path; the view's error state and the
                    // caller's onError are the only feedback.
                    mView.showError(response.message());
                }
                callback.onError(response);
            }

            @Override
            public void uploadProgress(Progress progress) {
                // OkGo calls this repeatedly while the body is sent; each Progress snapshot is
                // passed to the caller unchanged, so a progress bar can follow the upload.
                super.uploadProgress(progress);
                callback.uploadProgress(progress);
            }
        });
    }
}
