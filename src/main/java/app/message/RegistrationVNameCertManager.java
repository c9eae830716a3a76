/*
 * Creates the process-wide RegistrationVNameCertManager on the first getInstance call, wiring in
 * its cert manager, shared preferences, both critical data stores and a VNameCertPreKeyManager.
 * That creation also builds the shared VNameCertPreKeyManager if none exists yet, nesting that
 * class's own double-checked lock inside this one. The vNameCert field carries a generated cert
 * between the base class's generate step and its record step.
 */
package app.message;

public class RegistrationVNameCertManager extends BaseVNameCertManager {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully constructed object.
     */
    static public volatile RegistrationVNameCertManager instance;
    public final VNameCertManager vNameCertManager;
    public final VNameCertPreKeyManager vNameCertPreKeyManager;
    public final CriticalDataStore smbCriticalDataStore;
    public final BusinessCriticalDataStore businessCriticalDataStore;
    public final WaSharedPreferences waSharedPreferences;
    /**
     * Set by generateVNameCert and cleared by setVNameCertSetInRegistration.
     */
    public VNameCert vNameCert;
    public ErrorResult vNameCertPreKeys;

    public RegistrationVNameCertManager(
            final VNameCertManager vNameCertManager,
            final WaSharedPreferences waSharedPreferences,
            final CriticalDataStore smbCriticalDataStore,
            final VNameCertPreKeyManager vNameCertPreKeyManager,
            final BusinessCriticalDataStore businessCriticalDataStore
    ) {
        this.vNameCertManager = vNameCertManager;
        this.waSharedPreferences = waSharedPreferences;
        this.smbCriticalDataStore = smbCriticalDataStore;
        this.vNameCertPreKeyManager = vNameCertPreKeyManager;
        this.businessCriticalDataStore = businessCriticalDataStore;
    }

    public static RegistrationVNameCertManager getInstance() {
        if (RegistrationVNameCertManager.instance == null) {
            synchronized (RegistrationVNameCertManager.class) {
                if (RegistrationVNameCertManager.instance == null) {
                    VNameCertManager vNameCertManager = VNameCertManager.getInstance();
                    WaSharedPreferences waSharedPreferences = WaSharedPreferences.getInstance();
                    CriticalDataStore smbCriticalDataStore = CriticalDataStore.getInstance();
                    // lazily create the shared prekey manager
                    if (VNameCertPreKeyManager.instance == null) {
                        synchronized (VNameCertPreKeyManager.class) {
                            if (VNameCertPreKeyManager.instance == null) {
                                VNameCertManager vNameCertManager1 = VNameCertManager.getInstance();
                                BusinessCriticalDataStore businessCriticalDataStore = BusinessCriticalDataStore.getInstance();
                                // The prekey manager gets its dependencies from its own
                                // getInstance calls, separate from the cert manager fetched above.
                                VNameCertPreKeyManager.instance = new VNameCertPreKeyManager(vNameCertManager1, businessCriticalDataStore);   
                            }
                        }
                    }
                    VNameCertPreKeyManager vNameCertPreKeyManager = VNameCertPreKeyManager.instance;
                    // Fetched again for this manager's own field, separately from the one handed
                    // to the prekey manager.
                    BusinessCriticalDataStore businessCriticalDataStore = BusinessCriticalDataStore.getInstance();
                    
                    RegistrationVNameCertManager.instance = new RegistrationVNameCertManager(vNameCertManager, waSharedPreferences, smbCriticalDataStore, vNameCertPreKeyManager, businessCriticalDataStore);
                }
            }
        }
        return RegistrationVNameCertManager.instance;
    }
}
