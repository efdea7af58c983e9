// Stand-in for the maker's base library class com.viterbi.common.utils.LogUtils.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
