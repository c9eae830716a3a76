/*
 * Immutable record of one change animation: the outgoing and incoming holders, plus their start
 * and end coordinates.
 */
package app.message;

/**
 * A row whose old view is replaced by a new one, with the offset between their positions. Either
 * holder may be null.
 */
public class MoveInfo {
    public final ItemHolder oldHolder;
    public final ItemHolder newHolder;
    /**
     * Coordinates are kept as given; for fromX 10 and toX 40, the horizontal offset between the
     * positions is 30.
     */
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public MoveInfo(ItemHolder oldHolder, ItemHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
