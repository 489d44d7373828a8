/*
 * Holds the single current CacheData and mirrors each write into ViewNlpCacheRegister, which keeps
 * only entries whose value starts with "@". appendData needs an earlier addCacheData whose data
 * has a non-null map; otherwise it throws a RuntimeException. removeCacheData drops only the
 * reference held here and leaves the mirrored copy in place.
 */
package com.dravanix.tv.nlp;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ViewCacheRegister {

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
        // The listener receives the incoming data, not the previously stored instance, and is
        // skipped when either argument is null.
        if (null != cacheData && null != onViewCacheRecyclingListener){
            onViewCacheRecyclingListener.onRecycling(cacheData);
        }
        sCacheData = cacheData;
        // If cacheData is null, null is stored here, while the mirror catches its own resulting
        // exception and keeps its previous state.
        ViewNlpCacheRegister.addCacheData(sCacheData);
    }

    public static void appendData(HashMap<String, String> nlpData){

        if (null != sCacheData && null != sCacheData.mCacheMap){
            // The full map is merged here, while the mirror keeps only the "@" values of the same
            // input. putAll writes into the stored instance, so the caller's CacheData object
            // changes as well.
            sCacheData.mCacheMap.putAll(nlpData);
            ViewNlpCacheRegister.appendData(nlpData);
        } else {
            throw new RuntimeException("addCacheData 至少执行一次才能调用该方法 有任何问题联系Kiro");
        }

    }

    public static void appendData(ConcurrentHashMap<String, String> nlpData){

        if (null != sCacheData && null != sCacheData.mCacheMap){
            sCacheData.mCacheMap.putAll(nlpData);
            ViewNlpCacheRegister.appendData(nlpData);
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
