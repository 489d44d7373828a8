/*
 * Contract for an NLP handler: executeSync analyses spoken text and reports through the listener;
 * addCache and removeCache manage cache data.
 */
package com.dravanix.tv.nlp.call;

import com.dravanix.tv.nlp.CacheData;

/**
 * NLP接口
 */
public interface Call {

    /**
     * 执行方法
     */
    public void executeSync(String txt, String helpTxt, String flag, boolean isUseHelp, String saveTxt, BaseCall.OnNlpDealListener onNlpDealListener);

    public void addCache(CacheData cacheData);

    public void removeCache(CacheData cacheData);
}
