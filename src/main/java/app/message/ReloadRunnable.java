/*
 * Loads the contacts currently in the host's contact store into its adapter, then refreshes the
 * host's views, so the refresh sees the new list.
 */
package app.message;

public final class ReloadRunnable implements Runnable {
    public final ContactSelectionHost fragment;

    public ReloadRunnable(ContactSelectionHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ContactSelectionHost fragment = this.fragment;
        
        fragment.listAdapter.setContacts(fragment.contactStore.getContacts());
        fragment.updateViews();
    }
}
