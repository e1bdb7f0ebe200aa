// Part of the stand-in for ByteDance's LuckyCat SDK (com.bytedance.ug.sdk.luckycat.api): only the types and
// members that app.alvenix.AlveNixServiceImpl names.
package com.bytedance.ug.sdk.luckycat.api;

public final class LuckyCatSDK {
    // Version of this stand-in, not of any real SDK release.
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.0.1-stub";
    public static final String VERSION_NAME_SHORT = "0.0.1";

    private LuckyCatSDK() {}
}
