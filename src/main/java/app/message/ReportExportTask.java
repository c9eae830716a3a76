/*
 * Keeps the six collaborators it is built with: app context info, sender, crash logs, profile
 * manager, task runner and flags. Each is set once in the constructor and stays final. Apart from
 * holding them, the class has no behavior of its own.
 */
package app.message;

/**
 * The app's report export task, made by the component graph from the objects that it is given.
 */
public class ReportExportTask {
    public final AppContextInfo appContextInfo;
    public final MessageSender messageSender;
    public final CrashLogs crashLogs;
    public final ProfileManager profileManager;
    public final TaskRunner taskRunner;
    public final DefaultFlags defaultFlags;

    public ReportExportTask(AppContextInfo appContextInfo, MessageSender messageSender, CrashLogs crashLogs, ProfileManager profileManager, TaskRunner taskRunner, DefaultFlags defaultFlags) {
        this.appContextInfo = appContextInfo;
        this.messageSender = messageSender;
        this.crashLogs = crashLogs;
        this.profileManager = profileManager;
        this.taskRunner = taskRunner;
        this.defaultFlags = defaultFlags;
    }
}
