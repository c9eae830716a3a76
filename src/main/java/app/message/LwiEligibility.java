/*
 * Combines the caller's catalog flag with one AbProps switch into a single yes or no.
 */
package app.message;

/**
 * Whether the business may advertise its catalog: only with a catalog, and with the ads switch on.
 */
public class LwiEligibility {
    public final AbProps abProps;

    public LwiEligibility(AbProps abProps) {
        this.abProps = abProps;
    }

    public boolean isEligible(boolean hasCatalog) {
        // The check short-circuits, so AbProps is not consulted when there is no catalog.
        return hasCatalog && this.abProps.isEnabled(1214);
    }
}
