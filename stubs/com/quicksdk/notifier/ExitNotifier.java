package com.quicksdk.notifier;

// QuickSDK stand-in.
public interface ExitNotifier {
    void onSuccess();
}
