// Stand-in for the Easemob chat SDK (chat service): told how a chat call ended, and of its progress.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
