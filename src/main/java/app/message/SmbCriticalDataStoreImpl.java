/*
 * A CriticalDataStore that keeps the business signed cert id in a BusinessCriticalDataStore,
 * copying it in once from shared preferences if that store has none. Reads wait for the business
 * store's data, and every read and write goes to that store. migrateBizVNameCertId sets
 * migrationFailed when neither place has an id. getBizSignedVNameCertId reads that flag to decide
 * whether a null id is worth a crash log, so migration is expected to run before reads.
 */
package app.message;

import com.whatsapp.util.Log;

public class SmbCriticalDataStoreImpl extends CriticalDataStore {
    static public volatile SmbCriticalDataStoreImpl instance;
    public final CrashLogs crashLogs;
    public final BusinessCriticalDataStore businessCriticalDataStore;
    public final WaSharedPreferences waSharedPreferences;
    public final RegistrationStateManager registrationStateManager;
    /**
     * Only migrateBizVNameCertId sets this flag, and nothing here resets it.
     */
    public boolean migrationFailed;

    public SmbCriticalDataStoreImpl(CrashLogs crashLogs, WaSharedPreferences waSharedPreferences, RegistrationStateManager registrationStateManager, BusinessCriticalDataStore businessCriticalDataStore) {
        this.crashLogs = crashLogs;
        this.waSharedPreferences = waSharedPreferences;
        this.registrationStateManager = registrationStateManager;
        this.businessCriticalDataStore = businessCriticalDataStore;
    }
    
    public static SmbCriticalDataStoreImpl getInstance() {
        if (SmbCriticalDataStoreImpl.instance == null) {
            synchronized (SmbCriticalDataStoreImpl.class) {
                if (SmbCriticalDataStoreImpl.instance == null) {
                    CrashLogs crashLogs = CrashLogs.INSTANCE;
                    WaSharedPreferences waSharedPreferences = WaSharedPreferences.getInstance();
                    RegistrationStateManager registrationStateManager = RegistrationStateManager.getInstance();
                    BusinessCriticalDataStore businessCriticalDataStore = BusinessCriticalDataStore.getInstance();
                    
                    instance = new SmbCriticalDataStoreImpl(crashLogs, waSharedPreferences, registrationStateManager, businessCriticalDataStore);
                }
            }
        }
        return instance;
    }

    @Override
    public String getBizSignedVNameCertId() {
        // Waits for stored data before reading the cert id.
        businessCriticalDataStore.waitForData();
        String certId = businessCriticalDataStore.criticalData.vNameCertId;
        LogUtils.logBoolean(LogUtils.formatMessage("SmbCriticalDataStoreImpl/getBizSignedVNameCertId null?"), certId == null);
        // A null id is reported only for a registered user whose migration did not fail. After a
        // failed migration the null is expected and is only logged above.
        if (certId == null && !migrationFailed && registrationStateManager.isRegistered()) {
            crashLogs.logMessage("SmbCriticalDataStoreImpl/Null cert id for successful migration", null, false);
        }
        return certId;
    }

    @Override
    public void migrateBizVNameCertId() {
        Log.i("SmbCriticalDataStoreImpl/Enabled");
        businessCriticalDataStore.waitForData();
        if (businessCriticalDataStore.criticalData.vNameCertId == null) {
            Log.i("SmbCriticalDataStoreImpl/Migration begin");
            // Falls back to the id kept in shared preferences under this key. The id is copied
            // into the business store but stays in the preferences.
            String string = waSharedPreferences.sharedPreferences.getString("registration_biz_certificate_id", null);
            if (string != null) {
                businessCriticalDataStore.setVNameCertId(string);
                return;
            }
            // Marks the failure so later null reads skip the crash log.
            this.migrationFailed = true;
            Log.e("SmbCriticalDataStoreImpl/Migrate failed. Already in bad state");
            return;
        }
        Log.i("SmbCriticalDataStoreImpl/Migration not needed");
    }

    @Override
    public void setBizSignedVNameCertId(final String id) {
        LogUtils.logWithValue("SmbCriticalDataStoreImpl/setBizSignedVNameCertId id=", id);
        // Passing null, as clearBizVNameCertInfo does, hands null straight to the business store.
        businessCriticalDataStore.setVNameCertId(id);
    }
}
