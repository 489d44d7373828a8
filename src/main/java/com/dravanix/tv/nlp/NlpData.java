/*
 * Mutable record carried through phrase handling: the recognized text and its working copies,
 * match results, the foreground package and class, per-class speech options, and an optional
 * screen Rect. toString prints every field for logging.
 */
package com.dravanix.tv.nlp;

import android.graphics.Rect;

public class NlpData {

    public NlpType nlpType;
    public int index;
    public String userTxt;

    public String tmpTxt;
    public boolean isDeal;
    public long timeUse;

    public String tts;
    public String nlpJson;
    public String topPck;
    public String topClassName;
    public String flag;
    /**
     * sequence, functionType and groupId start at -1 rather than 0, so a default value can be told
     * apart from an assigned 0.
     */
    public int sequence = -1;

    public int functionType = -1;
    public int groupId = -1;

    /**
     * These four flags mirror the fields of AsrCache and RootAsrCache.
     */
    public boolean isNeedPinYin;
    public boolean isHideAnimation;
    public boolean isUseDDZGame;
    public boolean isEnableContinuousRecognition;

    public long delayTime = -1;//-1代表没设置延时。

    /**
     * Starts as an empty string, not null.
     */
    public String sendServer = "";

    public boolean isEvent = true;//事件开关

    public Rect rect;

    public String voiceFlag;

    public String helpTxt;

    public boolean isUseHelp = false;

    public String saveTxt;

    @Override
    public String toString() {
        return "NlpData{" +
                "nlpType=" + nlpType +
                ", index=" + index +
                ", userTxt='" + userTxt + '\'' +
                ", tmpTxt='" + tmpTxt + '\'' +
                ", isDeal=" + isDeal +
                ", timeUse=" + timeUse +
                ", tts='" + tts + '\'' +
                ", nlpJson='" + nlpJson + '\'' +
                ", topPck='" + topPck + '\'' +
                ", topClassName='" + topClassName + '\'' +
                ", flag='" + flag + '\'' +
                ", sequence=" + sequence +
                ", functionType=" + functionType +
                ", groupId=" + groupId +
                ", isNeedPinYin=" + isNeedPinYin +
                ", isHideAnimation=" + isHideAnimation +
                ", isUseDDZGame=" + isUseDDZGame +
                ", isEnableContinuousRecognition=" + isEnableContinuousRecognition +
                ", delayTime=" + delayTime +
                ", sendServer='" + sendServer + '\'' +
                ", isEvent=" + isEvent +
                ", rect=" + rect +
                ", voiceFlag='" + voiceFlag + '\'' +
                ", helpTxt='" + helpTxt + '\'' +
                ", isUseHelp=" + isUseHelp +
                ", saveTxt='" + saveTxt + '\'' +
                '}';
    }
}
