/*
 * Lazily creates one shared instance with double-checked locking. The field is volatile so a
 * thread that skips the lock sees a fully built object.
 */
package com.whatsapp.util;

/**
 * Loads the app's native libraries once, for the services that need them.
 */
public class WhatsAppLibLoader {
    public static volatile WhatsAppLibLoader instance;

    public static WhatsAppLibLoader getInstance() {
        if (instance == null) {
            synchronized (WhatsAppLibLoader.class) {
                // The second check inside the lock keeps two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new WhatsAppLibLoader();
                }
            }
        }
        return instance;
    }
}
