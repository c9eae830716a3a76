/*
 * Keeps the five collaborators it is built with: sender, crash logs, profile manager, task runner
 * and flags. Each is set once in the constructor and never changed afterwards, and the class has
 * no behavior of its own.
 */
package app.message;

/**
 * The app's report delete task, made by the component graph from the objects that it is given.
 */
public class ReportDeleteTask {
    public final MessageSender messageSender;
    public final CrashLogs crashLogs;
    public final ProfileManager profileManager;
    public final TaskRunner taskRunner;
    public final DefaultFlags defaultFlags;

    public ReportDeleteTask(MessageSender messageSender, CrashLogs crashLogs, ProfileManager profileManager, TaskRunner taskRunner, DefaultFlags defaultFlags) {
        this.messageSender = messageSender;
        this.crashLogs = crashLogs;
        this.profileManager = profileManager;
        this.taskRunner = taskRunner;
        this.defaultFlags = defaultFlags;
    }
}
