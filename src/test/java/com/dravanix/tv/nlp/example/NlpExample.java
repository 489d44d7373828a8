/*
 * Runs a sample text-handling pass with Robolectric as the Android host. It builds a GLOBAL call
 * from NlpClient and registers a one-phrase cache for one package. It then feeds three inputs
 * through executeSync, in order, with one listener that prints each callback it receives. The
 * cache is added before the loop, so it is in place for every input.
 */
package com.dravanix.tv.nlp.example;

import android.graphics.Rect;

import com.dravanix.tv.nlp.CacheData;
import com.dravanix.tv.nlp.NlpClient;
import com.dravanix.tv.nlp.NlpData;
import com.dravanix.tv.nlp.call.BaseCall;
import com.dravanix.tv.nlp.call.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 示例：mvn -q test -Dtest=NlpExample（Robolectric 作为 Android 宿主）
 */
@RunWith(RobolectricTestRunner.class)
public class NlpExample {

    /**
     * Writes one line as "callback: value"; string concatenation turns a null value into the text
     * "null".
     */
    static void print(String callback, Object value) {
        System.out.println(callback + ": " + value);
    }

    @Test
    public void run() {
        Call call = new NlpClient().newCall(NlpClient.CallType.GLOBAL);

        // 当前页面的短语
        ConcurrentHashMap<String, String> phrases = new ConcurrentHashMap<>();
        // The key is a phrase and the value a JSON string; the same phrase is also the second
        // input in the loop below.
        phrases.put("电影", "{\"tab\":\"movie\"}");
        // Uses the same package name that the listener's getTopApp returns.
        call.addCache(new CacheData("com.example.video", phrases, false, 0));

        // Most callbacks only print; those that return values give fixed answers, and
        // onMessageOver and onNlpFinshLast do nothing.
        BaseCall.OnNlpDealListener listener = new BaseCall.OnNlpDealListener() {
            @Override public void onTTS(NlpData nlpData) { print("onTTS", nlpData.tts); }
            @Override public void onResult(NlpData nlpData) { print("onResult", nlpData.nlpType); }
            @Override public void onAsr(NlpData nlpData) { print("onAsr", nlpData.nlpJson); }
            @Override public void onIntentJson(NlpData nlpData) { print("onIntentJson", nlpData.nlpJson); }
            @Override public void onTransport(NlpData nlpData) { print("onTransport", nlpData.sendServer); }
            @Override public void onViewCache(NlpData nlpData) { print("onViewCache", nlpData.nlpJson); }
            @Override public void onAppCache(NlpData nlpData) { print("onAppCache", nlpData.nlpJson); }
            @Override public void onTipsCache(NlpData nlpData) { print("onTipsCache", nlpData.nlpJson); }
            @Override public void onBack(NlpData nlpData) { print("onBack", nlpData.topClassName); }
            @Override public boolean voicePriority() { return true; }
            @Override public void onWriteListInit(String pck) { print("onWriteListInit", pck); }
            @Override public int getDefaultScore() { return 2; }
            @Override public void onWriteListEnd(NlpData nlpData) { print("onWriteListEnd", nlpData.userTxt); }
            // Reports a fixed top package and, on the next line, an activity class inside that
            // package.
            @Override public String getTopApp() { return "com.example.video"; }
            @Override public String getTopClassName() { return "com.example.video.MainActivity"; }
            @Override public void onUnInstall(String pck) { print("onUnInstall", pck); }
            @Override public void onOpen(String pck) { print("onOpen", pck); }
            @Override public void onMessageOver(String pck) { }
            // Returns true for any text, whatever its content.
            @Override public boolean onNlpFinshPre(String userTxt) { return true; }
            @Override public void onSpeakOK() { print("onSpeakOK", ""); }
            @Override public void onServiceControl(String jsonConfig) { print("onServiceControl", jsonConfig); }
            @Override public boolean isShutdown() { return false; }
            @Override public void onNlpFinshLast(NlpData nlpData) { }
            @Override public void onInvalid(String userInfo) { print("onInvalid", userInfo); }
            @Override public void onRect(Rect rect) { print("onRect", rect); }
            @Override public boolean isSupportBetterAsr() { return false; }
        };

        // The inputs are the word for "back", the cached phrase, and a weather question that is
        // not in the cache.
        for (String txt : new String[]{"返回", "电影", "今天天气怎么样"}) {
            System.out.println("> " + txt);
            // The text goes in as both the first and the fifth argument, and every input shares
            // one listener.
            call.executeSync(txt, null, null, false, txt, listener);
        }
    }
}
