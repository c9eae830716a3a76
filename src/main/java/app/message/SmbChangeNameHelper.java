/*
 * Gathers four collaborators that a business name change uses and holds them in final fields.
 * getInstance builds the one process-wide instance lazily under the class lock. It takes the
 * prekey manager from the registration certificate manager and the certificate uploader from the
 * shared VNameCertUploadState.
 */
package app.message;

/**
 * What a business name change needs: passive mode, the prekeys' certificate, the certificate
 * upload and the error log.
 */
public class SmbChangeNameHelper {
    public static volatile SmbChangeNameHelper instance;

    public final PassiveModeManager passiveModeManager;
    public final VNameCertPreKeyManager preKeyManager;
    public final VNameCertUploadManager certUpdater;
    public final CrashLogs crashLogger;

    public SmbChangeNameHelper(PassiveModeManager passiveModeManager, VNameCertPreKeyManager preKeyManager,
                               VNameCertUploadManager certUpdater, CrashLogs crashLogger) {
        this.passiveModeManager = passiveModeManager;
        this.preKeyManager = preKeyManager;
        this.certUpdater = certUpdater;
        this.crashLogger = crashLogger;
    }

    public static SmbChangeNameHelper getInstance() {
        if (instance == null) {
            synchronized (SmbChangeNameHelper.class) {
                if (instance == null) {
                    RegistrationVNameCertManager registrationManager = RegistrationVNameCertManager.getInstance();
                    // When no upload state exists yet, one is made here. Its upload manager is
                    // built from the certificate manager, the registration manager's critical data
                    // store and the registration client.
                    if (VNameCertUploadState.instance == null) {
                        VNameCertUploadState.instance = new VNameCertUploadState(new VNameCertUploadManager(
                                VNameCertManager.getInstance(), registrationManager.smbCriticalDataStore, RegistrationClient.getInstance()));
                    }
                    // The uploader is taken from VNameCertUploadState.instance rather than built
                    // anew, so this helper uses the same upload manager that the shared state
                    // carries.
                    instance = new SmbChangeNameHelper(PassiveModeManager.getInstance(), registrationManager.vNameCertPreKeyManager,
                            VNameCertUploadState.instance.vNameCertUploadManager, CrashLogs.INSTANCE);
                }
            }
        }
        return instance;
    }
}
