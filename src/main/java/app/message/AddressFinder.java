/*
 * Stores the context, location helpers, formatter, location source and listener handed in at
 * construction, and builds its own AddressFinderRequest from the message client, which is not kept
 * otherwise.
 */
package app.message;

import android.content.Context;

public class AddressFinder {

    public final Context context;
    public final LocationUtils locationUtils;
    public final MessageFormatter whatsAppLocale;
    public final LocationSource fusedLocationManager;
    public final AddressFinderListener addressFinderListener;
    /**
     * The only field that is not final, so the request can be replaced after construction.
     */
    public AddressFinderRequest addressFinder;

    public AddressFinder(Context context, LocationUtils locationUtils,
                         MessageClient messageClient, MessageFormatter messageFormatter,
                         LocationSource locationSource,
                         AddressFinderListener addressFinderListener) {
        this.context = context;
        this.locationUtils = locationUtils;
        this.whatsAppLocale = messageFormatter;
        this.fusedLocationManager = locationSource;
        this.addressFinderListener = addressFinderListener;
        this.addressFinder = new AddressFinderRequest(messageClient);
    }
}
