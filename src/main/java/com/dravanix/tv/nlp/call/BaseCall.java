package com.dravanix.tv.nlp.call;

import android.graphics.Rect;
import android.text.TextUtils;

import com.dravanix.tv.constantplugin.FunctionCode;
import com.dravanix.tv.nlp.AppCacheRegister;
import com.dravanix.tv.nlp.CacheData;
import com.dravanix.tv.nlp.DelayCacheRegister;
import com.dravanix.tv.nlp.GropCacheRegister;
import com.dravanix.tv.nlp.Interceptor;
import com.dravanix.tv.nlp.NlpCacheMap;
import com.dravanix.tv.nlp.NlpConstant;
import com.dravanix.tv.nlp.NlpData;
import com.dravanix.tv.nlp.NlpP;
import com.dravanix.tv.nlp.NlpType;
import com.dravanix.tv.nlp.SpliceCacheRegister;
import com.dravanix.tv.nlp.TipsCacheRegister;
import com.dravanix.tv.nlp.ViewCacheRegister;
import com.dravanix.tv.nlp.VoiceTipsCacheRegister;
import com.dravanix.tv.nlp.WhitelistData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * NLP处理抽象类
 */

public abstract class BaseCall implements Call {

    private static boolean isOpen = false;
    private static boolean isPlay = false;
    private static boolean isDelete = false;
    private static boolean isClose = false;

    /**
     * 执行NLP任务
     *
     * @param userTxt          用户语音
     * @param helpTxt          辅助语音
     * @param flag             标志位
     * @param isUseHelp        是否需要辅助
     * @param saveTxt          存储本地内容
     * @param onNlpDealListener 回调
     */
    @Override
    public void executeSync(String userTxt, String helpTxt, String flag, boolean isUseHelp, String saveTxt, OnNlpDealListener onNlpDealListener) {
        NlpData nlpData = deal(userTxt, helpTxt, flag, onNlpDealListener);
        nlpData.isUseHelp = isUseHelp;
        nlpData.saveTxt = saveTxt;
        finish(nlpData, onNlpDealListener);
    }

    protected abstract NlpData deal(String txt, String helpTxt, String flag, OnNlpDealListener onNlpDealListener);

    /**
     * 完成NLP
     *
     * @param nlpData           nlp数据
     * @param onNlpDealListener 回调
     */
    private void finish(NlpData nlpData, OnNlpDealListener onNlpDealListener) {
        boolean isRun = onNlpDealListener.onNlpFinshPre(nlpData.userTxt);
        if (!isRun) {
            NlpP.p("onNlpFinshPre-中断执行...");
            return;
        }
        if (nlpData.isDeal) {
            if (WhitelistData.getInstance().isContain(nlpData.topClassName)) {
                onNlpDealListener.onWriteListEnd(nlpData);
                NlpP.p("命中白名单" + nlpData.topClassName);
                return;
            } else {
                if (nlpData.nlpType == null) {
                    if (TextUtils.isEmpty(nlpData.tts)) {
                        onNlpDealListener.onResult(nlpData);
                        onNlpDealListener.onMessageOver(nlpData.topPck);
                    } else {
                        onNlpDealListener.onTTS(nlpData);
                    }
                } else {
                    if (nlpData.nlpType == NlpType.VIEW_CACHE) {
                        onNlpDealListener.onViewCache(nlpData);
                        onNlpDealListener.onMessageOver(nlpData.topPck);
                    } else if (nlpData.nlpType == NlpType.APP_CACHE) {
                        onNlpDealListener.onAppCache(nlpData);
                        onNlpDealListener.onMessageOver(nlpData.topPck);
                    } else if (nlpData.nlpType == NlpType.TIPS_CACHE) {
                        onNlpDealListener.onTipsCache(nlpData);
                        onNlpDealListener.onMessageOver(nlpData.topPck);
                    } else if (nlpData.nlpType == NlpType.BACK_CACHE) {
                        onNlpDealListener.onBack(nlpData);
                        onNlpDealListener.onMessageOver(nlpData.topPck);
                    } else if (nlpData.nlpType == NlpType.ASR_CACHE) {
                        onNlpDealListener.onAsr(nlpData);
                        onNlpDealListener.onMessageOver(nlpData.topPck);
                    } else if (nlpData.nlpType == NlpType.JSON_CACHE) {
                        onNlpDealListener.onIntentJson(nlpData);
                        onNlpDealListener.onMessageOver(nlpData.topPck);
                    } else if (nlpData.nlpType == NlpType.UNINSTALL_CACHE) {
                        onNlpDealListener.onUnInstall(nlpData.nlpJson);
                    } else if (nlpData.nlpType == NlpType.OPEN_APP_CACHE) {
                        onNlpDealListener.onOpen(nlpData.nlpJson);
                    } else if (nlpData.nlpType == NlpType.OK) {
                        onNlpDealListener.onSpeakOK();
                    } else if (nlpData.nlpType == NlpType.SERVICE) {
                        onNlpDealListener.onServiceControl(nlpData.nlpJson);
                    } else if (nlpData.nlpType == NlpType.INVALID) {
                        onNlpDealListener.onInvalid(nlpData.userTxt);
                    } else if (nlpData.nlpType == NlpType.EVENT) {
                        onNlpDealListener.onRect(nlpData.rect);
                    } else if (TextUtils.isEmpty(nlpData.tts)) {
                        onNlpDealListener.onResult(nlpData);
                        onNlpDealListener.onMessageOver(nlpData.topPck);
                    } else {
                        onNlpDealListener.onTTS(nlpData);
                    }
                }
            }
        } else {
            if (nlpData.isUseHelp) {
                NlpP.p("重试本地NLP...");
                executeSync(nlpData.helpTxt, nlpData.helpTxt, nlpData.voiceFlag, false, nlpData.userTxt, onNlpDealListener);
                return;
            } else {
                nlpData.timeUse = System.currentTimeMillis() - nlpData.timeUse;
                nlpData.delayTime = DelayCacheRegister.getDelayTime(nlpData.saveTxt);
                nlpData.sendServer = SpliceCacheRegister.getData(nlpData.saveTxt);
                onNlpDealListener.onTransport(nlpData);
            }
        }
        onNlpDealListener.onNlpFinshLast(nlpData);
    }

    /**
     * 添加缓存
     *
     * @param cacheData 数据
     */
    @Override
    public void addCache(CacheData cacheData) {
        ViewCacheRegister.addCacheData(cacheData);
    }

    /**
     * 移除缓存
     *
     * @param cacheData 缓存
     */
    @Override
    public void removeCache(CacheData cacheData) {
        ViewCacheRegister.removeCacheData();
    }

    protected NlpData dealSimpleWord(NlpData nlpData, String userTxt, String[] checkData, Integer[] functionType) {
        for (int i = 0; i < checkData.length; i++) {
            Pattern pattern = Pattern.compile(checkData[i]);
            if (pattern.matcher(userTxt).matches()) {
                nlpData.isDeal = true;
                nlpData.functionType = functionType[i];
                nlpData.timeUse = System.currentTimeMillis() - nlpData.timeUse;
                break;
            }
        }
        return nlpData;
    }

    /**
     * 初始化NLP数据
     *
     * @param userTxt 语音
     * @return nlp数据
     */
    protected NlpData initData(String userTxt) {
        NlpData nlpData = new NlpData();
        nlpData.userTxt = userTxt;
        nlpData.isDeal = false;
        return nlpData;
    }

    /**
     * ############################################### ##################缓存处理#############
     */
    protected NlpData checkCache(String getPck, String topPck, String topClassName, NlpData nlpData, CacheData cacheData, NlpType nlpType, boolean voicePriority, boolean isSupportBetterAsr, OnNlpDealListener onNlpDealListener) {
        if (cacheData != null) {
            ConcurrentHashMap<String, String> hashCache = cacheData.mCacheMap;
            if (hashCache != null && hashCache.size() > 0) {
                nlpData.isEvent = false;
                if (voicePriority) {
                    if (TextUtils.isEmpty(cacheData.mPck)) {
                        NlpP.p("is very imp cacheData.mPck is null tell Less BaseCall-checkCache");
                        return nlpData;
                    }
                    if (!cacheData.mPck.equals(getPck)) {
                        NlpP.p("checkCache top not ok return getPck" + getPck + "|Other_App_Send:" + cacheData.mPck);
                        return nlpData;
                    }
                }

                String cacheFlag = (nlpType == NlpType.APP_CACHE) ? topPck : topClassName;
                if (nlpType == NlpType.VIEW_NLP_CACHE) {
                    long time = System.currentTimeMillis();
                    nlpData.tmpTxt = NlpCacheMap.getWord(cacheFlag, nlpData.userTxt);
                    NlpP.p("checkCache-Nlp-old:" + nlpData.tmpTxt + "new:" + nlpData.userTxt + "|耗时:" + (System.currentTimeMillis() - time));
                    nlpType = NlpType.VIEW_CACHE;
                }
                isOpen = false;
                isPlay = false;
                isDelete = false;
                isClose = false;
                //1.播放拦截器
                if (FunctionCode.isContainPlay(cacheData.supportFunctionType) && isMatch(NlpConstant.sAllPlayInterceptor, nlpData.tmpTxt)) {
                    nlpData.functionType = NlpConstant.sAllPlayInterceptor.functionType();
                    nlpData.tmpTxt = nlpData.tmpTxt.replace("播放", "");
                    isPlay = true;
                }
                //2.删除拦截器
                if (FunctionCode.isContainDelete(cacheData.supportFunctionType) && isMatch(NlpConstant.sDeleteInterceptor, nlpData.tmpTxt)) {
                    nlpData.functionType = NlpConstant.sDeleteInterceptor.functionType();
                    nlpData.tmpTxt = nlpData.tmpTxt.replace("删除", "");
                    isDelete = true;
                }
                //3.打开拦截器
                if (FunctionCode.isContainOpen(cacheData.supportFunctionType) && isMatch(NlpConstant.sOpenInterceptor, nlpData.tmpTxt)) {
                    nlpData.functionType = NlpConstant.sOpenInterceptor.functionType();
                    nlpData.tmpTxt = nlpData.tmpTxt.replace("打开", "");
                    isOpen = true;
                }
                //4.关闭拦截器
                if (FunctionCode.isContainClose(cacheData.supportFunctionType) && isMatch(NlpConstant.sCloseInterceptor, nlpData.tmpTxt)) {
                    nlpData.functionType = NlpConstant.sCloseInterceptor.functionType();
                    nlpData.tmpTxt = nlpData.tmpTxt.replace("关闭", "");
                    isClose = true;
                }

                if (cacheData.mIsForceMatch) {
                    if (hashCache.containsKey(nlpData.tmpTxt)) {
                        return dealData(nlpData, topPck, topClassName, cacheData.supportFunctionType, nlpData.tmpTxt, hashCache.get(nlpData.tmpTxt), cacheData.mFlag, nlpType);
                    }
                } else {
                    for (Map.Entry<String, String> entry : hashCache.entrySet()) {
                        String word = entry.getKey();
                        word = removeFunctionWord(word);
                        if (word.startsWith("!")) {
                            if (nlpData.tmpTxt.contains(word.replace("!", ""))) {
                                return dealData(nlpData, topPck, topClassName, cacheData.supportFunctionType, nlpData.tmpTxt, entry.getValue(), cacheData.mFlag, nlpType);
                            }
                        } else {
                            if (nlpData.tmpTxt.equals(word)) {
                                return dealData(nlpData, topPck, topClassName, cacheData.supportFunctionType, nlpData.tmpTxt, entry.getValue(), cacheData.mFlag, nlpType);
                            }
                        }
                    }
                }
            }
        }
        return nlpData;
    }

    private String removeFunctionWord(String word) {
        if (isPlay) {
            return word.replace("播放", "");
        }
        if (isDelete) {
            return word.replace("删除", "");
        }
        if (isOpen) {
            return word.replace("打开", "");
        }
        if (isClose) {
            return word.replace("关闭", "");
        }
        return word;
    }

    /**
     * 走全局--拦截器
     */
    protected NlpData runInterceptor(NlpData nlpData, List<Interceptor> list, String userTxt, String topPck, String topClassName) {

        if (list == null || list.size() <= 0) {
            return nlpData;
        }

        if (userTxt.length() <= 1) {
            return nlpData;
        }

        for (Interceptor interceptor : list) {
            Pattern pattern = getPattern(interceptor);
            if (pattern.matcher(userTxt).matches()) {
                nlpData.index = getNum(pattern, userTxt) * interceptor.fixUnit();
                nlpData.functionType = interceptor.functionType();
                nlpData.isDeal = true;
                nlpData.timeUse = System.currentTimeMillis() - nlpData.timeUse;
                nlpData.topPck = topPck;
                nlpData.topClassName = topClassName;
                return nlpData;
            }
        }
        return nlpData;
    }

    /**
     * 是否匹配
     *
     * @param interceptor 拦截器
     * @param userTxt     语音
     * @return 返回值
     */
    private boolean isMatch(final Interceptor interceptor, String userTxt) {
        Pattern pattern = Pattern.compile(interceptor.fixPattern());
        return pattern.matcher(userTxt).matches();
    }

    /**
     * 拿到Pattern
     *
     * @param interceptor 拦截器
     * @return 正则表达式
     */
    private Pattern getPattern(final Interceptor interceptor) {
        return Pattern.compile(interceptor.fixPattern());
    }

    /**
     * ############################################### ##################App缓存处理#############
     */
    protected NlpData checkAppCache(String topPck, String topClassName, NlpData nlpData, boolean voicePriority, OnNlpDealListener onNlpDealListener) {
        if (AppCacheRegister.getFunctionData().size() > 0) {
            boolean isCan = true;
            if (voicePriority && !AppCacheRegister.getFunctionData().containsKey(topPck)) {
                isCan = false;
            }

            if (isCan) {
                nlpData.isEvent = false;
                CacheData cacheData = AppCacheRegister.getFunctionData().get(topPck);
                return checkCache(topPck, topPck, topClassName, nlpData, cacheData, NlpType.APP_CACHE, false, false, onNlpDealListener);
            }
        }
        return nlpData;
    }

    /**
     * ############################################### ##################辅用提示处理#############
     */
    protected NlpData checkTipsCache(String topPck, String topClassName, NlpData nlpData, boolean voicePriority, OnNlpDealListener onNlpDealListener) {
        HashMap<String, CacheData> data;
        if (voicePriority) {
            data = TipsCacheRegister.getCacheData();
        } else {
            data = VoiceTipsCacheRegister.getCacheData();
        }
        if (data.size() > 0) {
            nlpData.isEvent = false;
            boolean isCan = true;
            if (!voicePriority) {
                CacheData cacheData = data.get("com.bftv.fui.voicehelp");
                return checkCache("com.bftv.fui.voicehelp", "com.bftv.fui.voicehelp", "com.bftv.fui.voicehelp", nlpData, cacheData, NlpType.TIPS_CACHE, false, false, onNlpDealListener);
            } else {
                if (!data.containsKey(topClassName)) {
                    isCan = false;
                }
            }
            if (isCan) {
                CacheData cacheData = data.get(topClassName);
                return checkCache(topPck, topPck, topClassName, nlpData, cacheData, NlpType.TIPS_CACHE, false, false, onNlpDealListener);
            }
        }
        return nlpData;
    }

    private NlpData dealData(NlpData nlpData, String topPck, String topClassName, int supportFunction, String userTxt, String nlpJson, String flag, NlpType nlpType) {
        if (TextUtils.isEmpty(nlpJson) || "no_value".equals(nlpJson) || "null".equals(nlpJson)) {
            return nlpData;
        }

        if (nlpJson.startsWith("#")) {
            nlpJson = nlpJson.substring(1);
            nlpData.nlpType = NlpType.JSON_CACHE;
        } else {
            nlpData.nlpType = nlpType;
        }

        nlpData.timeUse = System.currentTimeMillis() - nlpData.timeUse;
        nlpData.isDeal = true;
        nlpData.nlpJson = nlpJson;

        nlpData.topPck = topPck;
        nlpData.topClassName = topClassName;
        nlpData.flag = flag;
        nlpData.groupId = GropCacheRegister.getGroupId(nlpJson);
        return nlpData;
    }


    protected int getNum(Pattern reg, String text) {
        // 先取得所有正则表达式要去掉的字符。转为数组
        char[] invalidCharMap = reg.pattern().replaceAll("\\.\\*", "").toCharArray();
        // 将多余的正则表达式字符去除
        for (char item : invalidCharMap) {
            text = text.replace(item, '\u0000');
        }
        // 转换中文的数字
        int temp = chineseNumberInt(text);
        if (temp == -1) {
            try {
                temp = Integer.parseInt(getNumbers(text));
            } catch (NumberFormatException e) {
                temp = 1;
            }
        }
        return temp;
    }

    /**
     * 获取字符串中的数字
     *
     * @param content 文本
     * @return 数字
     */
    protected String getNumbers(String content) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * 将中文数字从字符串中提取数字
     *
     * @param chineseNumber 中文数字
     * @return 对应的数字
     */
    protected int chineseNumberInt(String chineseNumber) {
        chineseNumber = chineseNumber.replace("两", "二");
        int result = 0;
        int temp = -1;
        int count = 0;
        char[] cnArr = {'一', '二', '三', '四', '五', '六', '七', '八', '九'};
        char[] ch = {'十', '百', '千', '万', '亿'};
        for (int i = 0; i < chineseNumber.length(); i++) {
            boolean b = true;
            char c = chineseNumber.charAt(i);
            for (int j = 0; j < cnArr.length; j++) {
                if (c == cnArr[j]) {
                    if (-1 == temp) {
                        temp = 1;
                    }
                    if (0 != count) {
                        result += temp;
                        temp = 1;
                        count = 0;
                    }
                    temp = j + 1;
                    b = false;
                    break;
                }
            }
            if (b) {
                for (int j = 0; j < ch.length; j++) {
                    if (c == ch[j]) {
                        if (-1 == temp) {
                            temp = 1;
                        }

                        switch (j) {
                            case 0:
                                temp *= 10;
                                break;
                            case 1:
                                temp *= 100;
                                break;
                            case 2:
                                temp *= 1000;
                                break;
                            case 3:
                                temp *= 10000;
                                break;
                            case 4:
                                temp *= 100000000;
                                break;
                            default:
                                break;
                        }
                        count++;
                    }
                }
            }
            if (i == chineseNumber.length() - 1) {
                result += temp;
            }
        }
        return result;
    }

    public interface OnNlpDealListener {

        void onTTS(NlpData nlpData);

        void onResult(NlpData nlpData);

        void onAsr(NlpData nlpData);

        void onIntentJson(NlpData nlpData);

        void onTransport(NlpData nlpData);

        void onViewCache(NlpData nlpData);

        void onAppCache(NlpData nlpData);

        void onTipsCache(NlpData nlpData);

        void onBack(NlpData nlpData);

        boolean voicePriority();

        void onWriteListInit(String pck);

        int getDefaultScore();

        void onWriteListEnd(NlpData nlpData);

        String getTopApp();

        String getTopClassName();

        void onUnInstall(String pck);

        void onOpen(String pck);

        void onMessageOver(String pck);

        boolean onNlpFinshPre(String userTxt);

        void onSpeakOK();

        void onServiceControl(String jsonConfig);

        boolean isShutdown();

        void onNlpFinshLast(NlpData nlpData);

        void onInvalid(String userInfo);

        void onRect(Rect rect);

        boolean isSupportBetterAsr();
    }
}
