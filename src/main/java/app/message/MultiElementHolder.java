/*
 * Holds a payment message owner, one multi element and a message content in final fields that only
 * the constructor sets.
 */
package app.message;

public class MultiElementHolder {

    public final MultiElement multiElement;
    public final MessageContent messageContent;
    public final PaymentMessageOwner owner;

    public MultiElementHolder(final PaymentMessageOwner owner, final MultiElement multiElement, final MessageContent messageContent) {
        this.owner = owner;
        this.multiElement = multiElement;
        this.messageContent = messageContent;
    }
}
