/*
 * Click handler that routes a click on a custom view to the owner's menu handling for one fixed
 * menu item, the one supplied at construction.
 */
package app.message;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuItem item;
    public final MenuController owner;

    public MenuItemClickListener(MenuController menuController, MenuItem menuItem) {
        this.owner = menuController;
        this.item = menuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.handleMenuItem(this.item);
    }
}
