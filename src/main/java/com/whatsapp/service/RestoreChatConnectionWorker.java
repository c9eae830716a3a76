/*
 * When run, it asks the connection state whether the device is connected and hands the answer to a
 * callback built with this worker, whose job queue and connection state are public fields.
 */
package com.whatsapp.service;

import app.message.ConnectionState;
import app.message.JobQueue;
import app.message.RestoreChatConnectionCallback;

/**
 * Work that brings the chat connection back once the device is online again: it queues the
 * connection's restore when the network is there.
 */
public class RestoreChatConnectionWorker implements Runnable {
    public final JobQueue jobManager;
    public final ConnectionState connectionState;

    public RestoreChatConnectionWorker(JobQueue jobManager, ConnectionState connectionState) {
        this.jobManager = jobManager;
        this.connectionState = connectionState;
    }

    @Override
    public void run() {
        new RestoreChatConnectionCallback(this).onConnectionResult(connectionState.isConnected());
    }
}
