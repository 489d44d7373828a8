/*
 * Matches 上 or 前, followed later by 页 or 个, giving function type 1024 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class PreInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*[上前].*[页个]";
	}

	@Override
	public int functionType() {
		return 1024;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
