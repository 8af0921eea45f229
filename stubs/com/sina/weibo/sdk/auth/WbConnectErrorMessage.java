// Stand-in for the Weibo SDK 4 (sign-in service): why a Weibo authorization failed.
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
}
