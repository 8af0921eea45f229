// Stand-in for OkGo 3 (not served for android.support): POST as form fields, or multipart with upload progress once files are added.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Files switch the body to multipart wrapped for upload progress, posted to the main thread at
 * most every 300 ms except for the last write; without files it is a plain form body.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final List<Map.Entry<String, File>> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> addFileParams(String key, List<File> list) {
        for (File f : list) files.add(new java.util.AbstractMap.SimpleEntry<>(key, f));
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) multi.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, File> e : files) {
                String type = URLConnection.guessContentTypeFromName(e.getValue().getName());
                multi.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.get(type == null ? "application/octet-stream" : type), e.getValue()));
            }
            body = new ProgressBody(multi.build());
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }

    private class ProgressBody extends RequestBody {
        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final Progress progress = new Progress();
            progress.totalSize = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long last;

                @Override
                public void write(Buffer source, long count) throws IOException {
                    super.write(source, count);
                    progress.currentSize += count;
                    progress.fraction = progress.currentSize * 1f / progress.totalSize;
                    long now = System.currentTimeMillis();
                    if (now - last < 300 && progress.currentSize < progress.totalSize) return;
                    last = now;
                    final Progress p = progress.copy();
                    final Callback<T> c = callback;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            c.uploadProgress(p);
                        }
                    });
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
