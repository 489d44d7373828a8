/*
 * Keeps CacheData entries by string key in a process-wide map; getCacheData returns the live map,
 * so removeCacheData also empties any reference a caller kept.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;

public class VoiceTipsCacheRegister {

    private static HashMap<String, CacheData> sTipsMap = new HashMap<>();

    public static void addCacheData(String key, CacheData tipsData){
        sTipsMap.put(key, tipsData);
    }

    public static void removeCacheData(){
        sTipsMap.clear();
    }

    public static HashMap<String, CacheData> getCacheData(){
        return sTipsMap;
    }
}
