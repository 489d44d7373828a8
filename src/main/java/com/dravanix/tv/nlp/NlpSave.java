/*
 * Contract for string key-value storage with put and get.
 */
package com.dravanix.tv.nlp;

public interface NlpSave {

    void put(String key, String value);

    String get(String key);
}
