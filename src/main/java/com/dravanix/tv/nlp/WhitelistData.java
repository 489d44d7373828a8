/*
 * Keeps a single, eagerly created instance that records full class names and answers membership by
 * exact string equality.
 */
package com.dravanix.tv.nlp;

import java.util.ArrayList;
import java.util.List;

/**
 * WhitelistData
 * <p/>
 * 标记需要过滤的类
 */
public class WhitelistData {
    private static final WhitelistData ourInstance = new WhitelistData();

    public static WhitelistData getInstance() {
        return ourInstance;
    }

    private WhitelistData() {}

    /**
     * Not synchronized; duplicates are kept, and isContain scans the whole list.
     */
    private List<String> mWhiteList = new ArrayList<>(2);

    public void add(String fullName){
        mWhiteList.add(fullName);
    }

    public boolean isContain(String currentClass){
        return mWhiteList.contains(currentClass);
    }
}
