/*
 * Looks up the integer code registered in SequenceCacheRegister for a full name.
 */
package com.dravanix.tv.nlp;

public class Util {

    /**
     * Returns 0 both when nothing is registered and when fullName is absent, so a code stored as 0
     * looks the same as a missing one.
     */
    public static int getSequenceCode(String fullName){
        if (SequenceCacheRegister.getSystemMap().size() > 0){
            if (SequenceCacheRegister.getSystemMap().containsKey(fullName)){
                return SequenceCacheRegister.getSystemMap().get(fullName);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
