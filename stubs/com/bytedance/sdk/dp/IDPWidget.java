// Stand-in for com.bytedance.sdk.dp.IDPWidget of ByteDance's Pangle drama content SDK (not served): a player
// widget the app embeds as a Fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** Switches to episode index (1-based); out-of-range indexes are ignored. */
    void setCurrentDramaIndex(int index);

    /** Moves the playing episode to position (ms). */
    void seekTo(long position);

    /**
     * Unlocks episodes of drama dramaId from episode summary (IDPDramaListener.Callback.getSummary()) on, as many
     * as the config's lockSet (at least one), then runs onUnlocked and plays that episode if it is this
     * widget's drama.
     */
    void unlockDrama(long dramaId, int summary, Runnable onUnlocked);

    void destroy();
}
