package app.message;

/**
 * What the invite contact picker's stats are written with.
 */
public final class ContactStatsContext {
    public final ContactStatsStore statsStore;

    public ContactStatsContext(ContactStatsStore statsStore) {
        this.statsStore = statsStore;
    }
}
