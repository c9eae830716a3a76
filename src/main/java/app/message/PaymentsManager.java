/*
 * Maps a service key to its method lookup; only the key "BR" is known, and it maps to one lookup
 * kept for the manager's life.
 */
package app.message;

/**
 * The payment services the app knows (Brazil's), found by their keys.
 */
public class PaymentsManager {
    public static final String SERVICE_BR = "BR";
    public static volatile PaymentsManager instance;
    public final PaymentMethodLookup brazil = new PaymentMethodLookup();

    public static PaymentsManager getInstance() {
        if (instance == null) {
            synchronized (PaymentsManager.class) {
                if (instance == null) {
                    instance = new PaymentsManager();
                }
            }
        }
        return instance;
    }

    /** The service of the key, or null for one the app doesn't know. */
    public PaymentMethodLookup lookup(String serviceKey) {
        // The match is exact and case-sensitive, so "br" or null gives null, and callers must
        // check for it.
        return SERVICE_BR.equals(serviceKey) ? brazil : null;
    }
}
