/*
 * Passes the fixed value 9 to DisplayItem and carries no data of its own.
 */
package app.message;

/**
 * The empty row that ends the own catalog list.
 */
public class TrailingDisplayItem extends DisplayItem {
    public TrailingDisplayItem() {
        super(9);
    }
}
