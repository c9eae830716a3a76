/*
 * Bundles the app context, message formatter and migration store that a migration run needs, all
 * fixed at construction.
 */
package app.message;

/**
 * The app's migration task, made by the component graph from the objects that it is given.
 */
public class MigrationTask {
    public final AppContext appContext;
    public final MessageFormatter messageFormatter;
    public final MigrationStore migrationStore;

    /**
     * Stores the references as given; none is checked for null here.
     */
    public MigrationTask(AppContext appContext, MessageFormatter messageFormatter, MigrationStore migrationStore) {
        this.appContext = appContext;
        this.messageFormatter = messageFormatter;
        this.migrationStore = migrationStore;
    }
}
