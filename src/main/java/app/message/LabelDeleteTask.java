/*
 * Runnable that carries a label id and the checksum produced by the deletion, to be handed to the
 * web session's job queue through the sync manager's send methods.
 */
package app.message;

/**
 * The web client's part of deleting a label: queued for the web session with the label checksum
 * that the deletion made.
 */
public class LabelDeleteTask implements Runnable {
    public final WebLabelSyncManager manager;
    public final long labelId;
    public final String checksum;

    public LabelDeleteTask(WebLabelSyncManager manager, long labelId, String checksum) {
        this.manager = manager;
        this.labelId = labelId;
        this.checksum = checksum;
    }

    @Override
    public void run() {
        manager.webSendMethods.jobQueue.addJob(this);
    }
}
