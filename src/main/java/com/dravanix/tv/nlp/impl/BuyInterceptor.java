/*
 * Supplies a regex for 买第 anywhere in the text, with function type 128 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class BuyInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*买第.*.*";
	}

	@Override
	public int functionType() {
		return 128;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
