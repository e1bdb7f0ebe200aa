// Stand-in for com.bytedance.sdk.dp.IDPDramaListener of ByteDance's Pangle drama content SDK (not served): the
// drama player's callbacks. The app overrides what it needs; the rest do nothing, as in the SDK.
// DPWidgetFragment calls onDPRequestStart/Success/Fail, isNeedBlock, showAdIfNeeded, onDPVideoPlay/Pause/
// Continue/Over and onDPSeekTo; the others are hooks of the real player this stand-in has no cause to call.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {

    /** Handed to showAdIfNeeded for a blocked episode. */
    public interface Callback {
        /** The blocked episode (1-based), to pass to IDPWidget.unlockDrama. */
        int getSummary();

        /** Closes the player's "locked" notice. */
        void dismiss();
    }

    public void onDPClose() {
    }

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPPageChange(int index, Map<String, Object> map) {
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }

    /** index = episode playing, position = new position in ms. */
    public void onDPSeekTo(int index, long position) {
    }

    /** Asked before an episode plays; true keeps it locked (then showAdIfNeeded is called). */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    public void onRewardDialogShow(Map<String, Object> map) {
    }

    public void onUnlockDialogAction(String action, Map<String, Object> map) {
    }

    public void onDramaGalleryShow(Map<String, Object> map) {
    }

    public void onDramaGalleryClick(Map<String, Object> map) {
    }
}
