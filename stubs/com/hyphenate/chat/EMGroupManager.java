// Stand-in for the Easemob chat SDK (chat service): groups; this service has none.
package com.hyphenate.chat;

public class EMGroupManager {

    public void loadAllGroups() {
    }
}
