// Stand-in for the Easemob chat SDK (chat service): a chat user, known by user name.
package com.hyphenate.chat;

import java.io.Serializable;

public class EMContact implements Serializable {
    protected String username;
    protected String nick;

    public String getUsername() {
        return username;
    }
}
