// Stand-in for com.bytedance.sdk.dp.IDPAdListener of ByteDance's Pangle drama content SDK (not served): the
// SDK's ad callbacks. This stand-in shows no ads, so none of them is ever called; the app's listeners
// override them, so they stay as the SDK's do-nothing defaults.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {

    public void onDPAdRequest(Map<String, Object> map) {
    }

    public void onDPAdRequestSuccess(Map<String, Object> map) {
    }

    public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPAdFillFail(Map<String, Object> map) {
    }

    public void onDPAdShow(Map<String, Object> map) {
    }

    public void onDPAdClicked(Map<String, Object> map) {
    }

    public void onDPAdPlayStart(Map<String, Object> map) {
    }

    public void onDPAdPlayComplete(Map<String, Object> map) {
    }

    public void onDPAdPlayPause(Map<String, Object> map) {
    }

    public void onDPAdPlayContinue(Map<String, Object> map) {
    }

    public void onSkippedVideo(Map<String, Object> map) {
    }

    public void onRewardVerify(Map<String, Object> map) {
    }
}
