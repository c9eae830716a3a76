/*
 * Keeps the six collaborators it is built with: sender, crash logs, profile manager, task runner,
 * message formatter and flags. Each is set once in the constructor and stays final. Apart from
 * holding them, the class has no behavior of its own.
 */
package app.message;

/**
 * The app's report download task, made by the component graph from the objects that it is given.
 */
public class ReportDownloadTask {
    public final MessageSender messageSender;
    public final CrashLogs crashLogs;
    public final ProfileManager profileManager;
    public final TaskRunner taskRunner;
    public final MessageFormatter messageFormatter;
    public final DefaultFlags defaultFlags;

    public ReportDownloadTask(MessageSender messageSender, CrashLogs crashLogs, ProfileManager profileManager, TaskRunner taskRunner, MessageFormatter messageFormatter, DefaultFlags defaultFlags) {
        this.messageSender = messageSender;
        this.crashLogs = crashLogs;
        this.profileManager = profileManager;
        this.taskRunner = taskRunner;
        this.messageFormatter = messageFormatter;
        this.defaultFlags = defaultFlags;
    }
}
