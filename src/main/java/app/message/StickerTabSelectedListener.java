/*
 * When a tab is selected, asks the sticker paginator for more results and moves the pager to that
 * tab.
 */
package app.message;

import com.whatsapp.picker.search.StickerSearchDialogFragment;

public class StickerTabSelectedListener implements TabSelectedListener {
    public final StickerSearchDialogFragment fragment;

    public StickerTabSelectedListener(StickerSearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(final Tab tab) {
        StickerSearchDialogFragment stickerSearchDialogFragment = this.fragment;
        stickerSearchDialogFragment.stickerPaginator.loadMore();
        // The pager follows the tab's own position, so tab and page indexes must line up.
        stickerSearchDialogFragment.viewPager.setCurrentItem(tab.position);
    }
}
