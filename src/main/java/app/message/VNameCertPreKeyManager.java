/*
 * Asks RegistrationVNameCertManager for the certificate due for upload and, if there is one, sends
 * it as a verified_name child of an encrypt set iq through MessageClient, then waits for the
 * listener to complete the future. Only after the server accepts does it store the certificate's
 * serial in BusinessCriticalDataStore.
 */
package app.message;

import com.whatsapp.util.Log;

import java.util.concurrent.ExecutionException;

/**
 * Keeps the server's copy of the business's certificate, sent with the prekeys, up to date.
 */
public class VNameCertPreKeyManager {
    public static volatile VNameCertPreKeyManager instance;

    public final VNameCertManager vNameCertManager;
    public final BusinessCriticalDataStore businessCriticalDataStore;

    public VNameCertPreKeyManager(VNameCertManager vNameCertManager, BusinessCriticalDataStore businessCriticalDataStore) {
        this.vNameCertManager = vNameCertManager;
        this.businessCriticalDataStore = businessCriticalDataStore;
    }

    /** Sends the current certificate with the prekeys when the server's is another; waits for the answer. */
    public void checkPreKeys() throws InterruptedException, ExecutionException {
        VNameCert cert = RegistrationVNameCertManager.getInstance().getCurrentCertForPrekeysUpload(null);
        // Nothing due means no request is sent and the stored id stays as it is.
        if (cert == null) {
            return;
        }
        ResultFuture done = new ResultFuture();
        MessageClient client = MessageClient.getInstance();
        // The same id goes into the iq's id attribute and to sendIq, so both must come from this
        // one call.
        String id = client.newIqId();
        IqNodeValue[] iq = {new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("type", "set", null, (byte) 0),
                new IqNodeValue("xmlns", "encrypt", null, (byte) 0)};
        client.sendIq(0, id, new IqNode("iq", iq, new IqNode("verified_name", null, null, cert.data)), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                done.complete(node);
            }

            @Override
            public void onError(String iqId, IqNode node) {
                // A refusal or a delivery failure fails the future, so done.get() throws
                // ExecutionException to the caller and no serial is stored.
                done.completeExceptionally(new IllegalStateException("prekeys upload refused"));
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                done.completeExceptionally(new IllegalStateException("prekeys upload not answered"));
            }
        }, 32000L);
        done.get();
        try {
            // The serial is read back from the uploaded bytes, so the stored decimal id names the
            // very certificate the server took.
            this.businessCriticalDataStore.setVNameCertId(String.valueOf(VNameCertDetails.parse(cert.data).serial));
        } catch (ProtoParseException e) {
            // Only logged: the upload already succeeded, but the previously stored id is left in
            // place.
            Log.e("VNameCertPreKeyManager/checkPreKeys failed to parse cert serial");
        }
    }
}
