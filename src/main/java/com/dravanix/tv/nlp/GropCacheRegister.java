package com.dravanix.tv.nlp;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public class GropCacheRegister {

    public static final int ERROR = -777;

    private static String TEMP_PCK = "";
    private static SparseArray<HashSet<String>> sGropCache = new SparseArray<>();

    /**
     * A different non-empty pck drops every group, while an empty pck keeps them. Only the map
     * values are stored, and an existing groupId is overwritten.
     */
    public static void put(String pck, int groupId, ConcurrentHashMap<String, String> data) {
        if (!TextUtils.isEmpty(pck)) {
            if (!pck.equals(TEMP_PCK)) {
                sGropCache.clear();
                TEMP_PCK = pck;
                Log.e("Less", "GropCacheRegister-clear");
            }
        }

        HashSet<String> hashSet = new HashSet<>(data.size());
        hashSet.addAll(data.values());
        sGropCache.put(groupId, hashSet);
    }

    /**
     * Returns the first group whose values contain the text. Returns ERROR for empty input or no
     * match.
     */
    public static int getGroupId(String value) {
        if (TextUtils.isEmpty(value)) {
            return ERROR;
        }

        for (int i = 0; i < sGropCache.size(); i++) {
            int key = sGropCache.keyAt(i);
            HashSet<String> hashSet = sGropCache.get(key);
            if (hashSet.contains(value)) {
                return key;
            }
        }

        return ERROR;
    }

}
