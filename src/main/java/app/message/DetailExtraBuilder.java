package app.message;

/**
 * Builder that starts from the DetailExtra default instance.
 */
public final class DetailExtraBuilder extends Builder {
    public DetailExtraBuilder() {
        super(DetailExtra.DEFAULT_INSTANCE);
    }
}
