/*
 * Matches 后 or 下, followed later by 页 or 个, giving function type 512 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class NextInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return ".*[后下].*[页个]";
	}

	@Override
	public int functionType() {
		return 512;
	}

	@Override
	public int fixUnit() {
		return 1;
	}

}
