/*
 * Runs GlobalCall end to end through Recorder, one test per step of its chain. The steps are fixed
 * commands, page, assistant, app and tips phrase caches, "@" sentences after a prefix,
 * related-word and pinyin correction, invalid speech and standby, service phrases, interceptors,
 * screen regions, whitelisted pages, unmatched speech, and ASR and root settings. Every registry
 * is static, so each test uses its own package and class names. tearDown empties the caches and
 * the root page that would otherwise steer later tests.
 */
package com.dravanix.tv.nlp.call;

import static com.dravanix.tv.nlp.call.Recorder.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.dravanix.tv.constantplugin.bean.InterceptorNet;
import com.dravanix.tv.nlp.AppCacheRegister;
import com.dravanix.tv.nlp.AsrCacheRegister;
import com.dravanix.tv.nlp.BetterAsrData;
import com.dravanix.tv.nlp.CacheData;
import com.dravanix.tv.nlp.DelayCacheRegister;
import com.dravanix.tv.nlp.EventMap;
import com.dravanix.tv.nlp.GropCacheRegister;
import com.dravanix.tv.nlp.InterceptorCacheMap;
import com.dravanix.tv.nlp.InvaildCacheMap;
import com.dravanix.tv.nlp.NlpCacheMap;
import com.dravanix.tv.nlp.NlpClient;
import com.dravanix.tv.nlp.NlpType;
import com.dravanix.tv.nlp.PinYinCacheMap;
import com.dravanix.tv.nlp.RelatedCacheMap;
import com.dravanix.tv.nlp.RootAsrCacheRegister;
import com.dravanix.tv.nlp.RootCacheRegister;
import com.dravanix.tv.nlp.SequenceCacheRegister;
import com.dravanix.tv.nlp.ServiceCacheRegister;
import com.dravanix.tv.nlp.SpliceCacheRegister;
import com.dravanix.tv.nlp.TipsCacheRegister;
import com.dravanix.tv.nlp.ViewCacheRegister;
import com.dravanix.tv.nlp.VoiceViewCacheRegister;
import com.dravanix.tv.nlp.WhitelistData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局NLP：固定指令、短语缓存、纠错、拦截器等（按名打开/卸载见 AppManagerTest）
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalCallTest {

    @After
    public void tearDown() {
        ViewCacheRegister.removeCacheData();
        VoiceViewCacheRegister.removeCacheData();
        TipsCacheRegister.removeCacheData();
        ServiceCacheRegister.removeCacheData();
        RootCacheRegister.clearRoot();
    }

    @Test
    public void fixedCommandsAndBackOnPage() {
        Recorder r = new Recorder("g1.pck", "g1.Cls");
        assertEquals("onResult", r.say("主页"));
        assertEquals(NlpType.CMD_HOME, r.data.nlpType);
        r.say("返回主页");
        assertEquals(NlpType.CMD_HOME, r.data.nlpType);
        assertEquals("onResult", r.say("返回"));
        assertEquals(NlpType.CMD_BACK, r.data.nlpType);
        // finished shows that onNlpFinshLast ran.
        assertTrue(r.finished);
        // Once the page class has a system sequence entry of 65536 | 2, 返回 becomes a BACK_CACHE
        // sent to onBack, with functionType 65536.
        SequenceCacheRegister.addSystemCache("g1.Cls", 65536 | 2);
        assertEquals("onBack", r.say("返回"));
        assertEquals(NlpType.BACK_CACHE, r.data.nlpType);
        assertEquals(65536, r.data.functionType);
    }

    @Test
    public void pagePhrases() {
        Recorder r = new Recorder("g2.pck", "g2.Cls");
        Call call = new NlpClient().newCall(NlpClient.CallType.GLOBAL);
        // Group 7 is registered for the value movie, so the hit on 电影 carries groupId 7.
        GropCacheRegister.put("g2.pck", 7, map("a", "movie"));
        // The keys and values show the markers. A # value goes to onIntentJson with the # removed,
        // a ! key matches inside longer speech, and the value no_value is not a hit; f is copied
        // to data.flag.
        call.addCache(new CacheData("g2.pck", map("电影", "movie", "电视剧", "#tv", "!体育", "sport", "空", "no_value"), false, "f", 0));
        assertEquals("onViewCache", r.say(call, "电影"));
        assertEquals("movie", r.data.nlpJson);
        assertEquals("f", r.data.flag);
        assertEquals(7, r.data.groupId);
        assertEquals("onIntentJson", r.say(call, "电视剧"));
        assertEquals("tv", r.data.nlpJson);
        assertEquals("onViewCache", r.say(call, "看体育新闻"));
        assertEquals("sport", r.data.nlpJson);
        // no_value 不算命中
        assertEquals("onTransport", r.say(call, "空"));
        // 别的应用发的缓存不用
        r.pck = "g2.other";
        // With another top package, the cache sent for g2.pck no longer applies.
        assertEquals("onTransport", r.say(call, "电影"));
        r.pck = "g2.pck";
        call.removeCache(null);
        assertEquals("onTransport", r.say(call, "电影"));
    }

    @Test
    public void pagePhraseForceMatchAndFunctionPrefixes() {
        Recorder r = new Recorder("g2b.pck", "g2b.Cls");
        // With the boolean true and function value 64 | 524288, a ! key stops matching inside
        // speech. A verb plus a key does match and keeps one part of the value: 关闭 gives 524288,
        // and 播放 gives 64.
        ViewCacheRegister.addCacheData(new CacheData("g2b.pck", map("!音乐", "music", "字幕", "sub", "第二集", "ep2"), true, 64 | 524288));
        assertEquals("onTransport", r.say("听音乐"));
        assertEquals("onViewCache", r.say("关闭字幕"));
        assertEquals(524288, r.data.functionType);
        assertEquals("sub", r.data.nlpJson);
        assertEquals("onViewCache", r.say("播放第二集"));
        assertEquals(64, r.data.functionType);
        // Adding the same key again with false and 0 ends the verb-plus-key match.
        ViewCacheRegister.addCacheData(new CacheData("g2b.pck", map("字幕", "sub"), false, 0));
        assertEquals("onTransport", r.say("关闭字幕"));
    }

    @Test
    public void assistantScreenPhrases() {
        Recorder r = new Recorder("g3.pck", "g3.Cls");
        // Registered for g3.voice, not for the page package g3.pck, yet it still matches and is
        // reported as onAsr.
        VoiceViewCacheRegister.addCacheData(new CacheData("g3.voice", map("帮助", "help"), false, 0));
        assertEquals("onAsr", r.say("帮助"));
        assertEquals("help", r.data.nlpJson);
    }

    @Test
    public void appPhrases() {
        Recorder r = new Recorder("g4.pck", "g4.Cls");
        AppCacheRegister.addCacheData("g4.pck", new CacheData("g4.pck", map("下载", "download"), false, 0));
        assertEquals("onAppCache", r.say("下载"));
        assertEquals("download", r.data.nlpJson);
    }

    @Test
    public void tipsPhrases() {
        Recorder r = new Recorder("g5.pck", "g5.Cls");
        TipsCacheRegister.addCacheData("g5.Cls", new CacheData("g5.pck", map("提示", "tip"), false, 0));
        assertEquals("onTipsCache", r.say("提示"));
        assertEquals("tip", r.data.nlpJson);
    }

    @Test
    public void sentencePhrasesAfterPrefix() {
        Recorder r = new Recorder("g6.pck", "g6.Cls");
        // 搜索 is the sentence prefix for this class. After it, only entries whose value starts with
        // @ answer, and nlpJson keeps the @.
        NlpCacheMap.add("g6.Cls", List.of("搜索"));
        ViewCacheRegister.addCacheData(new CacheData("g6.pck", map("天气", "@weather", "新闻", "news"), false, 0));
        assertEquals("onViewCache", r.say("搜索天气"));
        assertEquals("@weather", r.data.nlpJson);
        assertEquals("onTransport", r.say("搜索新闻"));
    }

    @Test
    public void correctedHearing() throws Exception {
        Recorder r = new Recorder("g7.pck", "g7.Cls");
        HashMap<String, HashMap<String, String>> related = new HashMap<>();
        // Related words are set per class; 天汽 is rewritten to 天气 before the cache lookup.
        related.put("g7.Cls", new HashMap<>(map("天汽", "天气")));
        RelatedCacheMap.replace(related);
        ConcurrentHashMap<String, String> page = map("天气", "weather", "新闻联播", "news");
        ViewCacheRegister.addCacheData(new CacheData("g7.pck", page, false, 0));
        assertEquals("onViewCache", r.say("天汽"));
        assertEquals("weather", r.data.nlpJson);
        // 拼音纠错
        assertEquals("onTransport", r.say("新闻连播"));
        // Pinyin correction needs the listener flag, the class in BetterAsrData and pinyin for the
        // page phrases; without them 新闻连播 went unhandled.
        r.betterAsr = true;
        BetterAsrData.getInstance().add("g7.Cls");
        PinYinCacheMap.addCacheMap("g7.pck", page);
        assertEquals("onViewCache", r.say("新闻连播"));
        assertEquals("news", r.data.nlpJson);
        RelatedCacheMap.replace(new HashMap<>());
    }

    @Test
    public void invalidSpeechAndStandby() {
        Recorder r = new Recorder("g8.pck", "g8.Cls");
        InvaildCacheMap.addMap("嗯嗯");
        // The invalid callback carries the spoken text.
        assertEquals("onInvalid:嗯嗯", r.say("嗯嗯"));
        // On standby, any text but 开机 is reported invalid, while 开机 still comes back as CMD_BOOT.
        r.shutdown = true;
        assertEquals("onInvalid:设置", r.say("设置"));
        assertEquals("onResult", r.say("开机"));
        assertEquals(NlpType.CMD_BOOT, r.data.nlpType);
    }

    @Test
    public void confirm() {
        // 确定 is answered first by onSpeakOK, which carries no NlpData.
        assertEquals("onSpeakOK", new Recorder("g9.pck", "g9.Cls").say("确定"));
    }

    @Test
    public void servicePhrases() {
        ServiceCacheRegister.addCacheData("打开蓝牙", "{\"bt\":1}");
        assertEquals("onServiceControl:{\"bt\":1}", new Recorder("g10.pck", "g10.Cls").say("打开蓝牙"));
    }

    @Test
    public void pageInterceptors() {
        Recorder r = new Recorder("g12.pck", "g12.Cls");
        InterceptorNet net = new InterceptorNet();
        net.fixPattern = "跳到第.*集";
        net.functionType = 4;
        net.fixUnit = 10;
        InterceptorCacheMap.add("g12.Cls", List.of(net));
        // The regex matches 跳到第十二集. The parsed 12 times fixUnit 10 gives index 120, and
        // functionType 4 is passed through.
        assertEquals("onResult", r.say("跳到第十二集"));
        assertEquals(4, r.data.functionType);
        assertEquals(120, r.data.index);
    }

    @Test
    public void screenRegionsOnlyWithoutPhrases() {
        Recorder r = new Recorder("g13.pck", "g13.Cls");
        HashMap<String, Rect> events = new HashMap<>();
        events.put("确认", new Rect(1, 2, 3, 4));
        EventMap.addMap(events);
        // An empty page cache still lets screen regions answer; once the page has any phrase, 确认
        // is not resolved as a region.
        ViewCacheRegister.addCacheData(new CacheData("g13.pck", map(), false, 0));
        assertEquals("onRect:" + new Rect(1, 2, 3, 4), r.say("确认"));
        ViewCacheRegister.addCacheData(new CacheData("g13.pck", map("别的", "x"), false, 0));
        assertEquals("onTransport", r.say("确认"));
    }

    @Test
    public void filteredPage() {
        Recorder r = new Recorder("g14.pck", "g14.Cls");
        WhitelistData.getInstance().add("g14.Cls");
        r.say("主页");
        // On a whitelisted class the listener hears the package first, then onWriteListEnd instead
        // of onResult.
        assertEquals(List.of("onWriteListInit:g14.pck", "onWriteListEnd"), r.calls);
    }

    @Test
    public void notUnderstood() {
        Recorder r = new Recorder("g15.pck", "g15.Cls");
        // The delay is registered under a leading part of the speech. The splice text goes before
        // the speech in sendServer: 前缀 plus g15讲故事.
        DelayCacheRegister.addData("g15讲", 3000);
        SpliceCacheRegister.addData("前缀", "g15讲故事");
        assertEquals("onTransport", r.say("g15讲故事"));
        assertEquals(3000, r.data.delayTime);
        assertEquals("前缀g15讲故事", r.data.sendServer);
        assertTrue(r.finished);
        // 辅助语音重试
        r.calls.clear();
        // With a help text and the boolean true, speech that matches nothing is retried as 主页, and
        // only the retry's onResult is recorded.
        new GlobalCall().executeSync("g15乱说", "主页", "f", true, "g15乱说", r);
        assertEquals(List.of("onResult"), r.calls);
        assertEquals(NlpType.CMD_HOME, r.data.nlpType);
        // onNlpFinshPre 否决
        r.run = false;
        r.finished = false;
        assertEquals(null, r.say("主页"));
        assertFalse(r.finished);
    }

    @Test
    public void asrSettingsAndRoot() {
        Recorder r = new Recorder("g16.pck", "g16.Cls");
        // The four booleans land in isNeedPinYin, isHideAnimation, isUseDDZGame and
        // isEnableContinuousRecognition, in that order.
        AsrCacheRegister.addAsrData("g16.pck", "g16.Cls", true, false, true, false);
        SequenceCacheRegister.addSystemCache("g16.Cls", 3);
        r.say("g16什么");
        assertTrue(r.data.isNeedPinYin && r.data.isUseDDZGame);
        assertFalse(r.data.isHideAnimation || r.data.isEnableContinuousRecognition);
        assertEquals(3, r.data.sequence);
        // With a root page set, topPck and topClassName switch to it. The root class has no
        // class-level entry, so the package-level flags apply, which are the inverse of the
        // earlier ones.
        RootCacheRegister.needRoot("g16.root", "g16.Root", "key");
        RootAsrCacheRegister.addAsrData("g16.root", false, true, false, true);
        r.say("g16什么");
        assertEquals("g16.root", r.data.topPck);
        assertEquals("g16.Root", r.data.topClassName);
        assertTrue(r.data.isHideAnimation && r.data.isEnableContinuousRecognition);
        assertFalse(r.data.isNeedPinYin || r.data.isUseDDZGame);
    }
}
