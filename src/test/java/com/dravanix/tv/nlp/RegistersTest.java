/*
 * Checks three static registries. GropCacheRegister maps phrase values to group ids,
 * ViewCacheRegister passes only "@"-valued entries on to ViewNlpCacheRegister, and
 * InterceptorCacheMap keeps the first interceptor list per class. The group and sentence caches
 * reset when data arrives for a different package.
 */
package com.dravanix.tv.nlp;

import static com.dravanix.tv.nlp.call.Recorder.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.dravanix.tv.constantplugin.bean.InterceptorNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 分组、"@" 句子缓存与拦截器注册表
 */
@RunWith(RobolectricTestRunner.class)
public class RegistersTest {

    @Test
    public void groupsByValue() {
        GropCacheRegister.put("r1.pck", 1, map("a", "v1"));
        // An empty package name is not a package switch: the entry from r1.pck survives, and v1
        // still resolves to group 1.
        GropCacheRegister.put("", 2, map("b", "v2"));
        assertEquals(1, GropCacheRegister.getGroupId("v1"));
        assertEquals(2, GropCacheRegister.getGroupId("v2"));
        // Groups are found by value, not by key, so the key a and the empty string both give
        // ERROR.
        assertEquals(GropCacheRegister.ERROR, GropCacheRegister.getGroupId("a"));
        assertEquals(GropCacheRegister.ERROR, GropCacheRegister.getGroupId(""));
        // 换包清空
        GropCacheRegister.put("r2.pck", 3, map("c", "v3"));
        assertEquals(GropCacheRegister.ERROR, GropCacheRegister.getGroupId("v1"));
    }

    @Test
    public void sentenceCacheKeepsOnlyAtValues() {
        ViewCacheRegister.removeCacheData();
        // appendData throws a RuntimeException when no view cache has been added since
        // removeCacheData.
        assertThrows(RuntimeException.class, () -> ViewCacheRegister.appendData(new HashMap<>()));
        ViewCacheRegister.addCacheData(new CacheData("r3.pck", map("天气", "@w", "新闻", "n"), false, 0));
        HashMap<String, String> more = new HashMap<>();
        more.put("股票", "@s");
        ViewCacheRegister.appendData(more);
        ConcurrentHashMap<String, String> kept = ViewNlpCacheRegister.getCacheData().mCacheMap;
        // Appended entries join the view cache as well (three keys in all), but only the two "@"
        // values reach the sentence cache.
        assertEquals(map("天气", "@w", "股票", "@s"), kept);
        assertEquals(3, ViewCacheRegister.getCacheData().mCacheMap.size());
        // 换包清空
        ViewCacheRegister.addCacheData(new CacheData("r4.pck", map("电影", "@m"), false, 0));
        assertEquals(map("电影", "@m"), ViewNlpCacheRegister.getCacheData().mCacheMap);
        ViewCacheRegister.removeCacheData();
    }

    @Test
    public void firstInterceptorListWins() {
        InterceptorNet first = new InterceptorNet();
        first.fixPattern = "一";
        InterceptorNet second = new InterceptorNet();
        second.fixPattern = "二";
        InterceptorCacheMap.add("r5.Cls", List.of(first));
        InterceptorCacheMap.add("r5.Cls", List.of(second));
        // The second add for r5.Cls is ignored, and an unknown class gives null rather than an
        // empty list.
        assertEquals("一", InterceptorCacheMap.getInterceptors("r5.Cls").get(0).fixPattern());
        assertEquals(1, InterceptorCacheMap.getInterceptors("r5.Cls").size());
        assertNull(InterceptorCacheMap.getInterceptors("r5.Other"));
    }
}
