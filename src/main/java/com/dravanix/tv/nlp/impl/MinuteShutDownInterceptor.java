/*
 * Matches 分 followed later by a final 关机, with function type 2048 and unit 60.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class MinuteShutDownInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*.*分.*关机";
	}

	@Override
	public int functionType() {
		return 2048;
	}

	@Override
	public int fixUnit() {
		return 60;
	}
}
