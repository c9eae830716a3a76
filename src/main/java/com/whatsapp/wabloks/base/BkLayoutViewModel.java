package com.whatsapp.wabloks.base;

import app.message.ViewModelBase;

/**
 * The view model of a screen laid out from a server layout; screenName names that screen.
 */
public class BkLayoutViewModel extends ViewModelBase {
    public String screenName;
}
