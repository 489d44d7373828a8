/*
 * Caches third-party apps as label-to-package pairs in a CaseInsensitiveMap. It is filled by
 * AppManager's initial scan and its package-added handler, both running on background threads, so
 * every method synchronizes on the class.
 */
package com.dravanix.tv.nlp;

public class ThirdPartyAppCacheRegister {

    private static CaseInsensitiveMap sThirdPartyAppMap = new CaseInsensitiveMap();

    public static synchronized void add(String appName, String pckName){

        sThirdPartyAppMap.put(appName, pckName);
    }

    /**
     * Returns null when containsKey reports the label absent.
     */
    public static synchronized String get(String appName){

        if (sThirdPartyAppMap.containsKey(appName)){
            return sThirdPartyAppMap.get(appName);
        }
        return null;
    }

    public static synchronized int getSize(){
        return sThirdPartyAppMap.size();
    }

}
