/*
 * Lets shared views ask whether one message is selected, and fetch the selection as a raw, untyped
 * list.
 */
package app.message;

import java.util.List;

/**
 * A screen where messages can be selected; getSelectedItems gives the terms to highlight.
 */
public interface SelectionHost {
    boolean isSelected(ChatMessage message);

    List getSelectedItems();
}
