package app.message;

/**
 * The encryption details an end-to-end message is sent under.
 */
public final class EncryptionInfo {
}
