/*
 * Stand-in for the QuickSDK channel SDK, which no registry serves: just the members this app
 * calls, so that the channel module runs. Not the real library.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

/**
 * Sign-in answers one channel user for the process with a new token each time; logout succeeds;
 * the last reported role is kept.
 */
public class User {

    private static final User INSTANCE = new User();

    private final String uid = "qk" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    private GameRoleInfo roleInfo;
    private boolean createRole;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo(uid, "quick_" + uid, UUID.randomUUID().toString()));
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean createRole) {
        this.roleInfo = roleInfo;
        this.createRole = createRole;
    }

    public GameRoleInfo getRoleInfo() {
        return roleInfo;
    }

    public boolean isCreateRole() {
        return createRole;
    }
}
