/*
 * A background service that gets its message deleter, executor, chat stores, connection state,
 * location caches and chat navigator from the app's service component in onCreate, before the base
 * service's own startup runs.
 */
package com.whatsapp.data;

import app.message.BaseService;
import app.message.ChatHistoryStore;
import app.message.ChatMetadataStore;
import app.message.ChatNavigator;
import app.message.ConnectionState;
import app.message.DefaultLocation;
import app.message.ExecutorSupplier;
import app.message.LocationCache;
import app.message.MessageDeleter;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class ConversationDeleteService extends BaseService {

    /**
     * Set before injecting, so a second onCreate on the same instance does not inject again.
     */
    public boolean injected;
    public MessageDeleter messageDeleter;
    public ExecutorSupplier executor;
    public ChatHistoryStore chatHistoryStore;
    public ConnectionState connectionState;
    public LocationCache locationCache;
    public ChatMetadataStore chatMetadataStore;
    public DefaultLocation defaultLocation;
    public ChatNavigator chatNavigator;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectConversationDeleteService(this);
        }
        // Runs after injection, so the fields are already filled when the base onCreate runs.
        super.onCreate();
    }
}
