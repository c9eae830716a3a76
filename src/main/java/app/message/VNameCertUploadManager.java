package app.message;

import com.whatsapp.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Uploads a new verified-name certificate for a business name and keeps its id once the server
 * takes it. Results: 0 taken, 3 failed (try later), 4 name not allowed, 5 name too long.
 */
public class VNameCertUploadManager {
    public final VNameCertManager vNameCertManager;
    public final CriticalDataStore criticalDataStore;
    public final RegistrationClient registrationClient;

    public VNameCertUploadManager(VNameCertManager vNameCertManager, CriticalDataStore criticalDataStore, RegistrationClient registrationClient) {
        this.vNameCertManager = vNameCertManager;
        this.criticalDataStore = criticalDataStore;
        this.registrationClient = registrationClient;
    }

    public int updateCert(String name) {
        VNameCert cert = this.vNameCertManager.createCert(name, null, false);
        ResultFuture answer = new ResultFuture();
        // The name's node carries the certificate's bytes, as the prekeys' upload sends them.
        this.registrationClient.send("verified_name", new String[]{"name", name}, null, cert.data, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                answer.complete(null);
            }

            @Override
            public void onError(String iqId, IqNode node) {
                answer.complete(RegistrationClient.errorText(node));
            }
        });
        try {
            Object error = answer.get(32000L, TimeUnit.MILLISECONDS);
            if ("too-long".equals(error)) {
                return 5;
            }
            if ("not-allowed".equals(error)) {
                return 4;
            }
            if (error != null) {
                return 3;
            }
            this.criticalDataStore.setBizSignedVNameCertId(String.valueOf(VNameCertDetails.parse(cert.data).serial));
            return 0;
        } catch (InterruptedException | ExecutionException | TimeoutException | ProtoParseException e) {
            Log.e("VNameCertUploadManager/updateCert", e);
            return 3;
        }
    }
}
