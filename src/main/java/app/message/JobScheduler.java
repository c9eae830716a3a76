/*
 * Static factories that each build a new JobScheduler for general, backup, transcode and
 * experiment use. Nothing is cached, so every call gives a distinct object.
 */
package app.message;

/**
 * The app's job scheduler, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class JobScheduler {

    public static JobScheduler create() {
        return new JobScheduler();
    }

    public static JobScheduler createBackup() {
        return new JobScheduler();
    }

    public static JobScheduler createTranscode() {
        return new JobScheduler();
    }

    public static JobScheduler createExperiment() {
        return new JobScheduler();
    }

    /**
     * Unlike the factories, this returns the shared per-process JobQueue rather than anything new.
     */
    public static JobQueue getJobQueue() {
        return JobQueue.getInstance();
    }
}
