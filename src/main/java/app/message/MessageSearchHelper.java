/*
 * An immutable pair of the message store and a locale, which MessageSearchManagerBase wraps in its
 * HelperProvider.
 */
package app.message;

/**
 * What a search over the messages reads: the message store and the language to compare words in.
 */
public class MessageSearchHelper {
    public final MessageStore messageStore;
    public final WhatsAppLocale whatsAppLocale;

    public MessageSearchHelper(MessageStore messageStore, WhatsAppLocale whatsAppLocale) {
        this.messageStore = messageStore;
        this.whatsAppLocale = whatsAppLocale;
    }
}
