/*
 * Holds a fixed list of contact search results and copies the ones that pass a filter into a
 * caller's list.
 */
package app.message;

import java.util.List;

/**
 * The invite picker's contacts, one result per address-book name.
 */
public class InviteContactList {
    public final List<ContactSearchResult> results;

    public InviteContactList(List<ContactSearchResult> results) {
        this.results = results;
    }

    /**
     * Adds to out the results with at least minNumbers numbers; registered ones only with
     * withRegistered, and ones without a name only with withUnnamed.
     */
    public void collect(List out, int minNumbers, boolean withRegistered, boolean withUnnamed) {
        for (ContactSearchResult result : results) {
            // For example, with minNumbers 2, withRegistered false and withUnnamed true, a result
            // with two entries is kept only if its contact is not registered. Kept results are
            // appended in their original order, after anything already in out.
            if (result.entries.size() >= minNumbers && (withRegistered || !result.getContact().registered)
                    && (withUnnamed || result.name != null)) {
                out.add(result);
            }
        }
    }
}
