/*
 * Static accessors only: each getter forwards to that class's getInstance, so repeated calls
 * return whatever that class shares.
 */
package app.message;

/**
 * The app's business clients, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BusinessClients {

    public static BlockReasonFetcher getBlockReasonFetcher() {
        return BlockReasonFetcher.getInstance();
    }

    public static DirectoryClient getDirectoryClient() {
        return DirectoryClient.getInstance();
    }
}
