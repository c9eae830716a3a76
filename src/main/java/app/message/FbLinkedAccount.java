/*
 * Value object for the linked page: every field is final, and a change of sync state makes a new
 * instance. FbLinkedAccountStore writes these fields to preferences and rebuilds them.
 */
package app.message;

/**
 * The linked social page of the business: its id and name, its profile sync state ("import" while
 * the profile is imported from it), its page button state and picture, and its click-to-chat ad
 * flags.
 */
public final class FbLinkedAccount {
    public final String pageId;
    public final String displayName;
    public final String status;
    public final String linkState;
    public final String pageButtonState;
    public final String picurLink;
    public final byte[] picurBytes;
    public final LinkedAdState adState;

    public FbLinkedAccount(String pageId, String displayName, String status, String pageButtonState, String picurLink, byte[] picurBytes, LinkedAdState adState) {
        this.pageId = pageId;
        this.displayName = displayName;
        this.status = status;
        // linkState always holds the same string as status, so withStatus changes both.
        this.linkState = status;
        this.pageButtonState = pageButtonState;
        this.picurLink = picurLink;
        this.picurBytes = picurBytes;
        this.adState = adState;
    }

    /** A copy of the account with another sync state. */
    public static FbLinkedAccount withStatus(FbLinkedAccount account, String status) {
        // Only the status changes; the picture byte array is the same array as in the old account,
        // not a copy.
        return new FbLinkedAccount(account.pageId, account.displayName, status, account.pageButtonState, account.picurLink, account.picurBytes, account.adState);
    }
}
