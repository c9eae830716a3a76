package app.message;

/**
 * Hears how a save of a collection ended: a failure's code goes to the edit state's error bus.
 */
public class CollectionListener2 {
    public final CollectionEditState state;

    public CollectionListener2(CollectionEditState state) {
        this.state = state;
    }

    public void onResult(int code) {
        this.state.errorBus.post(new EditCollectionResult(code));
    }
}
