/*
 * Builds Call objects by type; the only supported type yields a GlobalCall.
 */
package com.dravanix.tv.nlp;

import com.dravanix.tv.nlp.call.Call;
import com.dravanix.tv.nlp.call.GlobalCall;

public class NlpClient {

    public static enum CallType {
        GLOBAL
    }

    public NlpClient() {
        this(new Builder());
    }

    public NlpClient(Builder builder) {
    }

    /**
     * Returns null for a null type, and every call with GLOBAL creates a fresh GlobalCall.
     */
    public Call newCall(CallType callType) {
        if (callType == null) {
            return null;
        }
        if (callType == CallType.GLOBAL) {
            return new GlobalCall();
        }
        return null;
    }

    /**
     * The Builder holds no settings; build only passes itself to the NlpClient constructor, which
     * ignores it.
     */
    public static final class Builder {

        public Builder() {
            init();
        }

        public Builder(NlpClient nlpClient) {
            init();
        }

        public void init() {

        }

        public NlpClient build() {
            return new NlpClient(this);
        }
    }
}
