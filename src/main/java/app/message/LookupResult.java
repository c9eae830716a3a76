/*
 * An immutable pair of the matched jids, held as a raw list, and a name.
 */
package app.message;

import java.util.ArrayList;

/**
 * The jids a query matched, and the name of the contact they belong to.
 */
public class LookupResult {
    /**
     * final fixes only the reference; the list's contents can still change.
     */
    public final ArrayList matches;
    public final String name;

    public LookupResult(ArrayList matches, String name) {
        this.matches = matches;
        this.name = name;
    }
}
