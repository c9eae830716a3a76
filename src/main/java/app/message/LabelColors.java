/*
 * A fixed table of colour ints, indexed by colour id.
 */
package app.message;

/**
 * The colours that a label can have, by colour id.
 */
public final class LabelColors {
    /**
     * There are eight entries, so valid ids are 0 to 7; a larger id throws
     * ArrayIndexOutOfBoundsException on lookup.
     */
    public static final int[] COLORS = {0xFF4CAF50, 0xFF2196F3, 0xFFFF9800, 0xFFE91E63, 0xFF9C27B0, 0xFF009688,
            0xFFFFC107, 0xFF795548};

    private LabelColors() {
    }
}
