/*
 * Wraps any code it is given in an EditCollectionResult and posts it on the edit state's errorBus.
 * No code is filtered here.
 */
package app.message;

/**
 * Hears how a save of a collection ended: a failure's code goes to the edit state's error bus.
 */
public class CollectionSaveListener {
    public final CollectionEditState state;

    public CollectionSaveListener(CollectionEditState state) {
        this.state = state;
    }

    public void onResult(int code) {
        this.state.errorBus.post(new EditCollectionResult(code));
    }
}
