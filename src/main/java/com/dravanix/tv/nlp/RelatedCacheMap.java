/*
 * Maps user text to a related word within a keyed table; replace swaps in the caller's whole
 * table.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;

public class RelatedCacheMap {

    private static HashMap<String, HashMap<String, String>> sRelatedData = new HashMap<>();

    public static void replace(HashMap<String, HashMap<String, String>> data) {
        sRelatedData = data;
    }

    /**
     * Returns the mapped word, or userTxt itself when either the key or the text is absent.
     */
    public static String getWord(String key, String userTxt) {
        if (sRelatedData.size() > 0) {
            if (sRelatedData.containsKey(key)) {
                HashMap<String, String> map = sRelatedData.get(key);
                if (map.size() > 0) {
                    if (map.containsKey(userTxt)) {
                        return map.get(userTxt);
                    }
                }
            }
        }
        return userTxt;
    }
}
