/*
 * Looks up the utterance in the phrase table that a subclass supplies through getData. It writes
 * the result into the given NlpData and returns that same object. A back command on a page whose
 * sequence code includes back becomes BACK_CACHE, with the current page recorded.
 */
package com.dravanix.tv.nlp.data;

import com.dravanix.tv.constantplugin.SequenceCode;
import com.dravanix.tv.nlp.NlpData;
import com.dravanix.tv.nlp.NlpType;
import com.dravanix.tv.nlp.Util;
import com.dravanix.tv.nlp.data.impl.IData;

import java.util.HashMap;

public abstract class BaseData implements IData {
	@Override
	public NlpData search(NlpData userData, String currentClass, String currentPackage) {
		// The map is fetched on every call, so a subclass that fills its table lazily is filled on
		// the first search.
		HashMap<String, NlpType> data = getData();
		// The match is exact and whole-string, and a miss returns userData unchanged.
		if (data.containsKey(userData.userTxt)) {
			userData.isDeal = true;
			userData.nlpType = data.get(userData.userTxt);
			// On entry timeUse must hold a start timestamp, and only a hit turns it into elapsed
			// milliseconds.
			userData.timeUse = System.currentTimeMillis() - userData.timeUse;
			if (userData.nlpType == NlpType.CMD_BACK) {
				// A code of 0 skips the rewrite below, so the type stays plain CMD_BACK.
				int code = Util.getSequenceCode(currentClass);
				//当前页面的序列码包含返回时，记录当前页面并改为缓存返回
				if (code != 0 && SequenceCode.isContainBack(code)) {
					userData.nlpType = NlpType.BACK_CACHE;
					userData.topPck = currentPackage;
					userData.topClassName = currentClass;
					userData.functionType = 65536;
				}
			}
		}
		return userData;
	}
}
