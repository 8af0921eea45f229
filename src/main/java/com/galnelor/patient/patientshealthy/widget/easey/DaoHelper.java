package com.galnelor.patient.patientshealthy.widget.easey;

import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of the chat service: sign-in state, the signed-in user's profile and listeners for
 * consultation status.
 */
public class DaoHelper {

    private static final DaoHelper INSTANCE = new DaoHelper();
    private final UserProfileManager userProfileManager = new UserProfileManager();
    private final List<StatusListener> statusListeners = new ArrayList<>();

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

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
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
