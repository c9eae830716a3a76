package app.message;

/**
 * Immutable pair of ad flags.
 */
public class LinkedAdState {
    public final boolean hasActiveLinkedAd;
    public final boolean hasCreatedAdInFb;

    /**
     * hasCreatedAdInFb comes first here, the reverse of the field declaration order.
     */
    public LinkedAdState(final boolean hasCreatedAdInFb, final boolean hasActiveLinkedAd) {
        this.hasCreatedAdInFb = hasCreatedAdInFb;
        this.hasActiveLinkedAd = hasActiveLinkedAd;
    }
}
