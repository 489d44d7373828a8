/*
 * Holds one current CacheData the same way ViewCacheRegister does, but without mirroring anything
 * into ViewNlpCacheRegister. appendData needs an earlier addCacheData whose data has a non-null
 * map, and throws otherwise, including after removeCacheData.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class VoiceViewCacheRegister {

    public interface OnViewCacheRecyclingListener{

        /**
         * 在新数据存入前被调用
         * @param cacheData cacheData
         */
        void onRecycling(CacheData cacheData);
    }

    private static CacheData sCacheData;

    public static void addCacheData(CacheData cacheData){
        addCacheData(cacheData, null);
    }

    /**
     * @param cacheData 要存入的数据
     */
    public static void addCacheData(CacheData cacheData, OnViewCacheRecyclingListener onViewCacheRecyclingListener){
        // The listener receives the incoming data rather than the one being replaced, and is
        // skipped when either argument is null.
        if (null != cacheData && null != onViewCacheRecyclingListener){
            onViewCacheRecyclingListener.onRecycling(cacheData);
        }
        sCacheData = cacheData;
    }

    public static void appendData(ConcurrentHashMap<String, String> nlpData){

        if (null != sCacheData && null != sCacheData.mCacheMap){
            // putAll writes straight into the stored instance, which is the caller's own object,
            // so the caller sees the appended entries too.
            sCacheData.mCacheMap.putAll(nlpData);
        } else {
            throw new RuntimeException("addCacheData 至少执行一次才能调用该方法 有任何问题联系Kiro");
        }

    }

    public static void appendData(HashMap<String, String> nlpData){

        if (null != sCacheData && null != sCacheData.mCacheMap){
            sCacheData.mCacheMap.putAll(nlpData);
        } else {
            throw new RuntimeException("addCacheData 至少执行一次才能调用该方法 有任何问题联系Kiro");
        }

    }

    public static void removeCacheData(){

        sCacheData = null;
    }

    public static CacheData getCacheData(){
        return sCacheData;
    }
}
