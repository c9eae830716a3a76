/*
 * Holds six shared objects, given to its constructor, in final public fields for the screen to
 * read; it does no work of its own.
 */
package com.whatsapp.adscreation.lwi.viewmodel;

import android.app.Application;

import app.message.AdsRepository;
import app.message.LinkedAccount;
import app.message.MediaPicker;
import app.message.ProductRepository;
import app.message.ProfileManager;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class ContentChooserViewModel extends ViewModelBase {
    public final ProfileManager profileManager;
    public final Application application;
    public final AdsRepository adsRepository;
    public final ProductRepository productRepository;
    public final LinkedAccount linkedAccount;
    public final MediaPicker mediaPicker;

    /**
     * Each argument is stored as given, in this order. None is checked for null, so a missing one
     * fails only where it is later used.
     */
    public ContentChooserViewModel(ProfileManager profileManager, Application application, AdsRepository adsRepository, ProductRepository productRepository, LinkedAccount linkedAccount, MediaPicker mediaPicker) {
        this.profileManager = profileManager;
        this.application = application;
        this.adsRepository = adsRepository;
        this.productRepository = productRepository;
        this.linkedAccount = linkedAccount;
        this.mediaPicker = mediaPicker;
    }
}
