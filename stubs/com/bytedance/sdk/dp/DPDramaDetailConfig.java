// Stand-in for com.bytedance.sdk.dp.DPDramaDetailConfig of ByteDance's Pangle drama content SDK (not served):
// the drama player's settings, built by chained calls. The widgets (DPWidgetFragment) read them.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;

public final class DPDramaDetailConfig {

    /** Opens a drama from the draw feed in the app's own detail screen: (context, drama, current position ms). */
    public interface IDramaDetailEnterDelegate {
        void onEnter(Context context, DPDrama drama, int current);
    }

    /** Opens the app's own report screen for a drama: (context, group id = drama id). */
    public interface ICustomReport {
        void onEnterCustomReport(Context context, long groupId);
    }

    int lockSet;
    IDramaDetailEnterDelegate enterDelegate;
    boolean hideLeftTopTips;
    IDPDramaListener listener;
    int bottomOffset;
    int scriptTipsTopMargin;
    boolean customReportEnabled;
    ICustomReport customReport;

    private DPDramaDetailConfig() {
    }

    /** The mode is not used by this stand-in. */
    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    /** Not used by this stand-in (it has no paid episodes). */
    public DPDramaDetailConfig freeSet(int freeSet) {
        return this;
    }

    /** Episodes opened by one unlock (values below 1 open one). */
    public DPDramaDetailConfig lockSet(int lockSet) {
        this.lockSet = lockSet;
        return this;
    }

    /** Not used by this stand-in (its player has no "more" button). */
    public DPDramaDetailConfig hideMore(boolean hideMore) {
        return this;
    }

    public DPDramaDetailConfig setEnterDelegate(IDramaDetailEnterDelegate delegate) {
        this.enterDelegate = delegate;
        return this;
    }

    /** hide = true hides the player's top tips (the drama title); the view is not used by this stand-in. */
    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View view) {
        this.hideLeftTopTips = hide;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    /** Not used by this stand-in (it shows no ads). */
    public DPDramaDetailConfig adListener(IDPAdListener adListener) {
        return this;
    }

    /** Bottom padding of the player, in dp. */
    public DPDramaDetailConfig bottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        return this;
    }

    /** Not used by this stand-in (it shows one drama). */
    public DPDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        return this;
    }

    /** Top margin of the top tips, in px (negative = none). */
    public DPDramaDetailConfig scriptTipsTopMargin(int margin) {
        this.scriptTipsTopMargin = margin;
        return this;
    }

    /** Not used by this stand-in (it plays no video over a network). */
    public DPDramaDetailConfig showCellularToast(boolean show) {
        return this;
    }

    /** enabled = true shows a "举报" (report) text in the player whose click calls report. */
    public DPDramaDetailConfig setCustomReport(boolean enabled, ICustomReport report) {
        this.customReportEnabled = enabled;
        this.customReport = report;
        return this;
    }
}
