// Stand-in for com.bytedance.sdk.dp.DPWidgetDramaDetailParams of ByteDance's Pangle drama content SDK (not
// served): which drama, episode and position the detail widget opens, and its player config.
package com.bytedance.sdk.dp;

public final class DPWidgetDramaDetailParams {
    DPDramaDetailConfig detailConfig;
    long id;
    int index;
    int currentDuration;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }

    /** Drama id in the catalog. */
    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    /** First episode to play (1-based). */
    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    /** Start position of the first episode, in ms. */
    public DPWidgetDramaDetailParams currentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
        return this;
    }

    /** Not used by this stand-in. */
    public DPWidgetDramaDetailParams fromCard(boolean fromCard, String fromGid) {
        return this;
    }
}
