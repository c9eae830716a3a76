/*
 * Holds what trace uploading needs: client, crash logs, store, flags and clock. The fields are
 * public and nothing in this class assigns them, so they must be set from outside.
 */
package com.whatsapp.perf;

import app.message.ClockProvider;
import app.message.CrashLogs;
import app.message.DefaultFlags;
import app.message.InjectedService;
import app.message.ProfiloClient;
import app.message.ProfiloStore;

/**
 * The service that uploads the app's performance traces; it injects itself when created.
 */
public class ProfiloUploadService extends InjectedService {
    public ProfiloClient profiloClient;
    public CrashLogs crashLogs;
    public ProfiloStore profiloStore;
    public DefaultFlags defaultFlags;
    public ClockProvider clockProvider;
}
