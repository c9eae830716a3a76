/*
 * Lets a gallery add a batch of messages to its selection or remove one.
 */
package app.message;

import java.util.List;

/**
 * A gallery whose messages can be selected several at a time.
 */
public interface MultipleMediaSelection {
    void select(List messages);

    void deselect(List messages);
}
