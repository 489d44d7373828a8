/*
 * Supplies a regex needing 第 and later 购物车 in the text, with function type 256.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class CartInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*第.*.*购物车.*";
	}

	@Override
	public int functionType() {
		return 256;
	}

	@Override
	public int fixUnit() {
		return 1;
	}
}
