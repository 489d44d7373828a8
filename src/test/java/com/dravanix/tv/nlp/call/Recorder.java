/*
 * Stands in for the listener that BaseCall calls back. Each callback appends its name to calls,
 * plus its argument for string and Rect callbacks, and NlpData callbacks also keep that data.
 * Public fields hold the page and the switches that the query methods return, so a test can change
 * page, standby, pinyin support or the veto between calls. say clears calls, runs the call
 * synchronously and returns the first callback name, or null when nothing was called.
 */
package com.dravanix.tv.nlp.call;

import android.graphics.Rect;

import com.dravanix.tv.nlp.NlpClient;
import com.dravanix.tv.nlp.NlpData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 测试用回调：记录每个回调名和参数，页面与开关由测试设置
 */
public class Recorder implements BaseCall.OnNlpDealListener {

    public final List<String> calls = new ArrayList<>();
    public NlpData data;
    public String pck;
    public String cls;
    /**
     * Returned by voicePriority, which GlobalCall passes to its cache checks.
     */
    public boolean priority = true;
    public boolean shutdown;
    public boolean betterAsr;
    /**
     * Returned by onNlpFinshPre; false vetoes the result.
     */
    public boolean run = true;
    /**
     * Only ever set to true here, so tests reset it themselves.
     */
    public boolean finished;

    public Recorder(String pck, String cls) {
        this.pck = pck;
        this.cls = cls;
    }

    /** key, value, key, value ... */
    public static ConcurrentHashMap<String, String> map(String... keyValues) {
        // Takes keys and values in turn. An odd count throws on the last key, and
        // ConcurrentHashMap rejects a null key or value.
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** GLOBAL call，返回第一个回调 */
    public String say(String txt) {
        return say(new NlpClient().newCall(NlpClient.CallType.GLOBAL), txt);
    }

    public String say(Call call, String txt) {
        calls.clear();
        // Sends no help text, the flag "flag" and false, and passes the spoken text again as the
        // last argument.
        call.executeSync(txt, null, "flag", false, txt, this);
        return calls.isEmpty() ? null : calls.get(0);
    }

    private void rec(String name, NlpData nlpData) {
        calls.add(name);
        data = nlpData;
    }

    @Override public void onTTS(NlpData nlpData) { rec("onTTS", nlpData); }
    @Override public void onResult(NlpData nlpData) { rec("onResult", nlpData); }
    @Override public void onAsr(NlpData nlpData) { rec("onAsr", nlpData); }
    @Override public void onIntentJson(NlpData nlpData) { rec("onIntentJson", nlpData); }
    @Override public void onTransport(NlpData nlpData) { rec("onTransport", nlpData); }
    @Override public void onViewCache(NlpData nlpData) { rec("onViewCache", nlpData); }
    @Override public void onAppCache(NlpData nlpData) { rec("onAppCache", nlpData); }
    @Override public void onTipsCache(NlpData nlpData) { rec("onTipsCache", nlpData); }
    @Override public void onBack(NlpData nlpData) { rec("onBack", nlpData); }
    @Override public void onWriteListEnd(NlpData nlpData) { rec("onWriteListEnd", nlpData); }
    /**
     * String and Rect callbacks leave data alone, so it keeps the NlpData from an earlier
     * callback.
     */
    @Override public void onWriteListInit(String pck) { calls.add("onWriteListInit:" + pck); }
    @Override public void onUnInstall(String pck) { calls.add("onUnInstall:" + pck); }
    @Override public void onOpen(String pck) { calls.add("onOpen:" + pck); }
    @Override public void onServiceControl(String jsonConfig) { calls.add("onServiceControl:" + jsonConfig); }
    @Override public void onInvalid(String userInfo) { calls.add("onInvalid:" + userInfo); }
    @Override public void onRect(Rect rect) { calls.add("onRect:" + rect); }
    @Override public void onSpeakOK() { calls.add("onSpeakOK"); }
    @Override public void onMessageOver(String pck) { }
    @Override public void onNlpFinshLast(NlpData nlpData) { finished = true; }
    @Override public boolean onNlpFinshPre(String userTxt) { return run; }
    @Override public boolean voicePriority() { return priority; }
    /**
     * A fixed score of 2; GlobalCall hands this listener to ScoreCacheRegister.getScore.
     */
    @Override public int getDefaultScore() { return 2; }
    @Override public String getTopApp() { return pck; }
    @Override public String getTopClassName() { return cls; }
    @Override public boolean isShutdown() { return shutdown; }
    @Override public boolean isSupportBetterAsr() { return betterAsr; }
}
