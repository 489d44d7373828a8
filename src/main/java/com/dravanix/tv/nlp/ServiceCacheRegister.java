/*
 * Holds a process-wide map from service data strings to a type string; getData returns the live
 * map itself, so removeCacheData also empties any reference a caller already holds.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;

public class ServiceCacheRegister {

    private static HashMap<String,String> sServiceMap = new HashMap<String, String>();

    public static void addCacheData(String serviceData, String type){
        sServiceMap.put(serviceData, type);
    }

    public static void removeCacheData() {
        sServiceMap.clear();
    }

    public static HashMap<String,String> getData(){
        return sServiceMap;
    }
}
