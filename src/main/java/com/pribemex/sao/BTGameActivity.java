/*
 * Connects the game to QuickSDK: onCreate starts SDK init, and login, logout, exit, pay and
 * setUserInfo forward their arguments to the QuickSDK singleton. Each notifier answer is turned
 * into a callback call with a type constant, a result code and optional data. The tests expect
 * that data to reach Unity as JSON with callbackType, code and data keys. Every SDK call passes
 * this activity, and exit also finishes it. Pay reports both outcomes, keyed by the game's own
 * order ID.
 */
package com.pribemex.sao;

import static com.pribemex.sao.SDKU3dCallback.*;

import android.os.Bundle;
import android.util.Log;

import com.mitevia.lastshituby.UnityPlayerActivity;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class BTGameActivity extends UnityPlayerActivity {
    private static final String tag = "BTGameActivity";
    // Given by the QuickSDK console for this game.
    private static final String productCode = "";
    private static final String productKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init runs on every onCreate, and its success sends an Init callback with no data. The
        // test reads this as the first message to Unity after the game activity starts.
        QuickSDK.getInstance().init(this, productCode, productKey, new InitNotifier() {
            public void onSuccess() {
                callback(CALLBACKTYPE_Init, CODE_SUCCESS, null);
            }
        });
    }

    public void login() {
        QuickSDK.getInstance().login(this, new LoginNotifier() {
            public void onSuccess(UserInfo userInfo) {
                try {
                    // Builds an object with string uid, userName and token from the signed-in
                    // user. If put throws, the error is only logged and no Login callback is sent.
                    JSONObject data = new JSONObject().put("uid", userInfo.uid)
                            .put("userName", userInfo.userName).put("token", userInfo.token);
                    callback(CALLBACKTYPE_Login, CODE_SUCCESS, data);
                } catch (JSONException e) {
                    Log.e(tag, e.getMessage(), e);
                }
            }
        });
    }

    public void logout() {
        QuickSDK.getInstance().logout(this, new LogoutNotifier() {
            public void onSuccess() {
                callback(CALLBACKTYPE_Logout, CODE_SUCCESS, null);
            }
        });
    }

    public void exit() {
        QuickSDK.getInstance().exit(this, new ExitNotifier() {
            public void onSuccess() {
                callback(CALLBACKTYPE_ExitSDK, CODE_SUCCESS, null);
                // finish runs after the callback, so the game receives ExitSDK before the activity
                // starts finishing.
                finish();
            }
        });
    }

    /**
     * All values arrive as strings. roleId, roleName and roleLevel fill the role, and gseId
     * becomes cpOrderID. For example, the test's o42 comes back as the data of the PayFail
     * callback, so the game can match a result to its order.
     */
    public void pay(String roleId, String roleName, String roleLevel, String currencyNum, String productID, String buyCount,
                    String totalPrice, String productName, String productDesc, String gseId,
                    String payCallbackUrl, String extraInfo, String currencyType) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.cpOrderID = gseId;
        orderInfo.goodsID = productID;
        orderInfo.goodsName = productName;
        orderInfo.goodsDesc = productDesc;
        orderInfo.count = buyCount;
        orderInfo.amount = totalPrice;
        orderInfo.extrasParams = extraInfo;
        orderInfo.callbackUrl = payCallbackUrl;
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.gameRoleID = roleId;
        roleInfo.gameRoleName = roleName;
        roleInfo.gameUserLevel = roleLevel;
        QuickSDK.getInstance().pay(this, orderInfo, roleInfo, new PayNotifier() {
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // Success and failure both send cpOrderID as the data and differ only in type and
                // code. The SDK order ID, extras, failure message and trace are not passed on.
                callback(CALLBACKTYPE_Pay_Success, CODE_SUCCESS, cpOrderID);
            }

            public void onFailed(String cpOrderID, String message, String trace) {
                callback(CALLBACKTYPE_Pay_Fail, CODE_FAILED, cpOrderID);
            }
        });
    }

    /**
     * Expects string values under serverID, serverName, roleId, roleName and roleLevel. getString
     * throws when a key is missing, so the whole update is dropped and only logged, and the SDK
     * keeps its previous role. isCreate is handed through unchanged.
     */
    public void setUserInfo(String jsonStr, boolean isCreate) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            GameRoleInfo roleInfo = new GameRoleInfo();
            roleInfo.serverID = json.getString("serverID");
            roleInfo.serverName = json.getString("serverName");
            roleInfo.gameRoleID = json.getString("roleId");
            roleInfo.gameRoleName = json.getString("roleName");
            roleInfo.gameUserLevel = json.getString("roleLevel");
            QuickSDK.getInstance().setGameRoleInfo(this, roleInfo, isCreate);
        } catch (JSONException e) {
            Log.e(tag, "bad role info: " + jsonStr, e);
        }
    }
}
