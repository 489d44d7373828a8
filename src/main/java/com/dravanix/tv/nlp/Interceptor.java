/*
 * Describes one rule as a pattern, a function type and a unit.
 */
package com.dravanix.tv.nlp;

public interface Interceptor {

    String fixPattern();

    int functionType();

    int fixUnit();
}
