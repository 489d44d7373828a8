/*
 * Holds a process-wide map from class name to CacheData; registering a name again replaces the
 * earlier entry.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;

public class AppCacheRegister {

    private static HashMap<String, CacheData> sAppMap = new HashMap<>();

    public static void addCacheData(String className, CacheData data) {
        sAppMap.put(className, data);
    }

    public static HashMap<String, CacheData> getFunctionData() {
        return sAppMap;
    }

}
