// Stand-in for the player widgets of ByteDance's Pangle drama content SDK (com.bytedance.sdk.dp; the draw
// feed and the drama detail behind IDPWidget): a plain Fragment, views built in code, no video and no ads.
// It shows the drama and the episode and calls the app's listeners as the SDK's player does:
// - on creation it loads its drama from the catalog (draw feed: the first drama; detail: the drama with the
//   params' id): onDPRequestStart, then onDPRequestSuccess([drama map]) or onDPRequestFail(code, msg, map);
// - on the first start (onResume) and on setCurrentDramaIndex(i) it asks isNeedBlock(drama, i, map); a
//   blocked episode is not played: showAdIfNeeded(drama, callback, map) is called instead; otherwise the
//   previous episode gets onDPVideoOver and the new one onDPVideoPlay(map);
// - later pauses and resumes give onDPVideoPause / onDPVideoContinue; seekTo gives onDPSeekTo;
// - unlockDrama unlocks, runs the app's callback, then plays the unlocked episode;
// - draw feed: a click on the player calls the detail config's enter delegate; detail: a "举报" (report)
//   text calls the config's custom report callback, shown only when it is enabled.
// The draw feed reports to both the detail config's IDPDramaListener and the params' IDPDrawListener.
// Map keys: drama_id (Long), index (Integer, episode), total (Integer), status (Integer), createTime (Long),
// title, type, desc, cover_image (String, left out when null).
// Position is a clock: start position plus the time played since the last play/continue/seek, up to
// EPISODE_DURATION_MS.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class DPWidgetFragment extends Fragment implements IDPWidget {
    /** Length of every episode (the catalog has no durations). */
    static final long EPISODE_DURATION_MS = 90_000L;
    /** The catalog has no such drama (or, for the draw feed, no drama at all). */
    static final int ERROR_NOT_FOUND = -3;

    private DPWidgetDrawParams drawParams;
    private DPWidgetDramaDetailParams detailParams;

    private DPDrama drama;
    /** Episode played at the first start. */
    private int startIndex;
    /** Episode asked for by setCurrentDramaIndex before the first start, 0 = none. */
    private int requestedIndex;
    /** Position the first played episode starts at. */
    private long startPosition;
    private boolean started;
    private boolean destroyed;
    /** Episode playing, 0 = none. */
    private int current;
    private boolean paused;
    private long basePosition;
    private long playStartedAt;
    private final Map<Long, Set<Integer>> unlocked = new HashMap<>();

    private boolean loaded;
    /** What the player shows: the episode, a locked notice or the load error. */
    private String playerText = "";
    private TextView playerView;

    /** For the system's re-creation only; such a copy has no drama and shows nothing. */
    public DPWidgetFragment() {
    }

    static DPWidgetFragment forDraw(DPWidgetDrawParams params) {
        DPWidgetFragment fragment = new DPWidgetFragment();
        fragment.drawParams = params;
        return fragment;
    }

    static DPWidgetFragment forDetail(DPWidgetDramaDetailParams params) {
        DPWidgetFragment fragment = new DPWidgetFragment();
        fragment.detailParams = params;
        return fragment;
    }

    private DPDramaDetailConfig config() {
        if (drawParams != null) {
            return drawParams.dramaDetailConfig;
        }
        return detailParams != null ? detailParams.detailConfig : null;
    }

    private IDPDramaListener dramaListener() {
        DPDramaDetailConfig config = config();
        return destroyed || config == null ? null : config.listener;
    }

    private IDPDrawListener drawListener() {
        return destroyed || drawParams == null ? null : drawParams.listener;
    }

    /** Gives one callback to the detail config's listener and to the draw params' listener, where set. */
    private void report(Consumer<IDPDramaListener> toDrama, Consumer<IDPDrawListener> toDraw) {
        IDPDramaListener dramaListener = dramaListener();
        IDPDrawListener drawListener = drawListener();
        if (dramaListener != null) {
            toDrama.accept(dramaListener);
        }
        if (drawListener != null) {
            toDraw.accept(drawListener);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        if (drawParams == null && detailParams == null) {
            return root;
        }
        DPDramaDetailConfig config = config();
        TextView tipsView = text(context, "", "dp_tips");
        if (config != null && config.scriptTipsTopMargin > 0) {
            tipsView.setPadding(0, config.scriptTipsTopMargin, 0, 0);
        }
        root.addView(tipsView);
        playerView = text(context, playerText, "dp_player");
        root.addView(playerView);
        if (config != null && config.bottomOffset > 0) {
            root.setPadding(0, 0, 0, Math.round(config.bottomOffset * context.getResources().getDisplayMetrics().density));
        }
        if (!loaded) {
            loaded = true;
            load();
        }
        if (drama == null) {
            return root;
        }
        tipsView.setText("《" + drama.title + "》共" + drama.total + "集");
        tipsView.setVisibility(config != null && config.hideLeftTopTips ? View.GONE : View.VISIBLE);
        if (drawParams != null) {
            root.setOnClickListener(this::enter);
        } else if (config != null && config.customReportEnabled && config.customReport != null) {
            TextView report = text(context, "举报", "dp_report");
            report.setOnClickListener(v -> config.customReport.onEnterCustomReport(v.getContext(), drama.id));
            root.addView(report);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playerView = null;
    }

    private void showPlayerText(String text) {
        playerText = text;
        if (playerView != null) {
            playerView.setText(text);
        }
    }

    private static TextView text(Context context, String text, String tag) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTag(tag);
        return view;
    }

    private void load() {
        Map<String, Object> request = new HashMap<>();
        if (detailParams != null) {
            request.put("drama_id", detailParams.id);
        }
        report(l -> l.onDPRequestStart(request), l -> l.onDPRequestStart(request));
        String error;
        int code = ERROR_NOT_FOUND;
        try {
            List<DPDrama> catalog = DPCatalog.read();
            for (DPDrama item : catalog) {
                if (drawParams != null || item.id == detailParams.id) {
                    drama = item;
                    break;
                }
            }
            error = drama == null ? (drawParams != null ? "catalog is empty" : "no drama " + detailParams.id) : null;
        } catch (IOException e) {
            error = e.getMessage();
            code = DPWidgetFactoryImpl.ERROR_CATALOG;
        }
        if (drama == null) {
            showPlayerText("加载失败：" + error);
            String message = error;
            int failCode = code;
            report(l -> l.onDPRequestFail(failCode, message, request), l -> l.onDPRequestFail(failCode, message, request));
            return;
        }
        int index = detailParams != null ? detailParams.index : drama.index;
        startIndex = Math.max(1, Math.min(drama.total, index));
        startPosition = detailParams != null ? clampPosition(detailParams.currentDuration) : 0;
        List<Map<String, Object>> list = Collections.singletonList(dramaMap(startIndex));
        report(l -> l.onDPRequestSuccess(list), l -> l.onDPRequestSuccess(list));
    }

    private Map<String, Object> dramaMap(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", index);
        map.put("total", drama.total);
        map.put("status", drama.status);
        map.put("createTime", drama.createTime);
        putText(map, "title", drama.title);
        putText(map, "type", drama.type);
        putText(map, "desc", drama.desc);
        putText(map, "cover_image", drama.coverImage);
        return map;
    }

    private static void putText(Map<String, Object> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    private static long clampPosition(long position) {
        return Math.max(0, Math.min(EPISODE_DURATION_MS, position));
    }

    private long position() {
        if (current == 0) {
            return 0;
        }
        long played = paused ? 0 : SystemClock.uptimeMillis() - playStartedAt;
        return clampPosition(basePosition + played);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drama == null || destroyed) {
            return;
        }
        if (!started) {
            started = true;
            play(requestedIndex > 0 ? requestedIndex : startIndex);
        } else if (current > 0 && paused) {
            paused = false;
            playStartedAt = SystemClock.uptimeMillis();
            Map<String, Object> map = dramaMap(current);
            report(l -> l.onDPVideoContinue(map), l -> l.onDPVideoContinue(map));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (current == 0 || paused || destroyed) {
            return;
        }
        basePosition = position();
        paused = true;
        Map<String, Object> map = dramaMap(current);
        report(l -> l.onDPVideoPause(map), l -> l.onDPVideoPause(map));
    }

    private boolean isUnlocked(long dramaId, int index) {
        Set<Integer> episodes = unlocked.get(dramaId);
        return episodes != null && episodes.contains(index);
    }

    private void play(int index) {
        if (index < 1 || index > drama.total) {
            return;
        }
        Map<String, Object> map = dramaMap(index);
        IDPDramaListener dramaListener = dramaListener();
        if (!isUnlocked(drama.id, index) && dramaListener != null && dramaListener.isNeedBlock(drama, index, map)) {
            stop();
            showPlayerText("第" + index + "集 未解锁");
            dramaListener.showAdIfNeeded(drama, new UnlockCallback(index), map);
            return;
        }
        stop();
        current = index;
        paused = false;
        basePosition = startPosition;
        startPosition = 0;
        playStartedAt = SystemClock.uptimeMillis();
        showPlayerText("第" + index + "集");
        report(l -> l.onDPVideoPlay(map), l -> l.onDPVideoPlay(map));
    }

    /** Ends the playing episode, if any, with onDPVideoOver. */
    private void stop() {
        if (current == 0) {
            return;
        }
        Map<String, Object> map = dramaMap(current);
        current = 0;
        report(l -> l.onDPVideoOver(map), l -> l.onDPVideoOver(map));
    }

    private final class UnlockCallback implements IDPDramaListener.Callback {
        private final int index;

        UnlockCallback(int index) {
            this.index = index;
        }

        @Override
        public int getSummary() {
            return index;
        }

        @Override
        public void dismiss() {
            if (current == 0) {
                showPlayerText("第" + index + "集");
            }
        }
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (destroyed) {
            return;
        }
        if (drama == null || !started) {
            requestedIndex = index;
            return;
        }
        play(index);
    }

    @Override
    public void seekTo(long position) {
        if (destroyed || current == 0) {
            return;
        }
        basePosition = clampPosition(position);
        playStartedAt = SystemClock.uptimeMillis();
        IDPDramaListener dramaListener = dramaListener();
        if (dramaListener != null) {
            dramaListener.onDPSeekTo(current, basePosition);
        }
    }

    @Override
    public void unlockDrama(long dramaId, int summary, Runnable onUnlocked) {
        if (destroyed) {
            return;
        }
        DPDramaDetailConfig config = config();
        int count = config != null ? Math.max(1, config.lockSet) : 1;
        Set<Integer> episodes = unlocked.computeIfAbsent(dramaId, id -> new HashSet<>());
        for (int i = 0; i < count; i++) {
            episodes.add(summary + i);
        }
        if (onUnlocked != null) {
            onUnlocked.run();
        }
        if (drama != null && drama.id == dramaId && started) {
            play(summary);
        }
    }

    @Override
    public void destroy() {
        stop();
        destroyed = true;
    }

    private void enter(View view) {
        DPDramaDetailConfig config = config();
        if (destroyed || config == null || config.enterDelegate == null) {
            return;
        }
        drama.index = current > 0 ? current : startIndex;
        config.enterDelegate.onEnter(view.getContext(), drama, (int) position());
    }
}
