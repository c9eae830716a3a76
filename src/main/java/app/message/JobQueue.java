/*
 * Builds one job queue per process on first use; enqueue appends jobs to a list in the order they
 * arrive.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's job queue, one per process: the jobs enqueued, in order, for the connection to run.
 */
public class JobQueue {
    public static volatile JobQueue instance;

    public static JobQueue getInstance() {
        // Double-checked locking on a volatile field creates the queue once, even when threads
        // race on the first call.
        if (instance == null) {
            synchronized (JobQueue.class) {
                if (instance == null) {
                    instance = new JobQueue();
                }
            }
        }
        return instance;
    }

    public final List<Object> jobs = new ArrayList<>();

    /**
     * Locking on the instance keeps concurrent enqueues in a single order and stops them from
     * corrupting the ArrayList.
     */
    public synchronized void enqueue(Object job) {
        jobs.add(job);
    }
}
