package com.quicksdk;

import android.app.Application;

// Stand-in for QuickSDK's application.
public class QuickSdkApplication extends Application {
}
