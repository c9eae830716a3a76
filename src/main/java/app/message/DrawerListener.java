package app.message;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Told as a drawer slides, opens, closes or changes state.
 */
public interface DrawerListener extends DrawerLayout.DrawerListener {
}
