/*
 * One-to-one chat screen on the Hyphenate SDK. onCreate picks the peer's IM name from the intent
 * extras, sets the title, and shows that conversation's stored messages in a list. Tapping a file
 * message opens the file viewer. send() builds a text message, and its callback clears the input
 * and reloads the list when delivery succeeds. The list is reloaded only in onCreate and after a
 * successful send.
 */
package com.galnelor.patient.patientshealthy.widget.easey;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.constant.ModuleConstant;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.File;
import java.util.ArrayList;

/**
 * Chat with the doctor of a consultation ("yuyue", the doctor's IM name in "nickName") or with
 * customer service ("userId"). Shows the conversation; a file message opens
 * EaseShowNormalFileActivity.
 */
public class EChatActivity extends EaseBaseActivity {
    /**
     * IM username of the peer; every send and conversation lookup uses it.
     */
    private String toChatUsername;
    private EditText etSendMessage;
    private BaseQuickAdapter<EMMessage, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_echat);
        OnlineAdvice advice = (OnlineAdvice) getIntent().getSerializableExtra("yuyue");
        // Peer resolution order: the nickName extra first; if that is empty, the consultation's
        // doctor IM code; with no consultation, the userId extra.
        toChatUsername = getIntent().getStringExtra(ModuleConstant.EXTRA_NICK_NAME);
        if (TextUtils.isEmpty(toChatUsername)) {
            toChatUsername = advice != null ? advice.getDoctorImCode() : getIntent().getStringExtra(ModuleConstant.EXTRA_USER_ID);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(advice != null ? advice.getDoctorName() : "在线客服");
        etSendMessage = findViewById(R.id.et_sendmessage);
        RecyclerView rvMessage = findViewById(R.id.rv_message);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_chat_message) {
            @Override
            protected void convert(BaseViewHolder helper, EMMessage item) {
                // A text body shows its message, a file body shows the file name from its local
                // path, and any other body type shows an empty line.
                helper.setText(R.id.tv_chat_content, item.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) item.getBody()).getMessage()
                        : item.getBody() instanceof EMFileMessageBody
                        ? new File(((EMFileMessageBody) item.getBody()).getLocalUrl()).getName()
                        : "");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            EMMessage message = adapter.getItem(position);
            if (message.getBody() instanceof EMFileMessageBody) {
                // The whole EMMessage is passed as an extra, so the viewer reads the file details
                // from it.
                startActivity(new Intent(this, EaseShowNormalFileActivity.class).putExtra("msg", message));
            }
        });
        rvMessage.setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
        refresh();
    }

    private void send() {
        String text = etSendMessage.getText().toString().trim();
        // Trimmed text is checked, so input made only of spaces sends nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        // The status callback is attached before sendMessage, so the result of this send reaches
        // it.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // SDK callbacks may arrive off the main thread, so view updates are posted back to
                // it. The input is cleared only on success, which leaves failed text in place to
                // resend.
                runOnUiThread(() -> {
                    etSendMessage.setText("");
                    refresh();
                });
            }

            @Override
            public void onError(int code, String error) {
                // Type 3 is the error kind; the SDK's error text is shown after the failure
                // prefix.
                runOnUiThread(() -> ToastUtils.showMessage("发送失败：" + error, 3));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private void refresh() {
        // getConversation returns null when no conversation with this user exists yet, and the
        // list then shows empty.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        // The whole list is replaced on each refresh with the messages the conversation currently
        // holds.
        adapter.setNewData(conversation != null ? conversation.getAllMessages() : new ArrayList<>());
    }
}
