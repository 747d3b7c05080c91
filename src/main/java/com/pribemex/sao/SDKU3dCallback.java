/*
 * Sends SDK results back to Unity. callback wraps a type, a result code and data into one JSON
 * object. unity3dSendMessage then delivers that text to the OnGameSdkCallback method of the Main
 * Camera object. The type constants name the events, and CODE_SUCCESS or CODE_FAILED fill the code
 * field.
 */
package com.pribemex.sao;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class SDKU3dCallback {
    /**
     * The Unity scene must hold a GameObject with exactly this name, or the messages have no
     * receiver.
     */
    private static final String U3dResponseObjectName = "Main Camera";
    private static final String U3dResponseFuncName = "OnGameSdkCallback";
    private static String tag = "SDKGameSdk";

    // sdk初始化回调
    public static final String CALLBACKTYPE_Init = "Init";
    // 登陆
    public static final String CALLBACKTYPE_Login = "Login";
    // 登出
    public static final String CALLBACKTYPE_Logout = "Logout";
    // 初始化支付
    public static final String CALLBACKTYPE_Pay = "Pay";
    // 支付成功
    public static final String CALLBACKTYPE_Pay_Success = "PaySuccess";
    // 支付失败
    public static final String CALLBACKTYPE_Pay_Fail = "PayFail";
    // 支付结果回调已处理(无论支付是否成功)
    public static final String CALLBACKTYPE_Pay_Finished = "PayFinished";
    // 支付取消
    public static final String CALLBACKTYPE_Pay_Cancel = "PayCancel";
    // 支援imm支付支持检测回调
    public static final String CALLBACKTYPE_AgentChargeSupport = "AgentChargeSupport";
    // 退出SDK
    public static final String CALLBACKTYPE_ExitSDK = "ExitSDK";
    // 产品信息
    public static final String CALLBACKTYPE_ProductInfo = "GetProductInfo";
    // 分享图片
    public static final String CALLBACKTYPE_SharePicture = "SharePicture";
    // 翻译
    public static final String CALLBACKTYPE_Translate = "Translate";
    // 给我们评分
    public static final String CALLBACKTYPE_RateUs = "RateUs";

    // 成功
    public static final int CODE_SUCCESS = 0;
    // 失败
    public static final int CODE_FAILED = -1;


    public static void unity3dSendMessage(String json) {
        Log.d(tag, "send message to Unity3D, message data=" + json);
        UnityPlayer.UnitySendMessage(U3dResponseObjectName, U3dResponseFuncName, json);
    }

    /**
     * CallBack to GameEngine
     *
     * @param callbackType 回调类别
     * @param code         共用返回码
     * @param data         要返回的data,有可能为jsonObject,或者可以为string类型
     */
    public static void callback(String callbackType, int code, Object data) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("callbackType", callbackType);
            jo.put("code", code);
            // For callback("Login", 0, "abc") the text sent is
            // {"callbackType":"Login","code":0,"data":"abc"}; a null data removes the data key.
            jo.put("data", data);
            unity3dSendMessage(jo.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(tag, e.getMessage(), e);
        }
    }
}
