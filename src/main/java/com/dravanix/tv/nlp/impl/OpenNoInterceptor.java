/*
 * Supplies the regex 打开第.*.*, with the same function type 32 and unit 1 as OpenInterceptor.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class OpenNoInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return "打开第.*.*";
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
