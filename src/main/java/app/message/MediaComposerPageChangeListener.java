/*
 * Forwards page changes in the composer's pager to its activity by looking up the newly shown
 * adapter item, then asking the activity to refresh selection and control state; only completed
 * selections matter, so scroll callbacks do nothing.
 */
package app.message;

import androidx.viewpager.widget.ViewPager;

import com.whatsapp.mediacomposer.MediaComposerActivity;

public class MediaComposerPageChangeListener implements ViewPager.OnPageChangeListener {

  public final MediaComposerActivity activity;

  public MediaComposerPageChangeListener(final MediaComposerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(final int state) {
  }

  @Override
  public void onPageScrolled(final int position, final float positionOffset,
                             final int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(final int position) {
    // The position is turned into an adapter item before the two refresh calls, so they run after
    // the activity has seen the new item.
    activity.onItemSelected(activity.pagerAdapter.getItemAt(position));
    activity.updateSelectionState();
    activity.updateControlsState();
  }

}
