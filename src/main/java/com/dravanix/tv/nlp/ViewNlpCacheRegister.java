/*
 * Keeps one long-lived CacheData that collects only entries whose value starts with "@", fed by
 * ViewCacheRegister. addCacheData copies the flags and mPck from the incoming data and merges its
 * map, first clearing the collected entries when mPck changes; appendData merges without that
 * check. The instance is never replaced, so anything returned by getCacheData changes in place.
 */
package com.dravanix.tv.nlp;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ViewNlpCacheRegister {

    private static CacheData sCacheData = new CacheData();

    protected static void addCacheData(CacheData cacheData) {

        try {

            sCacheData.supportFunctionType = cacheData.supportFunctionType;

            sCacheData.mFlag = cacheData.mFlag;

            sCacheData.mIsForceMatch = cacheData.mIsForceMatch;
            // Entries are cleared only when a non-empty previous mPck differs from the new one.
            // For example, "a" followed by "b" clears them, while an empty previous mPck lets old
            // and new entries merge.
            if (!TextUtils.isEmpty(sCacheData.mPck) && !sCacheData.mPck.equals(cacheData.mPck) && sCacheData.mCacheMap != null) {
                sCacheData.mCacheMap.clear();
                Log.e("Kiro", "clear-nlpcache");
            }

            sCacheData.mPck = cacheData.mPck;

            // This runs after the fields above are copied, so a null incoming map throws here and
            // is logged with those fields already updated.
            addData(cacheData.mCacheMap);

        } catch (Throwable t) {
            // Any failure, including a null cacheData, is logged rather than thrown, so
            // ViewCacheRegister still stores its own copy.
            Log.e("Kiro", "ViewNlpCacheRegister-addCacheData-error:" + t.getMessage());
        }

    }

    protected static void appendData(ConcurrentHashMap<String, String> nlpData) {
        addData(nlpData);
    }

    protected static void appendData(HashMap<String, String> nlpData) {
        addData(nlpData);
    }

    public static CacheData getCacheData() {
        return sCacheData;
    }

    // 只保留以 "@" 开头的数据
    private static void addData(ConcurrentHashMap<String, String> mapData) {
        Set<Map.Entry<String, String>> entrySet = mapData.entrySet();
        String s;
        for (Map.Entry<String, String> entry : entrySet) {
            s = entry.getValue();
            if (s.startsWith("@")) {

                if (sCacheData.mCacheMap == null) {
                    sCacheData.mCacheMap = new ConcurrentHashMap<>(mapData.size());
                }

                sCacheData.mCacheMap.put(entry.getKey(), s);
            }
        }
    }

    /**
     * Applies the same filter to HashMap input; unlike ConcurrentHashMap, a HashMap may hold a
     * null value, which makes startsWith throw, and that exception reaches appendData callers
     * uncaught.
     */
    private static void addData(HashMap<String, String> mapData) {
        Set<Map.Entry<String, String>> entrySet = mapData.entrySet();
        String s;
        for (Map.Entry<String, String> entry : entrySet) {
            s = entry.getValue();
            if (s.startsWith("@")) {

                if (sCacheData.mCacheMap == null) {
                    sCacheData.mCacheMap = new ConcurrentHashMap<>(mapData.size());
                }

                sCacheData.mCacheMap.put(entry.getKey(), s);
            }
        }
    }


}
