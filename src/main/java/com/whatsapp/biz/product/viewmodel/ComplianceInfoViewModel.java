package com.whatsapp.biz.product.viewmodel;

import app.message.ListenerRegistry;
import app.message.ViewModelBase;

/**
 * The compliance details of a product being edited; listeners for their updates go in the
 * catalog's listener registry.
 */
public class ComplianceInfoViewModel extends ViewModelBase {
    public final ListenerRegistry listenerRegistry;

    public ComplianceInfoViewModel(ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }
}
