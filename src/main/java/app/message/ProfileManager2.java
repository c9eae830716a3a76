/*
 * Routes each added job: a SendReadReceiptJob is sent at once as a receipt unless
 * PrivacySettings.BlueTi returns true for it; any other job is kept in jobs only while the web
 * session is active, and dropped otherwise. The instance registers itself with PrivacySettings
 * when first built.
 */
package app.message;

import com.app.privacy.PrivacySettings;
import com.whatsapp.jobqueue.job.SendReadReceiptJob;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of jobs that send to the server: it runs a read receipt as it is added (unless the
 * mod holds it back); the web session's jobs (forwards, labels) wait only while a web session is
 * active, in the order they were added.
 */
public class ProfileManager2 {
    public static volatile ProfileManager2 instance;
    private static final long TIMEOUT_MS = 20000;

    private final List jobs = new ArrayList();

    public static ProfileManager2 getInstance() {
        if (instance == null) {
            synchronized (ProfileManager2.class) {
                if (instance == null) {
                    instance = new ProfileManager2();
                    // Registered inside the lock right after creation, so PrivacySettings gets the
                    // same instance every caller receives.
                    PrivacySettings.setWaJobConsumer(instance);
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so jobs, a plain ArrayList, is never added to by two threads at once.
     */
    public synchronized void addJob(Object job) {
        if (job instanceof SendReadReceiptJob) {
            if (!PrivacySettings.BlueTi((SendReadReceiptJob) job)) {
                send((SendReadReceiptJob) job);
            }
        } else if (WebSendMethods.getInstance().sessionState.isActive()) {
            this.jobs.add(job);
        }
    }

    /** Sends the receipt of the job's messages: of its type, for its chat and participant, the first id and the list of all. */
    private static void send(SendReadReceiptJob job) {
        List<IqNode> items = new ArrayList<>();
        for (String id : job.messageIds) {
            // One item child per message id; for ids a and b the list holds two items, id=a and
            // id=b.
            items.add(new IqNode("item", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0)}, null, null));
        }
        List<IqNodeValue> attributes = new ArrayList<>();
        // The receipt's own id is the first message id, so messageIds must be non-empty or this
        // throws.
        attributes.add(new IqNodeValue("id", job.messageIds[0], null, (byte) 0));
        attributes.add(new IqNodeValue("to", job.jid, null, (byte) 0));
        attributes.add(new IqNodeValue("type", job.type, null, (byte) 0));
        if (job.participant != null) {
            attributes.add(new IqNodeValue("participant", job.participant, null, (byte) 0));
        }
        IqNode receipt = new IqNode("receipt", attributes.toArray(new IqNodeValue[0]), new IqNode("list", null, items.toArray(new IqNode[0]), null));
        MessageClient.getInstance().sendIq(0, job.messageIds[0], receipt, new CollectionEditListener() {
        }, TIMEOUT_MS);
    }
}
