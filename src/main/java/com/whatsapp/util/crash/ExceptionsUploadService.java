/*
 * Has its uploader, reporter, filter, cache and crash handler injected by the service component.
 * This happens on the first onCreate only, and always before the base class's onCreate.
 */
package com.whatsapp.util.crash;

import app.message.BaseService;
import app.message.CrashHandler;
import app.message.ExceptionsCache;
import app.message.ExceptionsFilter;
import app.message.ExceptionsReporter;
import app.message.ExceptionsUploader;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class ExceptionsUploadService extends BaseService {

    /**
     * Set true just before injection and never cleared, so only the first onCreate on an instance
     * injects.
     */
    public boolean injected;
    public ExceptionsUploader exceptionsUploader;
    public ExceptionsReporter exceptionsReporter;
    public ExceptionsFilter exceptionsFilter;
    public ExceptionsCache exceptionsCache;
    public CrashHandler crashHandler;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectExceptionsUploadService(this);
        }
        super.onCreate();
    }
}
