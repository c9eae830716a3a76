/*
 * Gets its fields filled by the app's service component before the base service's onCreate runs,
 * so they are in place when that runs.
 */
package com.whatsapp.appwidget;

import app.message.ApplicationContextHolder;
import app.message.BaseService;
import app.message.ContactDisplayNameHelper;
import app.message.ContactManager;
import app.message.MessageFormatter;
import app.message.ServiceFactory;
import app.message.ServiceInjectorBase;
import app.message.WidgetStore;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class WidgetService extends BaseService {

    public boolean injected;
    public ApplicationContextHolder appContextHolder;
    public WidgetStore widgetStore;
    public ContactManager contactManager;
    public ContactDisplayNameHelper contactDisplayNameHelper;
    public MessageFormatter messageFormatter;
    public ServiceFactory threadRunner;

    @Override
    public void onCreate() {
        // The flag keeps the injection to a single pass on this instance, even if onCreate runs
        // again.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectWidgetService(this);
        }
        super.onCreate();
    }
}
