/*
 * Handles a VNameCert during registration: it creates one, decides whether the current cert still
 * needs uploading with prekeys, and records or clears its serial in the critical data stores.
 * Every method casts this to RegistrationVNameCertManager and works on its fields, so any other
 * concrete subclass would throw ClassCastException. generateVNameCert parks a cert in the
 * vNameCert field, and setVNameCertSetInRegistration later saves that cert's serial and empties
 * the field, so the two run in that order.
 */
package app.message;

import com.whatsapp.util.Log;

public abstract class BaseVNameCertManager {

    public VNameCert generateVNameCert() {
        RegistrationVNameCertManager registrationManager = (RegistrationVNameCertManager) this;
        String emptyName = "";
        // Builds the cert with an empty name, no identity keys and the final flag true, then keeps
        // it on the subclass until setVNameCertSetInRegistration uses it.
        registrationManager.vNameCert = registrationManager.vNameCertManager.createCert(emptyName, null, true);
        return registrationManager.vNameCert;
    }

    public VNameCert getCurrentCertForPrekeysUpload(IdentityKeys identityKeyPair) {
        VNameCertPreKeyManager vNameCertPreKeyManager = ((RegistrationVNameCertManager) this).vNameCertPreKeyManager;
        VNameCertManager vNameCertManager = vNameCertPreKeyManager.vNameCertManager;
        String name;
        // The configured name is used only when the flags report ready or on a first run.
        // Otherwise the cert is built with an empty name.
        if (vNameCertManager.vNameCertFlags.isReady() || vNameCertManager.isFirstRun) {
            name = vNameCertManager.nameSource.getName();
        } else {
            name = "";
        }
        boolean shouldFallbackDefaultAfterGroupSetName = false;
        VNameCert vNameCert = vNameCertManager.createCert(name, identityKeyPair, shouldFallbackDefaultAfterGroupSetName);
        if (vNameCert != null) {
            String serial = null;
            try {
                // If parsing fails serial stays null, which never equals a stored id, so the cert is
                // still returned for upload.
                serial = String.valueOf(VNameCertDetails.parse(vNameCert.data).serial);
            } catch (ProtoParseException unused) {
                Log.e("MyVNameCertPrekeyManager/getCurrentCertForPrekeysUpload failed to parse cert serial");
            }
            BusinessCriticalDataStore criticalDataStore = vNameCertPreKeyManager.businessCriticalDataStore;
            // Blocks until the stored critical data is loaded so the cert id is not read too early.
            criticalDataStore.waitForData();
            // the stored cert was already uploaded when its id matches this cert's serial
            if (criticalDataStore.criticalData.vNameCertId == null || !criticalDataStore.criticalData.vNameCertId.equals(serial)) {
                return vNameCert;
            }
        }
        // Also reached when createCert returns null, so null means either no cert or nothing new
        // to upload.
        return null;
    }

    public void clearBizVNameCertInfo() {
        RegistrationVNameCertManager registrationManager = (RegistrationVNameCertManager) this;
        Log.i("registrationmanager/clearBizVNameCertInfo");
        Log.i("registrationmanager/deleteunsignedbizvnamecert");
        registrationManager.smbCriticalDataStore.setBizSignedVNameCertId(null);
    }

    public void setVNameCertSetInRegistration() {
        RegistrationVNameCertManager registrationManager = (RegistrationVNameCertManager) this;
        VNameCert vNameCert = registrationManager.vNameCert;
        if (vNameCert != null) {
            try {
                // Stores the serial as decimal text, the same String.valueOf form that
                // getCurrentCertForPrekeysUpload compares against.
                String serial = String.valueOf(VNameCertDetails.parse(vNameCert.data).serial);
                registrationManager.businessCriticalDataStore.setVNameCertId(serial);
            } catch (ProtoParseException unused) {
                Log.e("SmbRegistrationManagerImpl/setVNameCertSetInRegistration failed to parse cert serial");
            }
            // Cleared even when parsing failed, so a second call does nothing and the serial of an
            // unparseable cert is never stored.
            registrationManager.vNameCert = null;
        }
    }
}
