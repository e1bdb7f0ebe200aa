// Stand-in for com.bytedance.sdk.dp.DPSdk of ByteDance's Pangle drama content SDK (not served): start-up, the
// started flag and the widget factory. Starting loads the drama catalog (see DPCatalog); it succeeds when the
// catalog can be read. Results reach the caller on the main looper, as the SDK delivers them.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    private static volatile boolean startSuccess;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactoryImpl();

    private DPSdk() {
    }

    public static void start(Context context, StartListener listener) {
        boolean success;
        String message;
        try {
            List<DPDrama> dramas = DPCatalog.read();
            success = true;
            message = "catalog loaded: " + dramas.size() + " dramas";
        } catch (java.io.IOException e) {
            success = false;
            message = e.getMessage();
        }
        final boolean result = success;
        final String resultMessage = message;
        postMain(() -> {
            startSuccess = result;
            if (listener != null) {
                listener.onStartComplete(result, resultMessage);
            }
        });
    }

    public static boolean isStartSuccess() {
        return startSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    static void postMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
