/*
 * Strips a configured leading phrase from user text, with the phrase lists stored per key.
 */
package com.dravanix.tv.nlp;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NlpCacheMap {

    private static HashMap<String, List<String>> sNlpData = new HashMap<>();

    public static void add(String key, List<String> list) {
        sNlpData.put(key, list);
    }

    /**
     * Each list entry is a regex for the prefix, and the match must cover the whole text; for
     * example, the entry "open" on "open music" returns " music". An unknown key, no match, or a
     * regex error returns userTxt unchanged.
     */
    public static String getWord(String key, String userTxt) {
        try {
            if (sNlpData.size() > 0) {
                if (sNlpData.containsKey(key)) {
                    List<String> list = sNlpData.get(key);
                    // Strip the first matching prefix pattern and return the rest of the text
                    for (String str : list) {
                        Pattern pattern = Pattern.compile("(" + str + ")(.*)");
                        Matcher matcher = pattern.matcher(userTxt);
                        if (matcher.matches()) {
                            return matcher.group(2);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            Log.e("Less", "NlpCacheMap-throwable:" + throwable.getMessage());
        }
        return userTxt;
    }
}
