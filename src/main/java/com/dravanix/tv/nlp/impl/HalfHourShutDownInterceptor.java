/*
 * Supplies the regex 半小时.*关机, with function type 2048 and the unit value 1800.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class HalfHourShutDownInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return "半小时.*关机";
	}

	@Override
	public int functionType() {
		return 2048;
	}

	@Override
	public int fixUnit() {
		return 1800;
	}
}
