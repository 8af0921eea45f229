// Stand-in for the Easemob chat SDK (chat service): the messages exchanged with one user, oldest first.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {
    final List<EMMessage> messages = Collections.synchronizedList(new ArrayList<>());

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }
}
