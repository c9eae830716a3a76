/*
 * Wraps the factory used to build the protocol for deleting collections.
 */
package app.message;

public class DeleteCollectionsRequest {
    public final DeleteCollectionsProtocolFactory deleteProtocolFactory;

    public DeleteCollectionsRequest(DeleteCollectionsProtocolFactory deleteProtocolFactory) {
        this.deleteProtocolFactory = deleteProtocolFactory;
    }
}
