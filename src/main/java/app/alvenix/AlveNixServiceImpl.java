/*
 * Implements the LuckyCat service contract so that code holding an ILuckyCatService can call any
 * of its methods with no SDK logic behind them. No state is kept, so methods may be called in any
 * order and any number of times, and register and unregister calls pair with nothing. Void methods
 * return at once and never invoke the callbacks passed to them. Query methods return false, null
 * or 0, except the three version getters, which read LuckyCatSDK constants.
 */
package app.alvenix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.bytedance.ug.sdk.luckycat.api.ILuckyCatService;
import com.bytedance.ug.sdk.luckycat.api.LuckyCatSDK;
import com.bytedance.ug.sdk.luckycat.api.callback.ICheckRewardCallback;
import com.bytedance.ug.sdk.luckycat.api.callback.ICommonListenerCallback;
import com.bytedance.ug.sdk.luckycat.api.callback.ICpmCallback;
import com.bytedance.ug.sdk.luckycat.api.callback.IGetNoticeInfoCallback;
import com.bytedance.ug.sdk.luckycat.api.callback.IGetRewardOneTimeCallback;
import com.bytedance.ug.sdk.luckycat.api.callback.IGoRewardCallback;
import com.bytedance.ug.sdk.luckycat.api.callback.IRequestCommonCallback;
import com.bytedance.ug.sdk.luckycat.api.callback.IRewardChangeListener;
import com.bytedance.ug.sdk.luckycat.api.callback.ITaskRewardListener;
import com.bytedance.ug.sdk.luckycat.api.config.LuckyCatConfig;
import com.bytedance.ug.sdk.luckycat.api.custom_task.IMultiTimeTaskCallback;
import com.bytedance.ug.sdk.luckycat.api.custom_task.IOneTimeTaskCallback;
import com.bytedance.ug.sdk.luckycat.api.custom_task.IUpdateMultiTimeTaskCallback;
import com.bytedance.ug.sdk.luckycat.api.custom_task.IUpdateOneTimeTaskCallback;
import com.bytedance.ug.sdk.luckycat.api.custom_task.TaskExtra;
import com.bytedance.ug.sdk.luckycat.api.model.SchemaModel;
import com.bytedance.ug.sdk.luckycat.api.new_pendant.IPendantView;
import com.bytedance.ug.sdk.luckycat.api.new_pendant.IPendantViewCreatedCallback;
import com.bytedance.ug.sdk.luckycat.api.new_pendant.PendantConfig;
import com.bytedance.ug.sdk.luckycat.api.pendant.IFloatPendantView;
import com.bytedance.ug.sdk.luckycat.api.push.AbsPushCallback;
import com.bytedance.ug.sdk.luckycat.api.redpacket.IRedCallback;
import com.bytedance.ug.sdk.luckycat.api.view.ITaskEntrance;
import com.bytedance.ug.sdk.luckycat.api.view.ITaskTabFragment;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

// No-op implementation: every call does nothing and returns an empty default.
public final class AlveNixServiceImpl implements ILuckyCatService {
    /**
     * Neither the application nor the config is stored, so every later call behaves the same
     * whether or not init ran first.
     */
    @Override
    public final void init(Application application, LuckyCatConfig config) {}

    /**
     * Returns false for every schema, telling the caller the schema was not handled.
     */
    @Override
    public final boolean openSchema(Context context, SchemaModel schemaModel) {
        return false;
    }

    @Override
    public final boolean openSchema(Context context, String url) {
        return false;
    }

    /**
     * Neither the intent nor the event handler is touched, so the handler receives no events.
     */
    @Override
    public final void handleWXIntent(Context context, Intent intent, IWXAPIEventHandler wxapiEventHandler) {}

    /**
     * The code, app id and secret are dropped rather than kept or forwarded.
     */
    @Override
    public final void transmitWxTokenToSDK(String code, String appId, String secret) {}

    /**
     * Callers get null here and from getTaskTabFragment, so any view they build from the result
     * must check for null first.
     */
    @Override
    public final ITaskEntrance getTaskEntrance(Activity activity, String position) {
        return null;
    }

    @Override
    public final ITaskTabFragment getTaskTabFragment() {
        return null;
    }

    @Override
    public final void setIsNewUser(boolean b) {}

    @Override
    public final void registerCommonListener(ICommonListenerCallback listener) {}

    @Override
    public final void unregisterCommonListener() {}

    @Override
    public final void registerRewardQueryListener(IRewardChangeListener listener) {}

    @Override
    public final void unregisterRewardQueryListener(IRewardChangeListener listener) {}

    @Override
    public final void registerTaskRewardListener(ITaskRewardListener rewardListener) {}

    @Override
    public final void unregisterTaskRewardListener(ITaskRewardListener rewardListener) {}

    @Override
    public final void registerCpmListener(ICpmCallback cpmCallback) {}

    @Override
    public final void unregisterCpmListener() {}

    /**
     * The callback is never invoked, so a caller waiting on the current reward never hears back.
     */
    @Override
    public final void queryCurrentReward(IGetRewardOneTimeCallback callback) {}

    /**
     * This and the task-progress updates and queries that follow accept their arguments and
     * callbacks and do nothing, so progress values, addOrSet flags, check flags and delays have no
     * effect.
     */
    @Override
    public final void updateTaskProgressByExtra(String method, boolean addOrSet, int progress, TaskExtra extra,
            IUpdateMultiTimeTaskCallback callback) {}

    @Override
    public final void updateTaskProgress(String method, boolean addOrSet, int progress,
            IUpdateMultiTimeTaskCallback callback) {}

    @Override
    public final void getMultiTimeTaskProgress(String method, IMultiTimeTaskCallback callback) {}

    @Override
    public final void updateOneTimeTaskDoneByExtra(String method, boolean check, TaskExtra extra,
            IUpdateOneTimeTaskCallback callback) {}

    @Override
    public final void updateOneTimeTaskDone(String method, boolean check, IUpdateOneTimeTaskCallback callback,
            int delay, TaskExtra extra) {}

    @Override
    public final void getOneTimeTaskStatus(String method, IOneTimeTaskCallback callback) {}

    @Override
    public final void updateMultiTimeTask(String method, boolean addOrSet, int progress,
            IUpdateMultiTimeTaskCallback callback, TaskExtra extra) {}

    @Override
    public final void checkTaskReward(String method, ICheckRewardCallback callback) {}

    /**
     * No request is sent and the callback is not called, whatever url or params are given.
     */
    @Override
    public final void requestCommon(String url, JSONObject params, IRequestCommonCallback callback) {}

    @Override
    public final void goReward(Context context, SchemaModel model, IGoRewardCallback callback) {}

    @Override
    public final void onAccountRefresh(boolean isLogin) {}

    @Override
    public final void startRedDot() {}

    @Override
    public final void tryShowPush(@NonNull Activity activity, AbsPushCallback pushCallback) {}

    @Override
    public final void queryNoticeInfo(IGetNoticeInfoCallback callback) {}

    /**
     * Returns null rather than an empty JSONObject, so readers must check before calling methods
     * on the result.
     */
    @Override
    public final JSONObject getRedDotData() {
        return null;
    }

    @Override
    public final void onSettingData(JSONObject settingData) {}

    /**
     * Both notify durations are 0.
     */
    @Override
    public final int getVideoNotifyDuration() {
        return 0;
    }

    @Override
    public final int getArticleNotifyDuration() {
        return 0;
    }

    /**
     * Unlike the other queries, the version getters return real values taken from LuckyCatSDK
     * constants.
     */
    @Override
    public final int getVersionCode() {
        return LuckyCatSDK.VERSION_CODE;
    }

    @Override
    public final String getVersionName() {
        return LuckyCatSDK.VERSION_NAME;
    }

    @Override
    public final String getVersionNameShort() {
        return LuckyCatSDK.VERSION_NAME_SHORT;
    }

    @Override
    public final void preloadWebview() {}

    @Override
    public final void tryShowRedPacket(Context activity, IRedCallback callback) {}

    /**
     * The callback overload never calls back, so no pendant view is delivered; the Context
     * overload below returns null instead.
     */
    @Override
    public final <T extends IPendantView> void createPendantView(PendantConfig pendantConfig,
            IPendantViewCreatedCallback<T> callback) {}

    @Override
    public final IFloatPendantView createPendantView(Context context, String schema) {
        return null;
    }

    @Override
    public final void startPendantView(String container) {}

    @Override
    public final void stopPendantView(String container) {}

    /**
     * Always reports the pendant task as not done.
     */
    @Override
    public final boolean isPendantTaskDone() {
        return false;
    }

    @Override
    public final void clearWXTokenCache() {}
}
