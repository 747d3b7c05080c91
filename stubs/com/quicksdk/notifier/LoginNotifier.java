package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

// QuickSDK stand-in.
public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);
}
