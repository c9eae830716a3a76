package app.message;

import androidx.viewpager.widget.ViewPager;

/**
 * Hears a pager's page swipes.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
