/*
 * Holds the logger and the profile store that the business tools screen's view model gets at
 * creation; nothing here reads or changes them.
 */
package com.whatsapp;

import app.message.BusinessProfileStore;
import app.message.BusinessToolsLogger;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class BusinessToolsActivityViewModel extends ViewModelBase {
    public final BusinessToolsLogger businessToolsLogger;
    public final BusinessProfileStore businessProfileStore;

    public BusinessToolsActivityViewModel(BusinessToolsLogger businessToolsLogger, BusinessProfileStore businessProfileStore) {
        this.businessToolsLogger = businessToolsLogger;
        this.businessProfileStore = businessProfileStore;
    }
}
