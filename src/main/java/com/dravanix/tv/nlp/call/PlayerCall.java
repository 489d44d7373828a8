/*
 * Turns fast-forward and rewind phrases into seek commands: when the GlobalCall rules leave the
 * text unhandled, it is tested against a fixed table of minute, second and hour patterns, and the
 * first full match sets the function code and an amount in seconds.
 */
package com.dravanix.tv.nlp.call;

import com.dravanix.tv.nlp.NlpData;
import com.dravanix.tv.nlp.player.PlayerData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 播放器处理
 */
public class PlayerCall extends BaseCall {

    private static List<PlayerData> sPlayerData = new ArrayList<>();

    static {
        // Each entry pairs a regex with a seconds multiplier and a function code; the three
        // fast-forward entries share one code and the three rewind entries share another.
        sPlayerData.add(new PlayerData("快进.*分钟", 60, 8192));
        sPlayerData.add(new PlayerData("快进.*秒", 1, 8192));
        sPlayerData.add(new PlayerData("快进.*时", 60 * 60, 8192));
        sPlayerData.add(new PlayerData("快退.*分钟", 60, 16384));
        sPlayerData.add(new PlayerData("快退.*秒", 1, 16384));
        sPlayerData.add(new PlayerData("快退.*时", 60 * 60, 16384));
    }

    @Override
    protected NlpData deal(String txt, String helpTxt, String flag, OnNlpDealListener onNlpDealListener) {
        //1.全部处理
        NlpData nlpData = new GlobalCall().deal(txt, helpTxt, flag, onNlpDealListener);
        if (nlpData.isDeal) return nlpData;

        for (PlayerData playerData : sPlayerData) {
            nlpData = dealPlayer(nlpData, txt, playerData.pattern, playerData.unit, playerData.functionType);
            if (nlpData.isDeal) return nlpData;
        }

        return nlpData;
    }

    /**
     * 处理子项 播放器操作
     */
    private NlpData dealPlayer(NlpData nlpData, String userTxt, String regex, int unit, int functionType) {
        Pattern pattern = Pattern.compile(regex);
        if (pattern.matcher(userTxt).matches()) {
            nlpData.timeUse = System.currentTimeMillis() - nlpData.timeUse;
            nlpData.functionType = functionType;
            // For example, "快进五分钟" against "快进.*分钟" has the pattern's literal characters blanked,
            // leaving 五, so 5 × 60 = 300; with no number found, 1 × unit is used.
            nlpData.index = getNum(pattern, userTxt) * unit;
            nlpData.isDeal = true;
        }
        return nlpData;
    }
}
