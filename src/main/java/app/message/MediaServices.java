/*
 * Bundles the GIF search provider and the GIF data store into one object whose final fields only
 * its constructor sets.
 */
package app.message;

/**
 * What the GIF pages need of the media code: the GIF search service and the store of sent and
 * starred GIFs.
 */
public class MediaServices {
    public final GifProvider gifProvider;
    public final GifDataStore gifDataStore;

    public MediaServices(GifProvider gifProvider, GifDataStore gifDataStore) {
        this.gifProvider = gifProvider;
        this.gifDataStore = gifDataStore;
    }
}
