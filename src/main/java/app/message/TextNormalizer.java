/*
 * Lowercases with the given locale, decomposes to NFD and drops combining marks, then turns each
 * run of non-letters and non-digits into one space and trims; "Crème-Brûlée!" becomes "creme
 * brulee".
 */
package app.message;

import java.text.Normalizer;

/**
 * Makes text comparable word by word: lower case in the app's language, accents dropped, anything
 * but letters and digits turned into spaces.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** The mode names the normalization; 1 is the one for matching words. */
    public static String normalize(long mode, String text, WhatsAppLocale locale) {
        String lower = text.toLowerCase(locale.getLocale());
        String plain = Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return plain.replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }
}
