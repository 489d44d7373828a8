/*
 * Supplies the regex 播放第.*.*, for text beginning with 播放第, plus function type 64 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class PlayInterceptor implements Interceptor {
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
