/*
 * Each new builder wraps the one shared CellInfo default instance.
 */
package app.message;

/**
 * Builder that starts from the CellInfo default instance.
 */
public final class CellInfoBuilder extends Builder {
    public CellInfoBuilder() {
        super(CellInfo.DEFAULT_INSTANCE);
    }
}
