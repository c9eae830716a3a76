/*
 * Fixed paging state; when built by CollectionParser.parsePageMeta, ended is true exactly when
 * nextCursor is null.
 */
package app.message;

/**
 * Where paging through a business's collections stands: whether it has ended, and the cursor of
 * the next page.
 */
public class CollectionPageMeta {
    public final boolean ended;
    public final String nextCursor;

    public CollectionPageMeta(boolean ended, String nextCursor) {
        this.ended = ended;
        this.nextCursor = nextCursor;
    }
}
