/*
 * Collects strings in a static set; getInvaild returns the live set, and a string added twice is
 * stored once.
 */
package com.dravanix.tv.nlp;

import java.util.HashSet;

public class InvaildCacheMap {

    private static HashSet<String> sInvalidSet = new HashSet<>();

    public static void addMap(String invalid) {
        sInvalidSet.add(invalid);
    }

    public static HashSet<String> getInvaild() {
        return sInvalidSet;
    }
}
