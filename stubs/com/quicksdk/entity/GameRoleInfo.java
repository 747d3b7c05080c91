package com.quicksdk.entity;

// QuickSDK stand-in.
public class GameRoleInfo {
    public String serverID, serverName, gameRoleID, gameRoleName, gameUserLevel;
}
