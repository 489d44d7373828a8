/*
 * Mutable value object describing one registered phrase cache: the owning package, the phrase map,
 * a force-match flag, an optional flag string and a function type.
 */
package com.dravanix.tv.nlp;

import java.util.concurrent.ConcurrentHashMap;

public class CacheData {
    public String mPck;
    public ConcurrentHashMap<String, String> mCacheMap;
    public boolean mIsForceMatch;
    public String mFlag;

    public int supportFunctionType;

    public CacheData(String pck, ConcurrentHashMap<String, String> cacheMap, boolean isForceMatch, String flag, int supportFunctionType) {
        this.mPck = pck;
        this.mCacheMap = cacheMap;
        this.mIsForceMatch = isForceMatch;
        this.mFlag = flag;

        this.supportFunctionType = supportFunctionType;
    }

    /**
     * Leaves mFlag null.
     */
    public CacheData(String pck, ConcurrentHashMap<String, String> cacheMap, boolean isForceMatch, int supportFunctionType) {
        this(pck, cacheMap, isForceMatch, null, supportFunctionType);
    }

    /**
     * Leaves every field at its default, so mPck and mCacheMap stay null until they are set.
     */
    public CacheData() {

    }
}
