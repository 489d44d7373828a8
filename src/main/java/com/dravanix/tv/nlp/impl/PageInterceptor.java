/*
 * Matches 第 followed later by a final 页, giving function type 8 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class PageInterceptor implements Interceptor {

	@Override
	public String fixPattern() {
		return ".*第.*页";
	}

	@Override
	public int functionType() {
		return 8;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
