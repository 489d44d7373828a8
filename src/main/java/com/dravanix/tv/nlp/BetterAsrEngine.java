/*
 * Corrects a recognized phrase by comparing its toneless pinyin against cached phrases and
 * returning the closest one within a threshold. getBetterAsr converts the input with PinyinHelper,
 * wraps each cache entry (phrase key, pinyin value) in a Word, scores each one with
 * getEditDistance, and keeps the lowest score not above defaultScore. The two-argument overload
 * reads its cache from PinYinCacheMap, so PinYinCacheMap.addCacheMap must have run for the current
 * package first.
 */
package com.dravanix.tv.nlp;

import android.util.Log;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BetterAsrEngine {
    /**
     * When true, every scored candidate is logged.
     */
    public static boolean TEST_ASR = false;

    private static final BetterAsrEngine ourInstance = new BetterAsrEngine();

    public static BetterAsrEngine getInstance() {
        return ourInstance;
    }

    private BetterAsrEngine() {
    }

    private class Word {

        Word(String py, int score, String asr) {
            this.py = py;
            this.asr = asr;
            this.score = score;
        }

        String py;
        String asr;
        int score = 0;

        @Override
        public String toString() {
            return "Word{" +
                    "py='" + py + '\'' +
                    ", score=" + score +
                    ", asr='" + asr + '\'' +
                    '}';
        }
    }

    /**
     * Returns currentAsr unchanged when pinyin is disabled or when no candidate scores at or below
     * defaultScore. Only a strictly lower score replaces bestWord, so on a tie the first candidate
     * met in map iteration order wins. Keys of defaultData are phrases and values are their
     * comma-separated pinyin.
     */
    public String getBetterAsr(String currentAsr, int defaultScore, HashMap<String, String> defaultData) throws PinyinException {
        if (!PinYinCacheMap.isSupportPinYin) {
            Log.e("Less", "getBetterAsr-不支持PY!!!!!");
            return currentAsr;
        }
        long startTime = System.currentTimeMillis();
        Word bestWord = null;
        String currentPy = PinyinHelper.convertToPinyinString(currentAsr, ",", PinyinFormat.WITHOUT_TONE);
        ArrayList<Word> arrayList = new ArrayList<>(defaultData.size());
        Iterator<Map.Entry<String, String>> iterator = defaultData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            arrayList.add(new Word(entry.getValue(), 0, entry.getKey()));
        }

        for (Word data : arrayList) {
            int score = getEditDistance(data.py, currentPy);
            data.score = score;
            if (score <= defaultScore) {
                if (bestWord == null) {
                    bestWord = data;
                } else {
                    if (score < bestWord.score) {
                        bestWord = data;
                    }
                }
            }
            if (TEST_ASR) {
                Log.e("TEST_ASR", data.toString());
            }
        }
        Log.e("Less", "data:" + (System.currentTimeMillis() - startTime));
        if (bestWord == null) {
            return currentAsr;
        }
        return bestWord.asr;
    }

    public String getBetterAsr(String currentAsr, int defaultScore) throws PinyinException {
        return getBetterAsr(currentAsr, defaultScore, PinYinCacheMap.getData());
    }

    /**
     * Computes the Levenshtein distance between the two strings, with unit cost for insert, delete
     * and substitute, then shifts it by the length m of currentPy. Example: "ni,hao" against
     * "ni,hai" gives distance 1, and m is 6, which is under 10, so the result is 4. Longer input
     * gets leniency: with m of 18 the code subtracts 1, so a distance of 2 scores 1.
     */
    public static int getEditDistance(String s, String currentPy) {
        int n = s.length();
        int m = currentPy.length();

        // When either string is empty, the method returns the other string's length and skips the
        // length adjustment.
        if (n == 0) {
            return m;
        }

        if (m == 0) {
            return n;
        }

        int[][] d = new int[n + 1][m + 1];

        int i;
        int j;
        char s_i;
        char t_j;
        int cost;

        for (i = 0; i <= n; i++) {
            d[i][0] = i;
        }

        for (j = 0; j <= m; j++) {
            d[0][j] = j;
        }

        for (i = 1; i <= n; i++) {
            s_i = s.charAt(i - 1);

            for (j = 1; j <= m; j++) {
                t_j = currentPy.charAt(j - 1);
                if (s_i == t_j) {
                    cost = 0;
                } else {
                    cost = 1;
                }
                // Each cell takes the cheapest of deletion, insertion, or match/substitution from
                // its three neighbouring cells.
                d[i][j] = minimum(d[i - 1][j] + 1, d[i][j - 1] + 1, d[i - 1][j - 1] + cost);
            }
        }
        int score = d[n][m];

        // Adjust the distance by the length of the recognized pinyin
        if (m > 40) {
            score -= 3;
        } else if (m > 30) {
            score -= 2;
        } else if (m > 17) {
            score -= 1;
        } else if (m < 10) {
            score += 3;
        }

        return score;
    }

    private static int minimum(int a, int b, int c) {
        int im = a < b ? a : b;
        return im < c ? im : c;
    }
}
