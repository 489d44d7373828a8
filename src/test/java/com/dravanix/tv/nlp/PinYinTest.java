/*
 * Exercises pinyin correction. BetterAsrEngine swaps speech for the nearest cached phrase, and
 * getEditDistance gives length-dependent scores. PinYinCacheMap stores comma-joined pinyin per
 * phrase and clears itself when a different package registers.
 */
package com.dravanix.tv.nlp;

import static com.dravanix.tv.nlp.call.Recorder.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 拼音纠错引擎与拼音缓存
 */
@RunWith(RobolectricTestRunner.class)
public class PinYinTest {

    @After
    public void tearDown() {
        // isSupportPinYin is static and one test turns it off, so it is restored after every test.
        PinYinCacheMap.isSupportPinYin = true;
    }

    @Test
    public void closestCachedPhrase() throws Exception {
        PinYinCacheMap.addCacheMap("py1.pck", map("新闻联播", "a", "天气预报", "b"));
        BetterAsrEngine engine = BetterAsrEngine.getInstance();
        // One differing character is close enough at score 2, while a phrase near nothing cached
        // comes back unchanged.
        assertEquals("新闻联播", engine.getBetterAsr("新闻连播", 2));
        assertEquals("打游戏", engine.getBetterAsr("打游戏", 2));
    }

    @Test
    public void editDistanceLengthBands() {
        assertEquals(5, BetterAsrEngine.getEditDistance("", "abcde"));
        assertEquals(3, BetterAsrEngine.getEditDistance("abc", ""));
        // A single substitution scores 4 in a two-character pair but 1 at ten characters. Longer
        // strings push it to 0, -1 and -2, so the result depends on length and not only on the
        // edits.
        assertEquals(1 + 3, BetterAsrEngine.getEditDistance("ba", "pa"));
        assertEquals(1, BetterAsrEngine.getEditDistance("a123456789", "b123456789"));
        assertEquals(0, BetterAsrEngine.getEditDistance("a" + "x".repeat(20), "b" + "x".repeat(20)));
        assertEquals(-1, BetterAsrEngine.getEditDistance("a" + "x".repeat(35), "b" + "x".repeat(35)));
        assertEquals(-2, BetterAsrEngine.getEditDistance("a" + "x".repeat(44), "b" + "x".repeat(44)));
    }

    @Test
    public void pinYinCacheFill() throws Exception {
        PinYinCacheMap.addCacheMap("py2.pck", map("电影", "a"));
        PinYinCacheMap.addCacheMap("py2.pck", map("音乐", "b"));
        assertEquals("dian,ying", PinYinCacheMap.getData().get("电影"));
        assertTrue(PinYinCacheMap.getData().containsKey("音乐"));
        // 换包清空
        PinYinCacheMap.addCacheMap("py3.pck", map("体育", "c"));
        assertFalse(PinYinCacheMap.getData().containsKey("电影"));
        // ^ 值跳过，其余照常填充
        PinYinCacheMap.addCacheMap("py3.pck", map("综艺", "^x", "动画", "d"));
        // An entry whose value starts with ^ gets no pinyin, and the rest of the same batch is
        // still filled.
        assertFalse(PinYinCacheMap.getData().containsKey("综艺"));
        assertEquals("dong,hua", PinYinCacheMap.getData().get("动画"));
        // 不支持拼音时原样返回
        PinYinCacheMap.isSupportPinYin = false;
        // With support off the text comes back as-is, even at score 10.
        assertEquals("替玉", BetterAsrEngine.getInstance().getBetterAsr("替玉", 10));
    }
}
