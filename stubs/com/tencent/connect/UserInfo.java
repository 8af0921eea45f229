// Stand-in for the QQ Connect SDK (sign-in service): the QQ user profile type (only declared by the app).
package com.tencent.connect;

public class UserInfo {
}
