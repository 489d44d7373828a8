/*
 * Remembers a single package, class name and key set by needRoot, readable through three getters;
 * each needRoot call overwrites all three.
 */
package com.dravanix.tv.nlp;

public class RootCacheRegister {

    private static String sPck;
    private static String sClassName;
    private static String sKey;

    public static void needRoot(String pck, String className, String key) {
        sPck = pck;
        sClassName = className;
        sKey = key;
    }

    /**
     * Resets all three values to null, which the getters then return.
     */
    public static void clearRoot() {
        sPck = null;
        sClassName = null;
        sKey = null;
    }

    public static String getRootPck() {
        return sPck;
    }

    public static String getRootClassName() {
        return sClassName;
    }

    public static String getRootKey() {
        return sKey;
    }

}
