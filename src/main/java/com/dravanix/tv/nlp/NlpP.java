/*
 * Logs a message at error level under a fixed tag.
 */
package com.dravanix.tv.nlp;

import android.util.Log;

public class NlpP {
    public static void p(String msg) {
        Log.e("NlpP", msg);
    }
}
