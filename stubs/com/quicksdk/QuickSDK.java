package com.quicksdk;

import android.app.Activity;
import android.provider.Settings;

import com.quicksdk.entity.*;
import com.quicksdk.notifier.*;

import java.util.UUID;

/**
 * Stand-in for the QuickSDK channel SDK: answers at once, signs in a guest made from the device,
 * and leaves every order unpaid.
 */
public class QuickSDK {
    private static final QuickSDK instance = new QuickSDK();
    // The role and flag last handed to the channel.
    public GameRoleInfo roleInfo;
    public boolean isCreate;

    public static QuickSDK getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey, InitNotifier notifier) {
        notifier.onSuccess();
    }

    public void login(Activity activity, LoginNotifier notifier) {
        UserInfo user = new UserInfo();
        user.uid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        user.userName = "guest_" + user.uid;
        user.token = UUID.randomUUID().toString();
        notifier.onSuccess(user);
    }

    public void logout(Activity activity, LogoutNotifier notifier) {
        notifier.onSuccess();
    }

    public void exit(Activity activity, ExitNotifier notifier) {
        notifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        this.roleInfo = roleInfo;
        this.isCreate = isCreate;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo, PayNotifier notifier) {
        notifier.onFailed(orderInfo.cpOrderID, "unpaid", "");
    }
}
