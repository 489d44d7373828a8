/*
 * Supplies the regex 播放第.*.*, function type 64 and unit 1, exactly as PlayInterceptor does.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class AllPlayInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return "播放第.*.*";
	}

	@Override
	public int functionType() {
		return 64;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
