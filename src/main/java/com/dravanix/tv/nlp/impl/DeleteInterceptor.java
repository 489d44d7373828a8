/*
 * Supplies the regex 删除.*.*, for text beginning with 删除, plus function type 262144 and unit 1.
 */
package com.dravanix.tv.nlp.impl;

import com.dravanix.tv.nlp.Interceptor;

public class DeleteInterceptor implements Interceptor {
	@Override
	public String fixPattern() {
		return "删除.*.*";
	}

	@Override
	public int functionType() {
		return 262144;
	}

	@Override
	public int fixUnit() {
		return 1;
	}

}
