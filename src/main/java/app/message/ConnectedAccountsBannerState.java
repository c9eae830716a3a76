/*
 * Mutable display state for the connected-accounts banner, holding the item to show, a second item
 * field and two flags.
 */
package app.message;

public final class ConnectedAccountsBannerState {
    public ConnectedAccountsBannerItem facebookItem;
    public boolean hasShown;
    public boolean isVisible;
    public ConnectedAccountsBannerItem showBanner;

    /**
     * Starts visible and not yet shown; the first argument becomes showBanner and the second
     * becomes facebookItem.
     */
    public ConnectedAccountsBannerState(ConnectedAccountsBannerItem connectedAccountsBannerItem, ConnectedAccountsBannerItem connectedAccountsBannerItem2) {
        this.isVisible = true;
        this.showBanner = connectedAccountsBannerItem;
        this.facebookItem = connectedAccountsBannerItem2;
        this.hasShown = false;
    }
}
