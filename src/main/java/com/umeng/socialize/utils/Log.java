/*
 * v writes verbose lines under the fixed TAG; w writes warnings under whatever tag the caller
 * passes.
 */
package com.umeng.socialize.utils;

/**
 * 日志，写到 android.util.Log
 */
public class Log {
    private static final String TAG = "umengsocial";

    public static void v(String msg) {
        android.util.Log.v(TAG, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
