/*
 * Supplies a regex for 看第 anywhere in the text, with function type 16 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class LookInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*看第.*.*";
	}

	@Override
	public int functionType() {
		return 16;
	}

	@Override
	public int fixUnit() {
		return 1;
	}

}
