package com.quicksdk.entity;

// QuickSDK stand-in.
public class UserInfo {
    public String uid, userName, token;
}
