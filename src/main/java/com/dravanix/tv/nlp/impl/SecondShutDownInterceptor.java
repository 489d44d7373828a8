/*
 * Matches 秒 followed later by a final 关机, with function type 2048 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class SecondShutDownInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*.*秒.*关机";
	}

	@Override
	public int functionType() {
		return 2048;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
