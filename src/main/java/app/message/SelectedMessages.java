/*
 * LinkedHashMap keeps insertion order, so putting a row id that is already selected leaves its
 * place unchanged.
 */
package app.message;

import java.util.LinkedHashMap;

/**
 * The messages selected in a gallery, by row id, in the order they were picked.
 */
public class SelectedMessages extends LinkedHashMap<Long, ChatMessage> {
    /** Lets go of the selection once its action mode ends. */
    public void release() {
        clear();
    }
}
