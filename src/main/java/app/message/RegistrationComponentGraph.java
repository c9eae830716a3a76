/*
 * Holds the twelve shared services the registration flow needs. The constructor sets each of them
 * once, and the final fields keep them from being replaced. Every parameter has its own type, so
 * the compiler catches arguments passed in the wrong order. The static instance field is declared
 * here but is not assigned anywhere in this class.
 */
package app.message;

/**
 * The app's registration component graph, made by the component graph from the objects that it is
 * given.
 */
public class RegistrationComponentGraph {
    public final AbProps abProps;
    public final ExecutorSupplier executorSupplier;
    public final ContactCache contactCache;
    public final NotificationChannels notificationChannels;
    public final UserSettings userSettings;
    public final ConfigStore configStore;
    public final Transport transport;
    public final DeviceStore deviceStore;
    public final WaSharedPreferences waSharedPreferences;
    public final ProxyConfig proxyConfig;
    public final KeyStorage keyStorage;
    public final Analytics analytics;
    public static volatile RegistrationComponentGraph instance;

    public RegistrationComponentGraph(AbProps abProps, ExecutorSupplier executorSupplier, ContactCache contactCache, NotificationChannels notificationChannels, UserSettings userSettings, ConfigStore configStore, Transport transport, DeviceStore deviceStore, WaSharedPreferences waSharedPreferences, ProxyConfig proxyConfig, KeyStorage keyStorage, Analytics analytics) {
        this.abProps = abProps;
        this.executorSupplier = executorSupplier;
        this.contactCache = contactCache;
        this.notificationChannels = notificationChannels;
        this.userSettings = userSettings;
        this.configStore = configStore;
        this.transport = transport;
        this.deviceStore = deviceStore;
        this.waSharedPreferences = waSharedPreferences;
        this.proxyConfig = proxyConfig;
        this.keyStorage = keyStorage;
        this.analytics = analytics;
    }
}
