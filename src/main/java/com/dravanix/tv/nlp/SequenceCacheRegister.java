/*
 * Keeps a process-wide map from full names to integer codes; getSystemMap hands out the live map,
 * so readers such as Util see every later addSystemCache.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;

public class SequenceCacheRegister {

    private static HashMap<String,Integer> sSequenceMap = new HashMap<>();

    public static void addSystemCache(String fullName, int code){
        sSequenceMap.put(fullName, code);
    }

    public static HashMap<String,Integer> getSystemMap(){
        return sSequenceMap;
    }
}
