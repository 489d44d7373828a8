/*
 * Lowers every key with Locale.ROOT before put, get and containsKey, so an app name stored or
 * spoken as YouTube or youtube lands on one entry; a null key passes through as null.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;
import java.util.Locale;

/**
 * 忽略key大小写的Map（应用名如 YouTube / youtube）
 */
public class CaseInsensitiveMap extends HashMap<String, String> {

    @Override
    public String put(String key, String value) {
        return super.put(lower(key), value);
    }

    @Override
    public String get(Object key) {
        return super.get(lower(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return super.containsKey(lower(key));
    }

    private static String lower(Object key) {
        return key == null ? null : key.toString().toLowerCase(Locale.ROOT);
    }
}
