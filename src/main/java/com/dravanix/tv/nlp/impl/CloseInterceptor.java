/*
 * Supplies the regex 关闭.*.*, for text beginning with 关闭, plus function type 524288 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class CloseInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return "关闭.*.*";
	}

	@Override
	public int functionType() {
		return 524288;
	}

	@Override
	public int fixUnit() {
		return 1;
	}

}
