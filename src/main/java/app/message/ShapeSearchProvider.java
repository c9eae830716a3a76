/*
 * A searchable set of shapes with a result limit and match flags, plus a fetched flag, a count and
 * a reset.
 */
package app.message;

import java.util.Collection;

/**
 * The media editor's search of shapes by emoji or word.
 */
public interface ShapeSearchProvider {
    void clear();

    Collection search(String query, int maxResults, boolean prioritizeEmoji, boolean exactMatch);

    void setFetched(boolean fetched);

    int getCount();
}
