/*
 * An immutable holder built by IgLinkedAccountStore.load. The handle is always set there, while
 * the name, the picture address and the decoded picture bytes may each be null.
 */
package app.message;

/**
 * The linked professional photo-sharing profile: its name, handle and picture.
 */
public final class IgLinkedAccount {
    public final String displayName;
    public final String handle;
    public final String thumbnailUrl;
    public final byte[] thumbnailBytes;

    public IgLinkedAccount(String displayName, String handle, String thumbnailUrl, byte[] thumbnailBytes) {
        this.displayName = displayName;
        this.handle = handle;
        this.thumbnailUrl = thumbnailUrl;
        this.thumbnailBytes = thumbnailBytes;
    }
}
