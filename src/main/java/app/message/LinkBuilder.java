/*
 * Every LinkBuilder starts from the one shared Link default instance.
 */
package app.message;

/**
 * Builder that starts from the Link default instance.
 */
public final class LinkBuilder extends Builder {
    public LinkBuilder() {
        super(Link.DEFAULT_INSTANCE);
    }
}
