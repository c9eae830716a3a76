/*
 * An immutable record of a row's holder and its start and end coordinates, from which a move can
 * take its x and y distances.
 */
package app.message;

/**
 * A row to animate from one position to another.
 */
public class ChangeInfo {
    public final ItemHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public ChangeInfo(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
