/*
 * Holds the abProps and messageClient that LinkedAccountsRequestManager passes into each fetch
 * request it builds.
 */
package app.message;

public class LinkedAccountsRequestFactory {
    public final AbProps abProps;
    public final MessageClient messageClient;

    public LinkedAccountsRequestFactory(final AbProps abProps, final MessageClient messageClient) {
        this.abProps = abProps;
        this.messageClient = messageClient;
    }
}
