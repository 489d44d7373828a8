/*
 * Holds one static map from name to screen Rect; addMap replaces the whole map with the caller's
 * instance instead of merging into it.
 */
package com.dravanix.tv.nlp;

import android.graphics.Rect;

import java.util.HashMap;

public class EventMap {
    private static HashMap<String, Rect> sEventMap = new HashMap<>();


    public static void addMap(HashMap<String, Rect> eventMap) {
        sEventMap = eventMap;
    }

    public static HashMap<String, Rect> getEvent() {
        return sEventMap;
    }

}
