/*
 * Collects every URLSpan in the whole text, from 0 to its length, into a new ArrayList that the
 * caller owns and may change.
 */
package app.message;

import android.text.Spannable;
import android.text.style.URLSpan;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads the spans of a text.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The text's links, in order; empty when it has none. */
    public static AbstractCollection getUrlSpans(Spannable spannable) {
        return new ArrayList(Arrays.asList(spannable.getSpans(0, spannable.length(), URLSpan.class)));
    }
}
