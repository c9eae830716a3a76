/*
 * Exposes Observable's protected setChanged so NotificationCenter can trigger notifications.
 */
package com.app.settings;

import java.util.Observable;

public class PublicObservable extends Observable {

    public void publicSetChanged() {
        setChanged();
    }
}
