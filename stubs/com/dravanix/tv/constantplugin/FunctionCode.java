/*
 * Stand-in (stubs/) for the constantplugin library that the host app brings: only the members that
 * this library calls, written from its callers.
 */
package com.dravanix.tv.constantplugin;

/**
 * 功能码，按位组合：播放 64，打开 32，删除 262144，关闭 524288
 */
public class FunctionCode {

    public static boolean isContainPlay(int supportFunctionType) {
        return (supportFunctionType & 64) != 0;
    }

    public static boolean isContainDelete(int supportFunctionType) {
        return (supportFunctionType & 262144) != 0;
    }

    public static boolean isContainOpen(int supportFunctionType) {
        return (supportFunctionType & 32) != 0;
    }

    public static boolean isContainClose(int supportFunctionType) {
        return (supportFunctionType & 524288) != 0;
    }
}
