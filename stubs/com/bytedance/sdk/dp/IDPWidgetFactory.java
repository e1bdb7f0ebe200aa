// Stand-in for com.bytedance.sdk.dp.IDPWidgetFactory of ByteDance's Pangle drama content SDK (not served): the
// drama list request and the two widgets the app builds (draw feed, drama detail).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DPDrama> dramas, Map<String, Object> info);
    }

    /**
     * One page of the catalog. page is 1-based; count is the page size (Integer.MAX_VALUE = all);
     * newestFirst orders by createTime, newest first, instead of catalog order. The answer comes on the main looper:
     * onSuccess(page, {"page","count","total","has_more"}), or onError(ERROR_*, message).
     */
    void requestAllDrama(int page, int count, boolean newestFirst, DramaCallback callback);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);
}
