/*
 * Immutable description of one connected-accounts banner: its logo, texts, action icon, thumbnail
 * URL and whether the account is already connected.
 */
package app.message;

import android.graphics.drawable.Drawable;

public final class ConnectedAccountsBannerItem {
    public final int actionIcon;
    public final String articleName;
    public final int bubbleLogo;
    public final int bubbleLogoTint;
    public final String description;
    public final String groupName;
    public final boolean isConnected;
    public final Drawable logo;
    public final String thumbnailUrl;
    public final String title;

    /**
     * The constructor takes bubbleLogoTint before bubbleLogo, which is the reverse of the field
     * order; both are int, so swapped arguments still compile.
     */
    public ConnectedAccountsBannerItem(Drawable logo, int bubbleLogoTint, int bubbleLogo, String title, String description, String groupName, String articleName, int actionIcon, boolean isConnected, String thumbnailUrl) {
        this.logo = logo;
        this.bubbleLogo = bubbleLogo;
        this.bubbleLogoTint = bubbleLogoTint;
        this.title = title;
        this.description = description;
        this.groupName = groupName;
        this.articleName = articleName;
        this.actionIcon = actionIcon;
        this.isConnected = isConnected;
        this.thumbnailUrl = thumbnailUrl;
    }
}
