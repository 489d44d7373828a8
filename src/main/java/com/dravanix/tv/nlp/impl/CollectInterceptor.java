/*
 * Supplies a regex for 收藏第 anywhere in the text, with function type 4096 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class CollectInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*收藏第.*.*";
	}

	@Override
	public int functionType() {
		return 4096;
	}

	@Override
	public int fixUnit() {
		return 1;
	}

}
