// Part of the stand-in for ByteDance's LuckyCat SDK (com.bytedance.ug.sdk.luckycat.api): only the types and
// members that app.alvenix.AlveNixServiceImpl names.
package com.bytedance.ug.sdk.luckycat.api.redpacket;

public interface IRedCallback {
}
