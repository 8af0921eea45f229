// Stand-in for the Easemob chat SDK (chat service): keeps the signed-in user's sent messages per conversation in memory.
package com.hyphenate.chat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    /** Conversations live in memory only, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public void sendMessage(EMMessage message) {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            message.callback(201, "User is not login");
            return;
        }
        getConversation(message.getTo()).messages.add(message);
        message.callback(0, null);
    }

    public synchronized EMConversation getConversation(String username) {
        String user = EMClient.getInstance().getCurrentUser();
        Map<String, EMConversation> mine = conversations.get(user);
        if (mine == null) {
            mine = new HashMap<>();
            conversations.put(user, mine);
        }
        EMConversation conversation = mine.get(username);
        if (conversation == null) {
            conversation = new EMConversation();
            mine.put(username, conversation);
        }
        return conversation;
    }

    /** Attachments are the sender's own files, so the download is done once the file is there. */
    public void downloadAttachment(EMMessage message) {
        if (message.getBody() instanceof EMFileMessageBody
                && new File(((EMFileMessageBody) message.getBody()).getLocalUrl()).isFile()) {
            if (message.callback != null) {
                message.callback.onProgress(100, null);
            }
            message.callback(0, null);
        } else {
            message.callback(400, "File not found");
        }
    }
}
