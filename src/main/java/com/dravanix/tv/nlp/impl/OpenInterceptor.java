/*
 * Supplies the regex 打开.*.*, for text beginning with 打开, plus function type 32 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class OpenInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return "打开.*.*";
	}

	@Override
	public int functionType() {
		return 32;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
