/*
 * Builder for Info messages, seeded with Info.DEFAULT_INSTANCE through the Builder constructor.
 */
package app.message;

/**
 * Builder that starts from the Info default instance.
 */
public final class InfoBuilder extends Builder {
    public InfoBuilder() {
        super(Info.DEFAULT_INSTANCE);
    }
}
