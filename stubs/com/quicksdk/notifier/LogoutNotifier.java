package com.quicksdk.notifier;

// QuickSDK stand-in.
public interface LogoutNotifier {
    void onSuccess();
}
