/*
 * Shows download progress for the file attachment of a chat message passed in the intent as "msg",
 * then opens the downloaded file and closes. onCreate sets a status callback on the message and
 * then asks the chat manager to download the attachment. The callback posts progress, success and
 * error back to the UI thread. onDestroy sets the destroyed flag and clears the callback, so late
 * results neither open the file nor show a toast.
 */
package com.galnelor.patient.patientshealthy.widget.easey;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.FileUtils;

import java.io.File;

public class EaseShowNormalFileActivity extends EaseBaseActivity {
    private ProgressBar progressBar;
    private EMMessage message;
    /**
     * Set only in onDestroy; each UI-thread Runnable checks it before touching the activity.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_file);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        message = getIntent().getParcelableExtra("msg");
        // Only a file body carries the local path that the download writes to. Any other body type
        // ends the screen before a callback is set or a download starts.
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            ToastUtils.showMessage("Unsupported message body", 3);
            finish();
            return;
        }
        EMFileMessageBody fileMessageBody = (EMFileMessageBody) message.getBody();
        final File file = new File(fileMessageBody.getLocalUrl());

        // Set before the download call below, so the progress and result events of that download
        // reach this callback.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        // message downloaded
                        FileUtils.openFile(file, EaseShowNormalFileActivity.this);
                        finish();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs before the destroyed check, so a partly written file is removed
                        // even if the activity is already gone.
                        if (file != null && file.exists() && file.isFile()) {
                            file.delete();
                        }
                        if (destroyed) {
                            return;
                        }
                        getResources().getString(R.string.Failed_to_download_file);
                        ToastUtils.showMessage("下载文件失败"+error, 3);
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(final int progress, String status) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The raw progress value is passed to the bar, so it is read against the
                        // bar's max (100 unless the layout sets another).
                        progressBar.setProgress(progress);
                    }
                });
            }
        });
        // Results reach the activity only through the callback registered above.
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }

    @Override
    protected void onDestroy() {
        // Raised before the callback is cleared, so a Runnable already queued by runOnUiThread
        // sees it and returns without acting.
        destroyed = true;
        if (message != null) {
            message.setMessageStatusCallback(null);
        }
        super.onDestroy();
    }

}
