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

    final String mode;
    int freeSet;
    int lockSet;
    boolean hideMore;
    IDramaDetailEnterDelegate enterDelegate;
    boolean hideLeftTopTips;
    IDPDramaListener listener;
    IDPAdListener adListener;
    int bottomOffset;
    boolean infiniteScrollEnabled;
    int scriptTipsTopMargin;
    boolean showCellularToast;
    boolean customReportEnabled;
    ICustomReport customReport;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig freeSet(int freeSet) {
        this.freeSet = freeSet;
        return this;
    }

    /** Episodes opened by one unlock (values below 1 open one). */
    public DPDramaDetailConfig lockSet(int lockSet) {
        this.lockSet = lockSet;
        return this;
    }

    public DPDramaDetailConfig hideMore(boolean hideMore) {
        this.hideMore = hideMore;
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

    public DPDramaDetailConfig adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    /** Bottom padding of the player, in dp. */
    public DPDramaDetailConfig bottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        return this;
    }

    public DPDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        this.infiniteScrollEnabled = enabled;
        return this;
    }

    /** Top margin of the top tips, in px (negative = none). */
    public DPDramaDetailConfig scriptTipsTopMargin(int margin) {
        this.scriptTipsTopMargin = margin;
        return this;
    }

    public DPDramaDetailConfig showCellularToast(boolean show) {
        this.showCellularToast = show;
        return this;
    }

    /** enabled = true shows a "举报" (report) text in the player whose click calls report. */
    public DPDramaDetailConfig setCustomReport(boolean enabled, ICustomReport report) {
        this.customReportEnabled = enabled;
        this.customReport = report;
        return this;
    }
}
