/*
 * Task that asks the chat state manager to refresh the owner's current chat, with the flag set to
 * true.
 */
package app.message;

public final class UpdateRunnable implements Runnable {
    public final MenuController owner;

    public UpdateRunnable(MenuController menuController) {
        this.owner = menuController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.chatStateManager.refresh(this.owner.chatJid, true);
    }
}
