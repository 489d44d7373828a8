/*
 * Builds the phrase-to-pinyin map that BetterAsrEngine matches against, for one package at a time.
 * addCacheMap converts each phrase key to comma-separated toneless pinyin, and getData returns the
 * live map.
 */
package com.dravanix.tv.nlp;

import android.text.TextUtils;
import android.util.Log;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PinYinCacheMap {

    /**
     * When false, addCacheMap does nothing and BetterAsrEngine returns its input unchanged.
     */
    public static boolean isSupportPinYin = true;

    private static HashMap<String, String> sCache = new HashMap<>(50);
    private static String sCachePck;

    public static void addCacheMap(String currentPck, ConcurrentHashMap<String, String> data) throws PinyinException {
        if (!isSupportPinYin) {
            Log.e("Less", "不支持PY!!!!!");
            return;
        }
        // Entries from a different package are dropped, while the same package adds to and
        // overwrites existing entries. On the very first call sCachePck is empty, so nothing is
        // cleared.
        if (!TextUtils.isEmpty(sCachePck)) {
            if (!sCachePck.equals(currentPck)) {
                Log.e("Less", "clear pinyin data");
                sCache.clear();
            }
        }

        // Recorded before conversion, so this package stays current even if conversion throws.
        sCachePck = currentPck;
        try {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                // A value starting with ^ is skipped; the other entries are still converted.
                if (entry.getValue().startsWith("^")) {
                    continue;
                } else {
                    String pinyin = PinyinHelper.convertToPinyinString(entry.getKey(), ",", PinyinFormat.WITHOUT_TONE);
                    sCache.put(entry.getKey(), pinyin);
                }
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            sCache.clear();
        }
    }

    public static HashMap<String, String> getData() {
        return sCache;
    }

}
