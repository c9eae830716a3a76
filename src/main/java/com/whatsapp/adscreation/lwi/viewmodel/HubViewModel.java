/*
 * Holds four shared objects, a clock among them, in final public fields set once by the
 * constructor; it has no logic of its own.
 */
package com.whatsapp.adscreation.lwi.viewmodel;

import android.app.Application;

import app.message.AdsRepository;
import app.message.ClockProvider;
import app.message.LinkedAccount;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class HubViewModel extends ViewModelBase {
    public final Application application;
    public final AdsRepository adsRepository;
    public final ClockProvider clockProvider;
    public final LinkedAccount linkedAccount;

    /**
     * Arguments are stored as given, without null checks.
     */
    public HubViewModel(Application application, AdsRepository adsRepository, ClockProvider clockProvider, LinkedAccount linkedAccount) {
        this.application = application;
        this.adsRepository = adsRepository;
        this.clockProvider = clockProvider;
        this.linkedAccount = linkedAccount;
    }
}
