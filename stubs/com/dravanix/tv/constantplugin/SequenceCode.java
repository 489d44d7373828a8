/*
 * Stand-in (stubs/) for the constantplugin library that the host app brings: only the members that
 * this library calls, written from its callers.
 */
package com.dravanix.tv.constantplugin;

/**
 * 页面序列码，按位组合：返回 65536
 */
public class SequenceCode {

    public static boolean isContainBack(int sequenceCode) {
        return (sequenceCode & 65536) != 0;
    }
}
