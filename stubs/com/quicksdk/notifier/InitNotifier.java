package com.quicksdk.notifier;

// QuickSDK stand-in.
public interface InitNotifier {
    void onSuccess();
}
