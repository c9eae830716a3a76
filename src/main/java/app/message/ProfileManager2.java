package app.message;

import com.app.privacy.PrivacySettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of jobs that send to the server (read receipts, forwards of the web session), kept in
 * the order they were added.
 */
public class ProfileManager2 {
    public static volatile ProfileManager2 instance;

    private final List jobs = new ArrayList();

    public static ProfileManager2 getInstance() {
        if (instance == null) {
            synchronized (ProfileManager2.class) {
                if (instance == null) {
                    instance = new ProfileManager2();
                    PrivacySettings.setWaJobConsumer(instance);
                }
            }
        }
        return instance;
    }

    public synchronized void addJob(Object job) {
        this.jobs.add(job);
    }
}
