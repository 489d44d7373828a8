/*
 * Keeps per-class speech recognition options in a static map. addAsrData wraps the package and
 * four flags in an AsrCache keyed by class name, clearAsrData drops that key, and getFunctionData
 * hands out the live map to readers.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;

public class AsrCacheRegister {

    /**
     * Keyed by class name only, so two packages registering the same class name overwrite each
     * other.
     */
    private static HashMap<String, AsrCache> sAsrMap = new HashMap<>(5);

    public static void addAsrData(String pck, String className,
                                  boolean isNeedPinYin, boolean isHideAnimation, boolean isUseDDZGame, boolean isEnableContinuousRecognition) {
        sAsrMap.put(className, new AsrCache(pck, isNeedPinYin, isHideAnimation, isUseDDZGame, isEnableContinuousRecognition));
    }

    public static void clearAsrData(String className) {
        sAsrMap.remove(className);
    }

    public static HashMap<String, AsrCache> getFunctionData() {
        return sAsrMap;
    }

    /**
     * Plain holder of the options recorded for one class; its fields are public and can be changed
     * after registration.
     */
    public static class AsrCache {
        public String pck;
        public boolean isNeedPinYin;
        public boolean isHideAnimation;
        public boolean isUseDDZGame;
        public boolean isEnableContinuousRecognition;

        public AsrCache(String pck,
                        boolean isNeedPinYin, boolean isHideAnimation, boolean isUseDDZGame, boolean isEnableContinuousRecognition) {
            this.pck = pck;
            this.isNeedPinYin = isNeedPinYin;
            this.isHideAnimation = isHideAnimation;
            this.isUseDDZGame = isUseDDZGame;
            this.isEnableContinuousRecognition = isEnableContinuousRecognition;
        }
    }
}
