/*
 * Both default builders only wrap the provider and the query text in a GifQuery, with trending as
 * a null query. Nothing is fetched until its loadMore runs.
 */
package app.message;

import java.util.List;

/**
 * The GIF search service: trending GIFs and those matching a query, a page at a time.
 */
public interface GifProvider {
    /** Up to count GIFs from the offset on, of the query, or trending ones when query is null. */
    List<Gif> fetch(String query, int offset, int count);

    default GifQuery search(String query, boolean safeSearch) {
        return new GifQuery(this, query);
    }

    default GifQuery getTrending() {
        return new GifQuery(this, null);
    }
}
