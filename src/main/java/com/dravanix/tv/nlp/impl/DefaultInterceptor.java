/*
 * Supplies the regex 第.*.*, for text beginning with 第, plus function type 4 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class DefaultInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return "第.*.*";
	}

	@Override
	public int functionType() {
		return 4;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
