/*
 * Turns one spoken text into an NlpData by trying sources in a fixed order and returning at the
 * first that sets isDeal. The order is: invalid phrases, fixed commands with a standby filter,
 * corrected text, four phrase caches plus the sentence cache, service phrases, opening or
 * uninstalling by app name, page interceptors and finally screen regions. The current page comes
 * from the listener unless a root page is registered. That page decides the ASR flags, the
 * sequence and every per-page lookup. Matches found in this method end in dealType, which sets the
 * type, the payload and the elapsed time.
 */
package com.dravanix.tv.nlp.call;

import android.graphics.Rect;
import android.text.TextUtils;

import com.dravanix.tv.nlp.AsrCacheRegister;
import com.dravanix.tv.nlp.BetterAsrData;
import com.dravanix.tv.nlp.BetterAsrEngine;
import com.dravanix.tv.nlp.EventMap;
import com.dravanix.tv.nlp.InterceptorCacheMap;
import com.dravanix.tv.nlp.InvaildCacheMap;
import com.dravanix.tv.nlp.NlpData;
import com.dravanix.tv.nlp.NlpP;
import com.dravanix.tv.nlp.NlpType;
import com.dravanix.tv.nlp.RelatedCacheMap;
import com.dravanix.tv.nlp.RootAsrCacheRegister;
import com.dravanix.tv.nlp.RootCacheRegister;
import com.dravanix.tv.nlp.ScoreCacheRegister;
import com.dravanix.tv.nlp.ServiceCacheRegister;
import com.dravanix.tv.nlp.SystemAppCacheRegister;
import com.dravanix.tv.nlp.ThirdPartyAppCacheRegister;
import com.dravanix.tv.nlp.Util;
import com.dravanix.tv.nlp.ViewCacheRegister;
import com.dravanix.tv.nlp.ViewNlpCacheRegister;
import com.dravanix.tv.nlp.VoiceViewCacheRegister;
import com.dravanix.tv.nlp.WhitelistData;
import com.dravanix.tv.nlp.data.SimpleCmdData;
import com.dravanix.tv.nlp.data.impl.IData;
import com.github.stuxuhai.jpinyin.PinyinException;

import java.util.HashMap;

/**
 * 全局NLP：按顺序查各个注册表，命中即返回
 */
public class GlobalCall extends BaseCall {

    @Override
    protected NlpData deal(String txt, String helpTxt, String flag, OnNlpDealListener onNlpDealListener) {
        //0.初始化
        NlpData nlpData = initData(txt);
        // timeUse holds the start timestamp until dealType subtracts it, so it must be set before
        // any step that can reach dealType.
        nlpData.timeUse = System.currentTimeMillis();
        nlpData.helpTxt = helpTxt;
        nlpData.voiceFlag = flag;

        String topPck = onNlpDealListener.getTopApp();
        String topClassName = onNlpDealListener.getTopClassName();
        // 有Root时以Root为当前页面
        if (!TextUtils.isEmpty(RootCacheRegister.getRootPck())) {
            topPck = RootCacheRegister.getRootPck();
            topClassName = RootCacheRegister.getRootClassName();
        }
        nlpData.topPck = topPck;
        nlpData.topClassName = topClassName;
        // Computed after the root override, so a root page's class name decides the sequence.
        nlpData.sequence = Util.getSequenceCode(topClassName);

        // ASR设置：先按类名，再按包名
        AsrCacheRegister.AsrCache asrCache = AsrCacheRegister.getFunctionData().get(topClassName);
        // A class-level entry wins outright: when one exists, the package-level root entry is
        // never read, even if every flag in the class entry is false.
        if (asrCache != null) {
            nlpData.isNeedPinYin = asrCache.isNeedPinYin;
            nlpData.isHideAnimation = asrCache.isHideAnimation;
            nlpData.isUseDDZGame = asrCache.isUseDDZGame;
            nlpData.isEnableContinuousRecognition = asrCache.isEnableContinuousRecognition;
        } else {
            RootAsrCacheRegister.RootAsrCache rootAsrCache = RootAsrCacheRegister.getFunctionData().get(topPck);
            if (rootAsrCache != null) {
                nlpData.isNeedPinYin = rootAsrCache.isNeedPinYin;
                nlpData.isHideAnimation = rootAsrCache.isHideAnimation;
                nlpData.isUseDDZGame = rootAsrCache.isUseDDZGame;
                nlpData.isEnableContinuousRecognition = rootAsrCache.isEnableContinuousRecognition;
            }
        }

        // The whitelist is checked by class name, but the listener is told the package.
        if (WhitelistData.getInstance().isContain(topClassName)) {
            onNlpDealListener.onWriteListInit(topPck);
        }

        //1.无效语音
        if (InvaildCacheMap.getInvaild().contains(txt)) {
            // The check uses the raw text, before any correction, so an invalid phrase never
            // reaches the caches.
            return dealType(nlpData, NlpType.INVALID, null);
        }

        //2.固定指令
        IData iData = new SimpleCmdData();
        // The data returned by search is the data carried on from here.
        nlpData = iData.search(nlpData, topClassName, topPck);
        if (nlpData.isDeal && iData.getTTSData() != null) {
            // TTS text is keyed by the raw spoken text.
            nlpData.tts = iData.getTTSData().get(txt);
        }
        // 待机时只响应开机
        if (onNlpDealListener.isShutdown() && nlpData.nlpType != NlpType.CMD_BOOT) {
            // This runs after search so that a boot command can still be recognised. Any other
            // text, matched or not, comes back as a handled INVALID, for example 设置 while on
            // standby.
            nlpData.nlpType = NlpType.INVALID;
            nlpData.isDeal = true;
            return nlpData;
        }
        if (nlpData.isDeal) return nlpData;

        //3.纠正语音
        nlpData.tmpTxt = RelatedCacheMap.getWord(topClassName, txt);
        // tmpTxt now holds the page's related-word replacement, for example 天汽 to 天气. Pinyin
        // correction below may refine it, and on a PinyinException the related-word value is kept.
        boolean isSupportBetterAsr = onNlpDealListener.isSupportBetterAsr();
        if (isSupportBetterAsr && BetterAsrData.getInstance().isContain(topClassName)) {
            try {
                nlpData.tmpTxt = BetterAsrEngine.getInstance().getBetterAsr(nlpData.tmpTxt, ScoreCacheRegister.getScore(topClassName, onNlpDealListener));
            } catch (PinyinException e) {
                NlpP.p("GlobalCall-getBetterAsr-error:" + e.getMessage());
            }
        }

        //4.短语缓存
        boolean voicePriority = onNlpDealListener.voicePriority();
        // This order sets precedence when a phrase is in several caches: page cache, then
        // assistant-screen cache (always passed false for voicePriority), then app cache, then
        // tips cache.
        nlpData = checkCache(topPck, topPck, topClassName, nlpData, ViewCacheRegister.getCacheData(), NlpType.VIEW_CACHE, voicePriority, isSupportBetterAsr, onNlpDealListener);
        if (nlpData.isDeal) return nlpData;
        nlpData = checkCache(topPck, topPck, topClassName, nlpData, VoiceViewCacheRegister.getCacheData(), NlpType.ASR_CACHE, false, isSupportBetterAsr, onNlpDealListener);
        if (nlpData.isDeal) return nlpData;
        nlpData = checkAppCache(topPck, topClassName, nlpData, voicePriority, onNlpDealListener);
        if (nlpData.isDeal) return nlpData;
        nlpData = checkTipsCache(topPck, topClassName, nlpData, voicePriority, onNlpDealListener);
        if (nlpData.isDeal) return nlpData;
        // 最后查，checkCache 会按 NlpCacheMap 重置 tmpTxt
        nlpData = checkCache(topPck, topPck, topClassName, nlpData, ViewNlpCacheRegister.getCacheData(), NlpType.VIEW_NLP_CACHE, voicePriority, isSupportBetterAsr, onNlpDealListener);
        if (nlpData.isDeal) return nlpData;

        //5.服务短语
        HashMap<String, String> serviceData = ServiceCacheRegister.getData();
        // Service phrases, app names, interceptors and screen regions all look up the raw text,
        // not the corrected tmpTxt.
        if (serviceData.containsKey(txt)) {
            return dealType(nlpData, NlpType.SERVICE, serviceData.get(txt));
        }

        //6.按应用名打开/卸载
        if (txt.startsWith("打开")) {
            // substring(2) drops the two-character verb, so 打开YouTube looks up YouTube;
            // third-party apps are tried before system apps.
            String appName = txt.substring(2);
            String pck = ThirdPartyAppCacheRegister.get(appName);
            if (pck == null) {
                pck = SystemAppCacheRegister.get(appName);
            }
            if (pck != null) {
                return dealType(nlpData, NlpType.OPEN_APP_CACHE, pck);
            }
        } else if (txt.startsWith("卸载")) {
            // Uninstall consults only third-party apps, so a system app name falls through to the
            // later steps.
            String pck = ThirdPartyAppCacheRegister.get(txt.substring(2));
            if (pck != null) {
                return dealType(nlpData, NlpType.UNINSTALL_CACHE, pck);
            }
        }

        //7.页面拦截器
        nlpData = runInterceptor(nlpData, InterceptorCacheMap.getInterceptors(topClassName), txt, topPck, topClassName);
        if (nlpData.isDeal) return nlpData;

        //8.屏幕区域：没有任何短语缓存时
        if (nlpData.isEvent) {
            // When no rect is registered for the text, control falls to the final return with the
            // data unhandled.
            Rect rect = EventMap.getEvent().get(txt);
            if (rect != null) {
                nlpData.rect = rect;
                return dealType(nlpData, NlpType.EVENT, null);
            }
        }
        // No step matched, so the data is returned without dealType and keeps whatever type and
        // payload the earlier steps left.
        return nlpData;
    }

    /**
     * The only place in this class that marks a result as handled; nlpJson is null for INVALID and
     * EVENT results.
     */
    private NlpData dealType(NlpData nlpData, NlpType nlpType, String nlpJson) {
        nlpData.nlpType = nlpType;
        nlpData.nlpJson = nlpJson;
        nlpData.isDeal = true;
        nlpData.timeUse = System.currentTimeMillis() - nlpData.timeUse;
        return nlpData;
    }
}
