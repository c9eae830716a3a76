/*
 * Lazily builds the shared RegistrationComponentGraph from twelve singleton services on the first
 * get call, using double-checked locking on the RegistrationComponentGraph class, and returns the
 * same stored object after that.
 */
package app.message;

public final class ChatComponentProvider implements LazyHolder {
    static public final ChatComponentProvider INSTANCE = new ChatComponentProvider();
    
    @Override
    public final Object get() {
        if (RegistrationComponentGraph.instance == null) {
            synchronized (RegistrationComponentGraph.class) {
                if (RegistrationComponentGraph.instance == null) {
                    AbProps ref1 = AbProps.getInstance();
                    ExecutorSupplier ref2 = ExecutorHolder.getInstance();
                    ContactCache ref3 = ContactCache.getInstance();
                    // NotificationChannels and Analytics are read from static INSTANCE fields. The
                    // rest may be created here by getInstance while the class lock is held.
                    NotificationChannels ref4 = NotificationChannels.INSTANCE;
                    UserSettings ref5 = UserSettings.getInstance();
                    ConfigStore ref6 = ConfigStore.getInstance();
                    Transport ref7 = Transport.getInstance();
                    DeviceStore ref8 = DeviceStore.getInstance();
                    WaSharedPreferences ref9 = WaSharedPreferences.getInstance();
                    ProxyConfig ref10 = ProxyConfig.getInstance();
                    KeyStorage ref11 = KeyStorage.getInstance();
                    Analytics ref12 = Analytics.INSTANCE;
                    
                    // The twelve arguments are positional and must match the order of the
                    // RegistrationComponentGraph constructor's parameters.
                    RegistrationComponentGraph.instance = new RegistrationComponentGraph(ref1, ref2, ref3, ref4, ref5, ref6, ref7, ref8, ref9, ref10, ref11, ref12);
                }
            }
        }
        return RegistrationComponentGraph.instance;
    }
}
