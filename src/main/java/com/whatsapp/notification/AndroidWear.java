/*
 * Background service whose UI, wear connection, contact, chat lock, push token, notifier and store
 * members are injected from the generated service component on its first onCreate.
 */
package com.whatsapp.notification;

import app.message.BaseService;
import app.message.ChatLockManager;
import app.message.ContactManager;
import app.message.GlobalUi;
import app.message.PushTokenProvider;
import app.message.ServiceInjectorBase;
import app.message.WearConnector;
import app.message.WearNotifier;
import app.message.WearStore;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class AndroidWear extends BaseService {

    public boolean injected;
    public GlobalUi globalUi;
    public WearConnector wearConnector;
    public ContactManager contactManager;
    public ChatLockManager chatLockManager;
    public PushTokenProvider pushTokenProvider;
    public WearNotifier wearNotifier;
    public WearStore wearStore;

    @Override
    public void onCreate() {
        // The flag stops a second onCreate from injecting again, and injecting before
        // super.onCreate means the base class already sees the members.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectAndroidWear(this);
        }
        super.onCreate();
    }
}
