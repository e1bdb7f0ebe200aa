// Stand-in for com.bytedance.sdk.dp.DPWidgetDrawParams of ByteDance's Pangle drama content SDK (not served):
// settings of the draw (feed) widget, built by chained calls.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    DPDramaDetailConfig dramaDetailConfig;
    IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /** Not used by this stand-in (it shows no ads). */
    public DPWidgetDrawParams adOffset(int adOffset) {
        return this;
    }

    /** Not used by this stand-in (its feed has one kind of content). */
    public DPWidgetDrawParams drawContentType(int type) {
        return this;
    }

    /** Not used by this stand-in (its feed has one channel). */
    public DPWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    /** Not used by this stand-in (it shows no close button). */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }

    /** Not used by this stand-in (it shows no channel name). */
    public DPWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig config) {
        this.dramaDetailConfig = config;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    /** Not used by this stand-in (it shows no ads). */
    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        return this;
    }
}
