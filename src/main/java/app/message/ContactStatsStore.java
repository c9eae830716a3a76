/*
 * Collects saved stats records in memory, appending each one to the public list, so the list's
 * order is the order of the save calls.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the contact picker's stats records in the order they were saved.
 */
public final class ContactStatsStore {
    public final List<ContactStatsRecord> records = new ArrayList<>();

    public void save(ContactStatsRecord record, Object samplingRate, boolean forced) {
        records.add(record);
    }
}
