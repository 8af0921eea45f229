/*
 * Sends posts to the server: fileUpload uploads one file as a multipart request and hands the
 * returned video path, image path and duration to the view, and pulish posts the article form and
 * reports a boolean outcome. The two calls are independent here; pulish sends whatever videoFile
 * value the caller passes. Each call builds a fresh OkGoHelper bound to mView, and the result
 * callbacks check mView for null before calling back.
 */
package com.galnelor.patient.patientshealthy.presenter.publish;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.bbs.UplodFileBean;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.publish.PublishContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PublishPresenter extends RxPresenter<PublishContract.View> implements PublishContract.Presenter<PublishContract.View> {

    @Inject
    public PublishPresenter() {
    }

    //文件上传
    @Override
    public void fileUpload(String filePath) {
        // A null path leaves the list empty, and okGoHelper.file is still called with no file in
        // it.
        List<File> fileList = new ArrayList<>();
        if (filePath != null)
            fileList.add(new File(filePath));
        // No extra form fields go with the upload, so the map is passed empty.
        Map<String, String> params = new HashMap<>();
        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.file(HttpConstant.URL_FILEUPLOAD, fileList, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The raw body is parsed here with Gson because this request uses a
                // StringCallback, not the typed RequestCallback that pulish uses.
                Gson gson = new Gson();
                UplodFileBean bean = gson.fromJson(response.body(), UplodFileBean.class);
                // The upload counts as successful only when biz exists and its videoPath is
                // non-empty; imgPath and duration are not checked before they are passed on.
                if (bean != null && bean.getBiz() != null && StringUtils.isNotEmpty(bean.getBiz().getVideoPath())) {
                    if (mView != null) {
                        UplodFileBean.BizBean bizBean = bean.getBiz();
                        // Duration is turned into text by appending an empty string, so 15 becomes
                        // "15".
                        mView.getVideoPath(bizBean.getVideoPath(), bizBean.getImgPath(), bizBean.getDuration() + "");
                    }
                } else {
                    // A body that lacks these parts ends in getVideoPath(null, null, null), the
                    // same call that onError makes, so the view cannot tell a parse failure from a
                    // network failure.
                    if (mView != null)
                        mView.getVideoPath(null, null, null);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The superclass handler runs first, and then the view gets the all-null result.
                super.onError(response);
                if (mView != null)
                    mView.getVideoPath(null, null, null);
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                long currentSize = progress.currentSize; //当前已经上传的大小
                long totalSize = progress.totalSize;   //要上传的文件的总大小
                LogUtils.d("progress === currentSize == " + currentSize + "  totalSize ==  " + totalSize + " ===  "
                        + currentSize / totalSize + "==== " + currentSize / totalSize * 100);
                // The view gets a whole percent from OkGo's fraction: 0.456 × 100 = 45.6, which
                // the int cast cuts to 45.
                mView.progress((int) (progress.fraction * 100));
            }
        });
    }

    /**
     * 发布文章
     * @param title 帖子标题
     * @param category 发帖类型
     * @param lableName 标签
     * @param videoFile 文件
     * @param tabloid 文章
     * @param creatorCategory 发帖人类别
     * @param creator 发帖人ID
     * @param reserved1 未使用
     * @param reserved2 未使用
     */
    @Override
    public void pulish(String title, String category, String lableName, String videoFile, String tabloid, String creatorCategory, String creator, String reserved1, String reserved2) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        // classify is fixed at "2" for every post made here, whatever category is passed.
        params.put("classify", "2");
        params.put("category", category);
        params.put("lableName", lableName);
        params.put("videoFile", videoFile);
        params.put("tabloid", tabloid);
        params.put("creatorCategory", creatorCategory);
        params.put("creator", creator);

        OkGoHelper okGoHelper = new OkGoHelper(mView);
        // The anonymous TypeToken subclass gives OkGoHelper HttpResponse as the type to parse
        // into, and success receives that object.
        okGoHelper.post(HttpConstant.URL_ARTICLE, params, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse data) {
                // Any success callback counts as published; the contents of data are not
                // inspected.
                if (mView != null)
                    mView.publish(true);
            }

            @Override
            public void error(String msg) {
                if (mView != null)
                    mView.publish(false);
            }
        });
    }
}
