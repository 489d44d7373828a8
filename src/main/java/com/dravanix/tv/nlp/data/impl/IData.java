/*
 * Contract for phrase tables: getData gives exact-match phrases, search applies them to NlpData,
 * and getTTSData gives a string map.
 */
package com.dravanix.tv.nlp.data.impl;

import com.dravanix.tv.nlp.NlpData;
import com.dravanix.tv.nlp.NlpType;

import java.util.HashMap;

public interface IData {
	HashMap<String,NlpType> getData();

	/**
	 * 根据用户说的话和当前页面信息搜索跳转类型
	 */
	NlpData search(NlpData data, String className,String currentPackage);

	HashMap<String,String> getTTSData();
}
