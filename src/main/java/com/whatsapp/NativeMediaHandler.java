package com.whatsapp;

import app.message.AppContext;

/**
 * Handles media through the device's native media code, one per process.
 */
public class NativeMediaHandler {
    public static volatile NativeMediaHandler instance;

    public final AppContext appContext;

    public NativeMediaHandler(AppContext appContext) {
        this.appContext = appContext;
    }
}
