package com.dravanix.tv.nlp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SpliceCacheRegister {

    private static HashMap<String, String> sData = new HashMap<>();

    public static void addData(String welcome, String haizi){
        // Keyed by haizi, the second argument, with welcome as the value.
        sData.put(haizi, welcome);
    }

    public static String getData(String asr){
        Set<Map.Entry<String, String>> set = sData.entrySet();
        for (Map.Entry<String, String> entry :
                set) {
            if (asr.equals(entry.getKey())){
                // Prepends the stored text: value "a" with asr "b" gives "ab".
                return entry.getValue() + asr;
            }
        }
        return asr;
    }

}
