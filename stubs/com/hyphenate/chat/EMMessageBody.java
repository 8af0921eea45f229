// Stand-in for the Easemob chat SDK (chat service): the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
