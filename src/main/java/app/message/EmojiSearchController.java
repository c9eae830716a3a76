/*
 * Keeps two observable sticker lists: searchResults, filled from outside, and filteredResults, the
 * part of it whose emoji match the latest emoji search. onEmojiSearchResult stores the found emoji
 * as a set and then refilters. filterResults can also be called by itself to refilter after the
 * search results change. Both lists start empty.
 */
package app.message;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class EmojiSearchController extends ViewModel implements EmojiSearchCallback {
    /**
     * Emoji from the last onEmojiSearchResult. It is null until one arrives, and while it is null
     * filterResults publishes an empty list.
     */
    public HashSet emojiSet;
    public final EmojiSearchProvider emojiSearchProvider;

    public StateBus searchResults = new StateBus();

    public StateBus filteredResults = new StateBus();

    public EmojiSearchController(final EmojiSearchProvider emojiSearchProvider) {
        this.emojiSearchProvider = emojiSearchProvider;
        this.searchResults.setValue(new ArrayList<>(0));
        this.filteredResults.setValue(new ArrayList<>(0));
    }

    /**
     * Filter search results in memory based on the already-retrieved list of emoji to match against
     */
    public void filterResults() {
        List<Sticker> result;
        HashSet set = this.emojiSet;
        List<Sticker> searchResults = (List) this.searchResults.getValue();
        if (set == null) {
            result = new ArrayList<>(0);
        } else if (searchResults == null) {
            result = new ArrayList<>(0);
        } else {
            List<Sticker> matchedStickers = new ArrayList<Sticker>();
            // Example: sticker A with emoji [x, y], sticker B with [z] and set {y} gives [A]. A
            // sticker whose emoji info or emoji array is null is never kept.
            for (Sticker sticker : searchResults) {
                StickerEmojiInfo stickerEmojiInfo = sticker.emojiInfo;
                if (stickerEmojiInfo != null) {
                    EmojiDescriber[] emojiDescriberArr = stickerEmojiInfo.emojis;
                    // Match sticker if any known emoji match the emoji list for this sticker
                    if (emojiDescriberArr != null) {
                        for (EmojiDescriber emojiDescriber : emojiDescriberArr) {
                            if (set.contains(emojiDescriber)) {
                                matchedStickers.add(sticker);
                                // Stop at the first match so a sticker is added only once, even
                                // when several of its emoji are in the set.
                                break;
                            }
                        }
                    }
                }
            }
            result = matchedStickers;
        }
        this.filteredResults.setValue(result);
    }

    @Override
    public void onEmojiSearchResult(final EmojiSearchResult emojiSearchResult) {
        HashSet hashSet = new HashSet(emojiSearchResult.size());
        for (int i = 0; i < emojiSearchResult.size(); i++) {
            hashSet.add(emojiSearchResult.items.get(i));
        }
        this.emojiSet = hashSet;
        filterResults();
    }
}
