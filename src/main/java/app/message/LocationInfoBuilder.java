/*
 * A builder seeded with LocationInfo.DEFAULT_INSTANCE, adding nothing beyond Builder.
 */
package app.message;

/**
 * Builder that starts from the LocationInfo default instance.
 */
public final class LocationInfoBuilder extends Builder {
    public LocationInfoBuilder() {
        super(LocationInfo.DEFAULT_INSTANCE);
    }
}
