// Part of the stand-in for ByteDance's LuckyCat SDK (com.bytedance.ug.sdk.luckycat.api): only the types and
// members that app.alvenix.AlveNixServiceImpl names.
package com.bytedance.ug.sdk.luckycat.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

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

public interface ILuckyCatService {
    void init(Application application, LuckyCatConfig config);

    boolean openSchema(Context context, SchemaModel schemaModel);

    boolean openSchema(Context context, String url);

    void handleWXIntent(Context context, Intent intent, IWXAPIEventHandler wxapiEventHandler);

    void transmitWxTokenToSDK(String code, String appId, String secret);

    ITaskEntrance getTaskEntrance(Activity activity, String position);

    ITaskTabFragment getTaskTabFragment();

    void setIsNewUser(boolean b);

    void registerCommonListener(ICommonListenerCallback listener);

    void unregisterCommonListener();

    void registerRewardQueryListener(IRewardChangeListener listener);

    void unregisterRewardQueryListener(IRewardChangeListener listener);

    void registerTaskRewardListener(ITaskRewardListener rewardListener);

    void unregisterTaskRewardListener(ITaskRewardListener rewardListener);

    void registerCpmListener(ICpmCallback cpmCallback);

    void unregisterCpmListener();

    void queryCurrentReward(IGetRewardOneTimeCallback callback);

    void updateTaskProgressByExtra(String method, boolean addOrSet, int progress, TaskExtra extra,
            IUpdateMultiTimeTaskCallback callback);

    void updateTaskProgress(String method, boolean addOrSet, int progress, IUpdateMultiTimeTaskCallback callback);

    void getMultiTimeTaskProgress(String method, IMultiTimeTaskCallback callback);

    void updateOneTimeTaskDoneByExtra(String method, boolean check, TaskExtra extra,
            IUpdateOneTimeTaskCallback callback);

    void updateOneTimeTaskDone(String method, boolean check, IUpdateOneTimeTaskCallback callback, int delay,
            TaskExtra extra);

    void getOneTimeTaskStatus(String method, IOneTimeTaskCallback callback);

    void updateMultiTimeTask(String method, boolean addOrSet, int progress, IUpdateMultiTimeTaskCallback callback,
            TaskExtra extra);

    void checkTaskReward(String method, ICheckRewardCallback callback);

    void requestCommon(String url, JSONObject params, IRequestCommonCallback callback);

    void goReward(Context context, SchemaModel model, IGoRewardCallback callback);

    void onAccountRefresh(boolean isLogin);

    void startRedDot();

    void tryShowPush(Activity activity, AbsPushCallback pushCallback);

    void queryNoticeInfo(IGetNoticeInfoCallback callback);

    JSONObject getRedDotData();

    void onSettingData(JSONObject settingData);

    int getVideoNotifyDuration();

    int getArticleNotifyDuration();

    int getVersionCode();

    String getVersionName();

    String getVersionNameShort();

    void preloadWebview();

    void tryShowRedPacket(Context activity, IRedCallback callback);

    <T extends IPendantView> void createPendantView(PendantConfig pendantConfig,
            IPendantViewCreatedCallback<T> callback);

    IFloatPendantView createPendantView(Context context, String schema);

    void startPendantView(String container);

    void stopPendantView(String container);

    boolean isPendantTaskDone();

    void clearWXTokenCache();
}
