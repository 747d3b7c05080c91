/*
 * Application class whose startup only defers to QuickSdkApplication's onCreate.
 */
package com.pribemex.sao;

import com.quicksdk.QuickSdkApplication;

public class BTGameApplication extends QuickSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
