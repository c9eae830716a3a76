/*
 * Injects its members from the generated service component on the first onCreate only, guarded by
 * injected, and does it before super.onCreate so the base class starts with them set.
 */
package com.whatsapp.messaging;

import app.message.BaseService;
import app.message.GlobalUi;
import app.message.MessageRouter;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class MessageService extends BaseService {

    public boolean injected;
    public GlobalUi globalUi;
    public MessageRouter messageRouter;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectMessageService(this);
        }
        super.onCreate();
    }
}
