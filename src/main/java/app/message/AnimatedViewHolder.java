/*
 * An abstract catalog row base that only passes its item view up to CatalogViewHolder.
 */
package app.message;

import android.view.View;

/**
 * A catalog row that animates in; its animation stops when the row is released.
 */
public abstract class AnimatedViewHolder extends CatalogViewHolder {
    public AnimatedViewHolder(View itemView) {
        super(itemView);
    }
}
