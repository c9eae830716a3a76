/*
 * A request that carries an FbLinkedAccount and AbProps. It is built on RequestBase with the
 * message client and the fixed value 230.
 */
package app.message;

public class FbAccountFetchRequest extends RequestBase {
    public final FbLinkedAccount fbLinkedAccount;
    public final AbProps abProps;

    public FbAccountFetchRequest(final MessageClient messageClient, final AbProps abProps, final FbLinkedAccount fbLinkedAccount) {
        super(messageClient, 230);
        this.abProps = abProps;
        this.fbLinkedAccount = fbLinkedAccount;
    }
}
