/*
 * Holds the application, the collection management cache and the collection repository for the
 * collection management screen. All three are fixed at construction as final fields and are never
 * reassigned.
 */
package com.whatsapp.biz.collection.management.viewmodel;

import android.app.Application;

import app.message.CollectionManagementCache;
import app.message.CollectionRepository;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class CollectionManagementViewModel extends ViewModelBase {
    public final Application application;
    public final CollectionManagementCache collectionManagementCache;
    public final CollectionRepository collectionRepository;

    /**
     * Only stores its arguments. A caller that builds this outside a factory must pass the same
     * shared instances the screen expects.
     */
    public CollectionManagementViewModel(Application application, CollectionManagementCache collectionManagementCache, CollectionRepository collectionRepository) {
        this.application = application;
        this.collectionManagementCache = collectionManagementCache;
        this.collectionRepository = collectionRepository;
    }
}
