/*
 * Holds the profile manager, the clock and the directory api it is built with; the fields are
 * final and are set only in the constructor.
 */
package app.message;

/**
 * The app's directory location helper, made by the component graph from the objects that it is
 * given.
 */
public class DirectoryLocationHelper {
    public final ProfileManager profileManager;
    public final ClockProvider clockProvider;
    public final DirectoryApi directoryApi;

    public DirectoryLocationHelper(ProfileManager profileManager, ClockProvider clockProvider, DirectoryApi directoryApi) {
        this.profileManager = profileManager;
        this.clockProvider = clockProvider;
        this.directoryApi = directoryApi;
    }
}
