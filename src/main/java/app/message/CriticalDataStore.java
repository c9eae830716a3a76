/*
 * Abstract access to the certificate id; getInstance always returns SmbCriticalDataStoreImpl's
 * instance, so callers never choose an implementation.
 */
package app.message;

/**
 * Keeps the business's signed verified-name certificate id where a data wipe can't lose it.
 */
public abstract class CriticalDataStore {

    public static CriticalDataStore getInstance() {
        return SmbCriticalDataStoreImpl.getInstance();
    }

    public abstract String getBizSignedVNameCertId();

    public abstract void migrateBizVNameCertId();

    public abstract void setBizSignedVNameCertId(String id);
}
