/*
 * Fills a stats record with two contact counts and saves it: a total from ContactCountHelper for
 * the context's primary and secondary ids, and the number of entries the picker's contact list
 * collects into a fresh list.
 */
package app.message;

import java.util.ArrayList;

public final class ChatMetricsRunnable implements Runnable {
    public final ContactStatsContext statsContext;
    public final ContactStatsRecord record;

    public ChatMetricsRunnable(ContactStatsContext contactStatsContext, ContactStatsRecord contactStatsRecord) {
        this.statsContext = contactStatsContext;
        this.record = contactStatsRecord;
    }

    @Override
    public final void run() {
        ContactStatsContext contactStatsContext = this.statsContext;
        ContactStatsRecord contactStatsRecord = this.record;
        Number count = ContactCountHelper.count(contactStatsContext.primaryId, contactStatsContext.secondaryId);
        // A null count leaves totalCount as it was, while visibleCount is still filled and the
        // record is still saved.
        if (count != null) {
            contactStatsRecord.totalCount = count.longValue();
        }
        ArrayList arrayList = new ArrayList();
        contactStatsContext.picker.contactList.collect(arrayList, 1, false, false);
        contactStatsRecord.visibleCount = (long) arrayList.size();
        // The save comes last, after both counts are set on the record.
        contactStatsContext.statsStore.save(contactStatsRecord, null, false);
    }
}
