/*
 * Keeps every page loaded so far and publishes a fresh copy of it on the state bus, so observers
 * never hold the list that keeps growing.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's stickers a page at a time; stickers carries all loaded so far.
 */
public class StickersLoader {
    public static final int PAGE_SIZE = 60;

    public final StickerStore stickerStore;
    public final List<Sticker> loaded = new ArrayList<>();
    public final StateBus stickers = new StateBus(new ArrayList<>());
    public boolean exhausted;

    public StickersLoader(StickerStore stickerStore) {
        this.stickerStore = stickerStore;
    }

    /** Loads the next page, if there is one, and hands on the whole list. */
    public void loadMore() {
        if (this.exhausted) {
            return;
        }
        List<Sticker> page = this.stickerStore.getStickers(this.loaded.size(), PAGE_SIZE);
        // A short page marks the end. With 60 per page, 130 stickers load as 60, 60 and 10, and
        // after the third call later calls return at once. When the total is an exact multiple of
        // 60, one extra empty page is fetched.
        this.exhausted = page.size() < PAGE_SIZE;
        this.loaded.addAll(page);
        this.stickers.setValue(new ArrayList<>(this.loaded));
    }
}
