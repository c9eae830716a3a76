/*
 * Footer row of a catalog list; its only state is the 2 it passes to DisplayItem.
 */
package app.message;

/**
 * The footer row of a catalog list.
 */
public class FooterDisplayItem extends DisplayItem {
    public FooterDisplayItem() {
        super(2);
    }
}
