/*
 * sync only posts a NotifyItemsRunnable, carrying this object and the key, to the UI handler. The
 * notification therefore runs later on that handler's thread, not inside the caller.
 */
package app.message;

/**
 * Tells the contact observers about each member of a group once its member list changed.
 */
public class MemberSync {
    public final GroupParticipantStore participantStore = GroupParticipantStore.getInstance();
    public final JidObservers memberObserver = JidObservers.INSTANCE;
    public final GlobalUi globalUi = GlobalUi.getInstance();

    public void sync(ListKey key) {
        globalUi.handler.post(new NotifyItemsRunnable(this, key));
    }
}
