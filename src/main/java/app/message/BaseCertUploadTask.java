package app.message;

/**
 * Base of the holders of a certificate upload.
 */
public abstract class BaseCertUploadTask {
}
