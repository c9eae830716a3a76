/*
 * Static wrappers over android.util.Log that use one fixed tag for every message. The error
 * overload that takes only a throwable supplies a message argument because android.util.Log.e has
 * no tag-and-throwable form, unlike Log.w.
 */
package com.whatsapp.util;

/**
 * The app's log: one tag for every line, handed on to Android's log.
 */
public final class Log {
    private static final String TAG = "Business";

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, msg);
    }

    public static void w(Throwable tr) {
        android.util.Log.w(TAG, tr);
    }

    public static void w(String msg, Throwable tr) {
        android.util.Log.w(TAG, msg, tr);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void e(Throwable tr) {
        android.util.Log.e(TAG, "", tr);
    }

    public static void e(String msg, Throwable tr) {
        android.util.Log.e(TAG, msg, tr);
    }
}
