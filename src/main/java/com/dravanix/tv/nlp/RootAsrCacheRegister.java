/*
 * Keeps speech recognition options per package in a static map, the package-level counterpart to
 * AsrCacheRegister, which keys by class name. addAsrData replaces any earlier entry for the
 * package, and clearAsrData removes it.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;

public class RootAsrCacheRegister {

    private static HashMap<String, RootAsrCache> sAsrMap = new HashMap<>(5);

    public static void addAsrData(String pck, boolean isNeedPinYin, boolean isHideAnimation,
                                  boolean isUseDDZGame, boolean isEnableContinuousRecognition) {
        sAsrMap.put(pck, new RootAsrCache(pck, isNeedPinYin, isHideAnimation, isUseDDZGame, isEnableContinuousRecognition));
    }

    public static void clearAsrData(String pck) {
        sAsrMap.remove(pck);
    }

    /**
     * Returns the live map, so changes made by callers affect later lookups.
     */
    public static HashMap<String, RootAsrCache> getFunctionData() {
        return sAsrMap;
    }

    /**
     * Public mutable holder of the package and the four flags stored for one package.
     */
    public static class RootAsrCache {
        public String pck;
        public boolean isNeedPinYin;
        public boolean isHideAnimation;
        public boolean isUseDDZGame;
        public boolean isEnableContinuousRecognition;

        public RootAsrCache(String pck,
                            boolean isNeedPinYin, boolean isHideAnimation, boolean isUseDDZGame, boolean isEnableContinuousRecognition) {
            this.pck = pck;
            this.isNeedPinYin = isNeedPinYin;
            this.isHideAnimation = isHideAnimation;
            this.isUseDDZGame = isUseDDZGame;
            this.isEnableContinuousRecognition = isEnableContinuousRecognition;
        }
    }
}
