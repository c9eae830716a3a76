/*
 * Extends GregorianCalendar with a mutable count of the section's items.
 */
package app.message;

import java.util.GregorianCalendar;

/**
 * A gallery section: the month or day its items fall in, and how many items it holds.
 */
public class SectionInfo extends GregorianCalendar {
    public int count;
}
