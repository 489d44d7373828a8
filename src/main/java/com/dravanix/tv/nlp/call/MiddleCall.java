/*
 * Recognizes commands in three stages, returning at the first one that sets isDeal: the GlobalCall
 * rules, then a single regex for "换" phrases that maps to function code 32768, then the
 * interceptor list given at construction.
 */
package com.dravanix.tv.nlp.call;

import com.dravanix.tv.nlp.Interceptor;
import com.dravanix.tv.nlp.NlpData;

import java.util.List;

/**
 * 中间层
 */
public class MiddleCall extends BaseCall {

    final List<Interceptor> interceptors;

    public MiddleCall(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    @Override
    protected NlpData deal(String txt, String helpTxt, String flag, OnNlpDealListener onNlpDealListener) {
        NlpData nlpData = new GlobalCall().deal(txt, helpTxt, flag, onNlpDealListener);
        if (nlpData.isDeal) return nlpData;

        //2.多个
        nlpData = dealSimpleWord(nlpData, txt, new String[]{
                "换.*[页个批换下]"
        }, new Integer[]{32768});
        if (nlpData.isDeal) return nlpData;

        //3.拦截器
        nlpData = runInterceptor(nlpData, interceptors, txt, null, null);
        // A null package and class name are passed above, so an interceptor match leaves topPck
        // and topClassName null.
        if (nlpData.isDeal) return nlpData;

        return nlpData;
    }
}
