/*
 * Gets the sticker, a boxed origin code and the position of the tapped row.
 */
package app.message;

/**
 * Hears the sticker the user chose to send; origin tells where it was chosen.
 */
public interface StickerSelectionListener {
    void onStickerSelected(Sticker sticker, Integer origin, int position);
}
