/*
 * Finds shape creators for a query: the dictionary store turns the query into emojis, and each
 * emoji is looked up in maps from emoji to ordered creator sets. The constructor fills two maps
 * from emoji categories and the shape catalog, and addStickerShapeCreators fills another under the
 * object lock. On each call, search also indexes recent stickers, then merges sticker and
 * non-sticker hits.
 */
package app.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class StickerShapeIndex implements ShapeSearchProvider {

    public static volatile StickerShapeIndex instance;

    // fields set by constructor
    public final EmojiLoader emojiLoader;
    public final DoodleConfig doodleConfig;
    public final RecentShapes recentShapes;
    public final EmojiDictionaryStore emoji_dictionary_store;
    // emoji to shape creators, filled from the emoji categories
    public final Map emojiShapeCreators;
    // emoji to shape creators, filled from the shape catalog
    public final Map emojiShapeCreatorsByQuery;
    /**
     * Searched second, right after recent stickers; starts empty.
     */
    public final Map extraShapeCreators;
    // emoji to shape creators, filled by addStickerShapeCreators
    public final Map stickerShapeCreators;

    public StickerShapeIndex(final EmojiLoader emojiLoader,
                             final DoodleConfig doodleConfig,
                             final RecentShapes recentShapes,
                             final EmojiDictionaryStore emoji_dictionary_store) {
        this.emojiLoader = emojiLoader;
        this.doodleConfig = doodleConfig;
        this.recentShapes = recentShapes;
        this.emoji_dictionary_store = emoji_dictionary_store;

        emojiShapeCreators = new HashMap();
        emojiShapeCreatorsByQuery = new HashMap();

        Collection allEmojiShapes =
                new ArrayList();

        EmojiCategory[] emojiCategoryArray = EmojiCategory.values();

        // Visits indices 0 through 7 only, so EmojiCategory needs at least eight constants and any
        // past the eighth are ignored; only the six listed categories contribute shapeData.
        int i = 0;
        do {
            EmojiCategory emojiCategory = emojiCategoryArray[i];
            if (emojiCategory == EmojiCategory.PEOPLE ||
                    emojiCategory == EmojiCategory.NATURE ||
                    emojiCategory == EmojiCategory.FOOD ||
                    emojiCategory == EmojiCategory.ACTIVITY ||
                    emojiCategory == EmojiCategory.SYMBOLS ||
                    emojiCategory == EmojiCategory.OBJECTS) {

                allEmojiShapes.addAll(Arrays.asList(emojiCategory.shapeData));
            }

            if (++i < 8)
                continue;
            else
                break;
        }
        while (true);


        Collection allShapes = ShapeCatalog.getShapeCreators(true);

        // A shape with several emojis lands in each of their buckets.
        for (Object allEmojiShape : allEmojiShapes) addShapeCreators((EmojiShapeCreator) allEmojiShape, emojiShapeCreators);

        for (Object shapeFromCatalog : allShapes)
            addShapeCreators((ShapeCreator) shapeFromCatalog, emojiShapeCreatorsByQuery);

        extraShapeCreators = new HashMap();
        stickerShapeCreators = new HashMap();
    }

    /**
     * The constructor does all the indexing, so the first call bears that cost.
     */
    public static StickerShapeIndex getInstance() {
        if (instance == null) {
            synchronized (StickerShapeIndex.class) {
                if (instance == null) {
                    EmojiLoader emojiLoader = EmojiLoader.getInstance();
                    DoodleConfig doodleConfig = DoodleConfig.getInstance();
                    RecentShapes recentShapes = RecentShapes.getInstance();
                    EmojiDictionaryStore emoji_dictionary_store = EmojiDictionaryStore.getInstance();
                    instance = new StickerShapeIndex(emojiLoader, doodleConfig, recentShapes, emoji_dictionary_store);
                }
            }
        }
        return instance;
    }

    // Registers the shape creator under each of its emojis.
    public static void addShapeCreators(ShapeCreator shapeCreator, Map shapeCreatorsContainer) {
        // Example: C with emojis A and B gives {A=[C], B=[C]}; then D with A gives {A=[C, D],
        // B=[C]}. LinkedHashSet buckets keep insertion order and hold a creator once.
        for (EmojiDescriber emojiDescriber : shapeCreator.getEmojis()) {
            Collection emojiDescriberShapes = (Collection) shapeCreatorsContainer.get(emojiDescriber);

            if (emojiDescriberShapes == null) {
                emojiDescriberShapes = new LinkedHashSet();
                shapeCreatorsContainer.put(emojiDescriber, emojiDescriberShapes);
            }
            emojiDescriberShapes.add(shapeCreator);
        }
    }

    /**
     * Locks this, as search does while reading the maps, so a search never reads
     * stickerShapeCreators mid-update.
     */
    public synchronized void addStickerShapeCreators(Collection stickerShapes) {
        for (Object stickerShapeCreator : stickerShapes)
            addShapeCreators((ShapeCreator) stickerShapeCreator, stickerShapeCreators);
    }

    @Override
    public void clear() {
        // Clears only the dictionary store; the shape maps keep their entries.
        emoji_dictionary_store.clear();
    }

    @Override
    public Collection search(String query, int maxResults, boolean prioritizeEmoji, boolean exactMatch) {
        List emojis;
        Collection results ;
        Map tempStickers ;
        Collection sessionStickers ;
        Collection bufferedEmojis ;

        List searchSources ;

        DoodleConfig doodleConfig = this.doodleConfig;

        // Rebuilt per call from recent shapes: only StickerShapeCreator entries are indexed, but
        // every recent shape's emojis go to the dictionary search.
        tempStickers = new HashMap();
        List searchResultEmojis = new ArrayList();
        for (Object tempSticker : this.recentShapes.getShapes()) {
            ShapeCreator shapeCreator = (ShapeCreator) tempSticker;
            if (shapeCreator instanceof StickerShapeCreator) {
                addShapeCreators(shapeCreator, tempStickers);
            }
            searchResultEmojis.addAll(Arrays.asList(shapeCreator.getEmojis()));
        }

        // maxResults reaches only this call; the merge below does not trim, and one emoji can map
        // to several creators, so the result can exceed it.
        emojis = this.emoji_dictionary_store.search(query, maxResults, searchResultEmojis, new ArrayList(), exactMatch);

        results = new LinkedHashSet();
        sessionStickers = new LinkedHashSet();
        searchSources = new ArrayList(4);

        // Lookup order is recent stickers, extraShapeCreators, emoji categories (only without
        // emoji search), added stickers, then catalog; earlier sources place their creators first.
        searchSources.add(tempStickers);
        searchSources.add(this.extraShapeCreators);

        // Read once so the source list and the later EmojiSearchShapeCreator append agree even if
        // the config changes mid-search.
        boolean useEmojiSearch = doodleConfig.useEmojiSearch;
        if (!useEmojiSearch) {
            searchSources.add(this.emojiShapeCreators);
        }

        searchSources.add(this.stickerShapeCreators);
        searchSources.add(this.emojiShapeCreatorsByQuery);


        synchronized (this) {
            for (Object dictionaryResult : searchSources) {
                Map searchSource = (Map) dictionaryResult;

                // With emojis [X, Y], recent X=[S1] and added Y=[S2], X=[S1], sessionStickers
                // becomes [S1, S2]; the set drops the repeat S1.
                for (Object emoji : emojis) {

                    bufferedEmojis = (Collection) searchSource.get(emoji);
                    if (bufferedEmojis != null) {
                        for (Object stickerShape : bufferedEmojis) {
                            ShapeCreator shapeCreator = (ShapeCreator) stickerShape;
                            if (shapeCreator instanceof StickerShapeCreator) {
                                sessionStickers.add(shapeCreator);
                            } else {
                                results.add(shapeCreator);
                            }
                        }
                    }
                }
            }
        }
        // Appended after all map hits, one new creator per emoji in dictionary order.
        if (useEmojiSearch) {
            for (Object tempSticker : emojis) {
                results.add(new EmojiSearchShapeCreator((EmojiDescriber) tempSticker, this.emojiLoader, doodleConfig));
            }
        }

        // prioritizeEmoji true puts non-sticker results first, false puts stickers first; each
        // group keeps its order.
        Collection combined = new LinkedHashSet<>(prioritizeEmoji ? results : sessionStickers);
        combined.addAll(prioritizeEmoji ? sessionStickers : results);
        return combined;
    }

    @Override
    public void setFetched(boolean fetched) {
        emoji_dictionary_store.fetched = fetched;
    }

    @Override
    public int getCount() {
        // Counts come from the dictionary store, not the shape maps.
        return emoji_dictionary_store.getCount();
    }
}
