/*
 * Stand-in (stubs/) for the constantplugin library that the host app brings: only the members that
 * this library calls, written from its callers.
 */
package com.dravanix.tv.constantplugin.bean;

/**
 * 下发的拦截器数据
 */
public class InterceptorNet {

    public String fixPattern;

    public int functionType;

    public int fixUnit;
}
