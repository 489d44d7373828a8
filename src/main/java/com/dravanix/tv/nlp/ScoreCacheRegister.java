/*
 * Stores a score per class name for the whole process and falls back to a listener-supplied
 * default for any name with no registered score.
 */
package com.dravanix.tv.nlp;

import com.dravanix.tv.nlp.call.BaseCall;

import java.util.HashMap;

public class ScoreCacheRegister {
    private static HashMap<String, Integer> sScoreMap = new HashMap<>();

    public static void addScore(String className, int score){
        sScoreMap.put(className, score);
    }

    /**
     * The listener is consulted only when the name is missing, so a null listener works only for
     * names that already have a score.
     */
    public static int getScore(String className, BaseCall.OnNlpDealListener onNlpDealListener){
        if (sScoreMap.containsKey(className)){
            return sScoreMap.get(className);
        }
        return onNlpDealListener.getDefaultScore();
    }

}
