/*
 * Gives position-based access to a gallery's items, with refresh, close, a snapshot map and
 * registration of content observers for changes.
 */
package app.message;

import android.database.ContentObserver;

import java.util.HashMap;

/**
 * The items a gallery shows, by position.
 */
public interface MediaList {
    MediaItem getItem(int position);

    int getCount();

    boolean isEmpty();

    void close();

    void refresh();

    HashMap<Integer, Integer> getSnapshot();

    void registerContentObserver(ContentObserver observer);

    void unregisterContentObserver(ContentObserver observer);
}
