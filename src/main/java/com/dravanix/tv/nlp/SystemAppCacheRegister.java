/*
 * Caches installed system apps as label-to-package pairs, filled by AppManager's background scan;
 * every method synchronizes on the class, so that thread's writes never interleave with reads.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;

public class SystemAppCacheRegister {

    private static HashMap<String,String> sSystemAppMap = new HashMap<>(20);

    public static synchronized void add(String appName, String pckName){

        sSystemAppMap.put(appName, pckName);
    }

    /**
     * Returns null for an unknown label, and also when the stored package name is null.
     */
    public static synchronized String get(String appName){

        if (sSystemAppMap.containsKey(appName)){
            return sSystemAppMap.get(appName);
        }
        return null;
    }

    public static synchronized int getSize(){
        return sSystemAppMap.size();
    }
}
