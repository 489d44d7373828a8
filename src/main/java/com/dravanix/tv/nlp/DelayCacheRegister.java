/*
 * Maps text fragments to delay times.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DelayCacheRegister {

    private static HashMap<String, Long> sData = new HashMap<>();

    public static void addData(String data, long delayTime) {
        sData.put(data, delayTime);
    }

    /**
     * Returns the delay of the first stored fragment that asr contains, or -1 when none matches.
     * When several fragments match, the winner depends on HashMap iteration order.
     */
    public static long getDelayTime(String asr) {
        Iterator<Map.Entry<String, Long>> iterator = sData.entrySet().iterator();
        Map.Entry<String, Long> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            if (asr.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return -1;
    }

}
