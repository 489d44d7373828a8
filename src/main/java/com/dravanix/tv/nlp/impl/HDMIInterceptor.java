/*
 * Matches hdmi in any letter case, because (?i) ignores case for what follows; function type
 * 131072.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class HDMIInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*.*(?i)hdmi.*";
	}

	@Override
	public int functionType() {
		return 131072;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
