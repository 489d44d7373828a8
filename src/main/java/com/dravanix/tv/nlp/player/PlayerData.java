/*
 * A value holder filled only by its constructor, which does no checks; the pattern stays a string
 * and is not compiled here.
 */
package com.dravanix.tv.nlp.player;

/**
 * 播放器指令：正则、单位（秒）、功能码
 */
public class PlayerData {

    public String pattern;
    public int unit;
    public int functionType;

    public PlayerData(String pattern, int unit, int functionType) {
        this.pattern = pattern;
        this.unit = unit;
        this.functionType = functionType;
    }
}
