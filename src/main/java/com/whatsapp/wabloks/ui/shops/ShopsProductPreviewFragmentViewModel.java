/*
 * Holds a shops repository and backup settings for the product preview screen; the constructor
 * only stores them, and no code here reads them.
 */
package com.whatsapp.wabloks.ui.shops;

import app.message.BackupSettings;
import app.message.ShopsRepository;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class ShopsProductPreviewFragmentViewModel extends ViewModelBase {
    public final ShopsRepository shopsRepository;
    public final BackupSettings backupSettings;

    public ShopsProductPreviewFragmentViewModel(ShopsRepository shopsRepository, BackupSettings backupSettings) {
        this.shopsRepository = shopsRepository;
        this.backupSettings = backupSettings;
    }
}
