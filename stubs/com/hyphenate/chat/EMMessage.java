// Stand-in for the Easemob chat SDK (chat service): one chat message; as a Parcelable it travels by id within this process.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only the id crosses a Parcel and is looked up in a static map, so unparceling outside this
 * process gives null, unlike the library, which writes the whole message.
 */
public class EMMessage implements Parcelable {
    private static final Map<String, EMMessage> ALL = new ConcurrentHashMap<>();
    private final String msgId = UUID.randomUUID().toString();
    private final String to;
    private final EMMessageBody body;
    EMCallBack callback;

    private EMMessage(String to, EMMessageBody body) {
        this.to = to;
        this.body = body;
        ALL.put(msgId, this);
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(username, new EMTextMessageBody(content));
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        return new EMMessage(username, new EMFileMessageBody(filePath));
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getTo() {
        return to;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    void callback(int code, String error) {
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onError(code, error);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return ALL.get(in.readString());
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
