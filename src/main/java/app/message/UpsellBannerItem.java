/*
 * Holds the banner its row binds, and passes the fixed value 6 to DisplayItem.
 */
package app.message;

/**
 * The upsell banner row of the own catalog list.
 */
public class UpsellBannerItem extends DisplayItem {
    public final UpsellBanner banner;

    public UpsellBannerItem(UpsellBanner banner) {
        super(6);
        this.banner = banner;
    }
}
