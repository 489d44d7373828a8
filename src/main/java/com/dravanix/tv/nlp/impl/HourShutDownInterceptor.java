/*
 * Matches 时 followed later by a final 关机, with function type 2048 and unit 3600.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class HourShutDownInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*.*时.*关机";
	}

	@Override
	public int functionType() {
		return 2048;
	}

	@Override
	public int fixUnit() {
		return 3600;
	}
}
