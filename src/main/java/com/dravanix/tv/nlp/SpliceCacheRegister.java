/*
 * Stores one prefix per key string and prepends it when that key is looked up; keys with no prefix
 * pass through unchanged.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;
import java.util.Map;

public class SpliceCacheRegister {

    private static HashMap<String, String> sData = new HashMap<>();

    public static void addData(String prefix, String asr){
        // Keyed by asr, the second argument, with prefix as the value.
        sData.put(asr, prefix);
    }

    /**
     * Scans the entries linearly for an exact match. For example, after addData("ab", "cd"),
     * getData("cd") returns "abcd", while getData("zz") returns "zz".
     */
    public static String getData(String asr){
        for (Map.Entry<String, String> entry :
                sData.entrySet()) {
            if (asr.equals(entry.getKey())){
                return entry.getValue() + asr;
            }
        }
        return asr;
    }

}
