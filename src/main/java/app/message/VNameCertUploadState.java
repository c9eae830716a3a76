/*
 * Wraps a VNameCertUploadManager passed in at construction, with a volatile static field that can
 * hold one shared instance.
 */
package app.message;

public class VNameCertUploadState extends BaseCertUploadTask {
    static public volatile  VNameCertUploadState instance;
    
    public final VNameCertUploadManager vNameCertUploadManager;

    public VNameCertUploadState(final VNameCertUploadManager vNameCertUploadManager) {
        this.vNameCertUploadManager = vNameCertUploadManager;
    }
}
