/*
 * Keeps a most-recent-first list of up to 24 shapes in one lazily made instance. The synchronized
 * methods guard the list against concurrent reads and adds.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * The shapes put on pictures last, newest first.
 */
public class RecentShapes {
    public static final int MAX = 24;
    public static volatile RecentShapes instance;

    public final List<ShapeCreator> shapes = new ArrayList<>();

    public static RecentShapes getInstance() {
        if (instance == null) {
            synchronized (RecentShapes.class) {
                if (instance == null) {
                    instance = new RecentShapes();
                }
            }
        }
        return instance;
    }

    public synchronized List<ShapeCreator> getShapes() {
        // A copy is returned so callers can iterate over it while another thread adds.
        return new ArrayList<>(this.shapes);
    }

    public synchronized void add(ShapeCreator shape) {
        // Removing first moves a shape that is already listed to the front instead of listing it
        // twice. Matching uses ShapeCreator.equals.
        this.shapes.remove(shape);
        this.shapes.add(0, shape);
        if (this.shapes.size() > MAX) {
            // An add can put at most one entry over the limit, so dropping index MAX, the oldest,
            // brings the size back to 24.
            this.shapes.remove(MAX);
        }
    }
}
