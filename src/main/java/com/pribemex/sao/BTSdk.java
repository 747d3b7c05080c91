/*
 * Bridges calls from the Unity game to the host activity. Each action method posts a Runnable to
 * the UI thread. That Runnable casts UnityPlayer.currentActivity to BTGameActivity and forwards
 * the arguments. Login, logout and exit are instance methods, while payment, server choice and
 * role events are static. The role events pass a JSON string to setUserInfo, with true only on
 * role creation. The device ID is read at once on the calling thread.
 */
package com.pribemex.sao;

import android.provider.Settings;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class BTSdk {

    /**
     * Log tag used only by pay.
     */
    private static final String tag = "BTGameSdk";
    public void login() {
        // The call may arrive on a non-UI thread, so the work is posted to the UI thread and runs
        // later; login returns before the activity acts on it.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Throws ClassCastException when the running activity is not a BTGameActivity, so
                // these calls need that activity in front.
                BTGameActivity gameActivity = (BTGameActivity) UnityPlayer.currentActivity;
                gameActivity.login();
            }
        });
    }

    public void logout() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                BTGameActivity gameActivity = (BTGameActivity) UnityPlayer.currentActivity;
                gameActivity.logout();
            }
        });
    }

    // 游戏退出
    public void exit() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                BTGameActivity gameActivity = (BTGameActivity) UnityPlayer.currentActivity;
                gameActivity.exit();
            }
        });
    }

    // 支付
    public static void pay(final String roleId, final String roleName, final String roleLevel, final String currencyNum, final String productID, final String buyCount,
                                 final String totalPrice, final String productName, final String productDesc, final String gseId,
                                 final String payCallbackUrl, final String extraInfo, final String currencyType) {
        // Logs the product ID and total price at warning level before the UI-thread dispatch.
        Log.w(tag, "pay productID:" + productID + "totalPrice:"+ totalPrice);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                BTGameActivity gameActivity = (BTGameActivity) UnityPlayer.currentActivity;
                // All thirteen strings pass through unchanged and in the same order; they are
                // final so the Runnable can capture them.
                gameActivity.pay(roleId, roleName, roleLevel, currencyNum, productID, buyCount, totalPrice, productName, productDesc, gseId, payCallbackUrl, extraInfo, currencyType);
            }
        });
    }
    // 选择服务器
    public static void onChooseServer(final String serverID, final String serverName) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    /**
     * 选择服务器
     * @param jsonStr json串
     */
    public static void onChooseServer(final String jsonStr) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 创建角色完成
     * @param jsonStr json串
     */
    public static void onRoleCreate(final String jsonStr) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BTGameActivity gameActivity = (BTGameActivity) UnityPlayer.currentActivity;
                // The true flag marks role creation, while login and upgrade forward the same kind
                // of JSON with false.
                gameActivity.setUserInfo(jsonStr,true);
            }
        });
    }
    /**
     * 登录完成
     * @param jsonStr json串
     */
    public static void onRoleLogin(final String jsonStr) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BTGameActivity gameActivity = (BTGameActivity) UnityPlayer.currentActivity;
                gameActivity.setUserInfo(jsonStr,false);
            }
        });
    }
    /**
     * 升级后
     * @param jsonStr json串
     */
    public static void onRoleUpgrade(final String jsonStr) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BTGameActivity gameActivity = (BTGameActivity) UnityPlayer.currentActivity;
                gameActivity.setUserInfo(jsonStr,false);
            }
        });
    }


    /**
     * 获取设备Id
     */
    public static String getDeviceID() {
        // Reads the ANDROID_ID secure setting through the current activity's content resolver and
        // needs no UI thread.
        return Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(),
        Settings.Secure.ANDROID_ID);
    }
}
