/*
 * Immutable snapshot of linking state, holding a flag and an account for Fb and for Ig. The
 * constructor stores the values as given, and nothing ties either flag to whether its account is
 * null.
 */
package app.message;

public class LinkedAccountsState {
    public final boolean fbPageIsLinked;
    public final FbLinkedAccount fbLinkedAccount;
    public final boolean igProfileIsLinked;
    public final IgLinkedAccount igLinkedAccount;

    public LinkedAccountsState(final boolean fbPageIsLinked, final FbLinkedAccount fbLinkedAccount, final boolean igProfileIsLinked, final IgLinkedAccount igLinkedAccount) {
        this.fbPageIsLinked = fbPageIsLinked;
        this.fbLinkedAccount = fbLinkedAccount;
        this.igProfileIsLinked = igProfileIsLinked;
        this.igLinkedAccount = igLinkedAccount;
    }
}
