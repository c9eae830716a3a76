/*
 * Holds five shared objects in final public fields, set once by the constructor, for its screen to
 * read; it does no work itself.
 */
package com.whatsapp.adscreation.lwi.viewmodel;

import android.app.Application;

import app.message.AdsRepository;
import app.message.LinkedAccount;
import app.message.MessageFormatter;
import app.message.ProductRepository;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class ProductSelectorViewModel extends ViewModelBase {
    public final Application application;
    public final AdsRepository adsRepository;
    public final MessageFormatter messageFormatter;
    public final ProductRepository productRepository;
    public final LinkedAccount linkedAccount;

    /**
     * Each argument is stored as given; none is checked for null, so a missing one fails only when
     * it is used.
     */
    public ProductSelectorViewModel(Application application, AdsRepository adsRepository, MessageFormatter messageFormatter, ProductRepository productRepository, LinkedAccount linkedAccount) {
        this.application = application;
        this.adsRepository = adsRepository;
        this.messageFormatter = messageFormatter;
        this.productRepository = productRepository;
        this.linkedAccount = linkedAccount;
    }
}
