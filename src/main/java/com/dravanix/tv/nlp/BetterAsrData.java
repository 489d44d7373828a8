/*
 * Singleton set of class names: add records a name, and isContain reports whether the current
 * class was added; a name added twice is kept once.
 */
package com.dravanix.tv.nlp;

import java.util.HashSet;

public class BetterAsrData {
    private static final BetterAsrData ourInstance = new BetterAsrData();

    public static BetterAsrData getInstance() {
        return ourInstance;
    }

    private BetterAsrData() {
    }

    private HashSet<String> mBetterSet = new HashSet<>(10);

    public void add(String className) {
        mBetterSet.add(className);
    }

    public boolean isContain(String currentClass) {
        return mBetterSet.contains(currentClass);
    }


}
