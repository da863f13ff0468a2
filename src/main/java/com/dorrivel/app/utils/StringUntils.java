/*
 * Normalizes a possibly missing string: null and the literal text "null" or "NULL" become empty,
 * and any other value passes through unchanged.
 */
package com.dorrivel.app.utils;

public class StringUntils {
    public static String disposeDataEmpty(String str){
        String disposeStr = null;
        if (str != null) {
            if (!str.equals("null") && !str.equals("NULL")) {
                disposeStr = str;
            } else {
                disposeStr = "";
            }
        }else {
            return "";
        }
        return disposeStr;
    }
}
