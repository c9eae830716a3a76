/*
 * Factory giving a new span object for each highlighted match.
 */
package app.message;

import android.text.style.CharacterStyle;

/**
 * Makes the span that marks a found term in a text.
 */
public interface TextHighlighter {
    CharacterStyle newSpan();
}
