/*
 * A plain holder whose fields are all boxed types, so a field that was never set stays null rather
 * than zero or false.
 */
package app.message;

/**
 * A stats record of the invite contact picker: the action taken and where from, the answer
 * flags of its number chooser, and the total and visible contact counts.
 */
public final class ContactStatsRecord {
    public Integer action;
    public Integer source;
    public Boolean wasAnswered;
    public Boolean wasRejected;
    public Long totalCount;
    public Long visibleCount;
}
