/*
 * Groups phrase values by integer group id for the current package and finds the group that holds
 * a given value.
 */
package com.dravanix.tv.nlp;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public class GropCacheRegister {

    /**
     * Returned by getGroupId for empty input or for a value found in no group.
     */
    public static final int ERROR = -777;

    private static String sPck = "";
    private static SparseArray<HashSet<String>> sGroupCache = new SparseArray<>();

    /**
     * A non-empty pck that differs from the stored one clears all groups first, while an empty pck
     * keeps them. Storing the same groupId again replaces its earlier set, and only the map's
     * values are kept.
     */
    public static void put(String pck, int groupId, ConcurrentHashMap<String, String> data) {
        if (!TextUtils.isEmpty(pck)) {
            if (!pck.equals(sPck)) {
                sGroupCache.clear();
                sPck = pck;
                Log.e("Less", "GropCacheRegister-clear");
            }
        }

        HashSet<String> hashSet = new HashSet<>(data.size());
        hashSet.addAll(data.values());
        sGroupCache.put(groupId, hashSet);
    }

    public static int getGroupId(String value) {
        if (TextUtils.isEmpty(value)) {
            return ERROR;
        }

        for (int i = 0; i < sGroupCache.size(); i++) {
            int key = sGroupCache.keyAt(i);
            HashSet<String> hashSet = sGroupCache.get(key);
            if (hashSet.contains(value)) {
                return key;
            }
        }

        return ERROR;
    }

}
