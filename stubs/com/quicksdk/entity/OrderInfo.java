package com.quicksdk.entity;

// QuickSDK stand-in.
public class OrderInfo {
    public String cpOrderID, goodsID, goodsName, goodsDesc, count, amount, extrasParams, callbackUrl;
}
