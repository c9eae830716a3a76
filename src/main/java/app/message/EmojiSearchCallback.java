/*
 * Callback that receives the result of one emoji search.
 */
package app.message;

/**
 * Hears the emojis that a search found.
 */
public interface EmojiSearchCallback {
    void onEmojiSearchResult(EmojiSearchResult result);
}
