/*
 * Caches lists of Interceptor rules by key, built from InterceptorNet beans.
 */
package com.dravanix.tv.nlp;

import com.dravanix.tv.constantplugin.bean.InterceptorNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InterceptorCacheMap {

    private static HashMap<String, List<Interceptor>> sInterceptor = new HashMap<>();

    /**
     * Only the first list for a key is stored, and later calls with the same key are ignored. Each
     * anonymous Interceptor reads its bean's fields on every call, so later edits to the bean show
     * through.
     */
    public static void add(final String key, final List<InterceptorNet> list) {
        if (!sInterceptor.containsKey(key)) {
            List<Interceptor> listInterceptor = new ArrayList<>(list.size());
            for (final InterceptorNet data : list) {
                Interceptor interceptor = new Interceptor() {
                    @Override
                    public String fixPattern() {
                        return data.fixPattern;
                    }

                    @Override
                    public int functionType() {
                        return data.functionType;
                    }

                    @Override
                    public int fixUnit() {
                        return data.fixUnit;
                    }
                };
                listInterceptor.add(interceptor);
            }
            sInterceptor.put(key, listInterceptor);
        }
    }

    /**
     * Returns null for an unknown key rather than an empty list.
     */
    public static List<Interceptor> getInterceptors(String key) {
        if (sInterceptor.containsKey(key)) {
            return sInterceptor.get(key);
        }
        return null;
    }
}
