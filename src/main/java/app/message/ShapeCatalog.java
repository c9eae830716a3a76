/*
 * Builds the editor's shape list from a fixed table, one creator per table row, in row order. Each
 * creator is an anonymous EmojiShapeCreator that holds the row's emojis and passes the first one
 * to its constructor.
 */
package app.message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The editor's own shapes (ring, arrow, star, heart, check), each found by its emojis.
 */
public final class ShapeCatalog {
    public static final String[][] SHAPES = {
            {"\u2B55", "\uD83D\uDD34"}, {"\u27A1\uFE0F", "\u2B06\uFE0F"}, {"\u2B50", "\uD83C\uDF1F"}, {"\u2764\uFE0F", "\uD83D\uDC96"}, {"\u2714\uFE0F", "\u2705"}};

    private ShapeCatalog() {
    }

    /** The shapes; withEmoji also gives the emojis that stand for them. */
    public static Collection<ShapeCreator> getShapeCreators(boolean withEmoji) {
        List<ShapeCreator> shapes = new ArrayList<>();
        for (String[] shape : SHAPES) {
            // With withEmoji false the array holds only the row's first entry, giving five
            // creators of one emoji each; with true it holds every entry. A row must never be
            // empty, or emojis[0] fails.
            EmojiDescriber[] emojis = new EmojiDescriber[withEmoji ? shape.length : 1];
            for (int i = 0; i < emojis.length; i++) {
                emojis[i] = new EmojiDescriber(shape[i]);
            }
            shapes.add(new EmojiShapeCreator(emojis[0]) {
                @Override
                public EmojiDescriber[] getEmojis() {
                    return emojis;
                }
            });
        }
        return shapes;
    }
}
