/*
 * Static shortcuts to the process-wide BusinessToolsLogger and CatalogManager, each made on first
 * use.
 */
package app.message;

/**
 * The app's catalog providers, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class CatalogProviders {

    public static BusinessToolsLogger getBusinessToolsLogger() {
        return BusinessToolsLogger.getInstance();
    }

    public static CatalogManager getCatalogManager() {
        return CatalogManager.getInstance();
    }
}
