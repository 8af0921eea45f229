package com.galnelor.patient.patientshealthy.widget.easey;

import com.hyphenate.chat.EMClient;

/**
 * The app's side of the chat service: sign-in state and the signed-in user's profile.
 */
public class DaoHelper {

    private static final DaoHelper INSTANCE = new DaoHelper();
    private final UserProfileManager userProfileManager = new UserProfileManager();

    public static DaoHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public void setCurrentUserName(String username) {
        userProfileManager.setCurrentUserName(username);
    }

    /** The chat service here sends no consultation status, so no listener is kept. */
    public void addStatusListener(StatusListener listener) {
    }

    public interface StatusListener {
        void onStatus(String status);
    }

    public static class UserProfileManager {
        private String currentUserName;
        private String currentUserAvatar;

        public void setCurrentUserName(String currentUserName) {
            this.currentUserName = currentUserName;
        }

        public void setCurrentUserAvatar(String currentUserAvatar) {
            this.currentUserAvatar = currentUserAvatar;
        }
    }
}
