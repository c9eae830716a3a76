/*
 * Task that looks up the participants stored under the given list key and notifies the member
 * observer of each member's id.
 */
package app.message;

import java.util.Iterator;

public final class NotifyItemsRunnable implements Runnable {
    public final ListKey key;
    public final MemberSync host;

    public NotifyItemsRunnable(MemberSync memberSync, ListKey listKey) {
        this.host = memberSync;
        this.key = listKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The participants are fetched when the task runs, not when it is created; an empty list
        // notifies nothing.
        Iterator it = this.host.participantStore.getParticipants(this.key).getMembers().iterator();
        while (it.hasNext()) {
            this.host.memberObserver.notifyChanged(((GroupMember) it.next()).jid);
        }
    }
}
