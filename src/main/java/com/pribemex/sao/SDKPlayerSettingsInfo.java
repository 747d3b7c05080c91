/*
 * Reports a fixed bundle identifier and version strings; every getter returns a literal and reads
 * no state.
 */
package com.pribemex.sao;

public class SDKPlayerSettingsInfo {
    public String getBundleIdentifier() {
        return "com.mitevia.lastshituby";
    }

    public String getShortBundleVersion() {
        return "1.0";
    }

    public String getBundleVersion() {
        return "6.0.0";
    }

    public String getBundleVersionCode() {
        return "1552619580";
    }
}
