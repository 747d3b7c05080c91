/*
 * Splash screen with a white background that opens the game activity once the splash ends.
 */
package com.pribemex.sao;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

/*
 * 闪屏页
 */
public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, BTGameActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing Back does not return to it.
        finish();
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

}
