/*
 * The public constructor starts from DetailExtra's default instance; the package-private one lets
 * a payload type pass its own.
 */
package app.message;

/**
 * Builder that starts from the DetailExtra default instance, or that of a payload type made on it.
 */
public class DetailExtraBuilder extends Builder {
    public DetailExtraBuilder() {
        this(DetailExtra.DEFAULT_INSTANCE);
    }

    DetailExtraBuilder(DetailExtra defaultInstance) {
        super(defaultInstance);
    }
}
