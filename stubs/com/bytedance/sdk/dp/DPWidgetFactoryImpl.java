// Part of the stand-in for ByteDance's Pangle drama content SDK (com.bytedance.sdk.dp): the factory behind
// DPSdk.factory(). The drama list pages through the catalog file for real.
package com.bytedance.sdk.dp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

final class DPWidgetFactoryImpl implements IDPWidgetFactory {
    /** The catalog could not be read. */
    static final int ERROR_CATALOG = -1;
    /** page or count below 1. */
    static final int ERROR_ARGUMENT = -2;

    @Override
    public void requestAllDrama(int page, int count, boolean newestFirst, DramaCallback callback) {
        List<DPDrama> all;
        try {
            all = DPCatalog.read();
        } catch (IOException e) {
            DPSdk.postMain(() -> callback.onError(ERROR_CATALOG, e.getMessage()));
            return;
        }
        if (page < 1 || count < 1) {
            DPSdk.postMain(() -> callback.onError(ERROR_ARGUMENT, "page and count start at 1: page=" + page + ", count=" + count));
            return;
        }
        if (newestFirst) {
            all.sort(Comparator.comparingLong((DPDrama d) -> d.createTime).reversed());
        }
        long from = (long) (page - 1) * count;
        long to = Math.min(all.size(), from + count);
        List<DPDrama> result = from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList((int) from, (int) to));
        DPSdk.postMain(() -> callback.onSuccess(result, new HashMap<>()));
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return DPWidgetFragment.forDraw(params);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return DPWidgetFragment.forDetail(params);
    }
}
