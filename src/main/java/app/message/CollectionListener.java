/*
 * Callback that receives the collection of changed items when messages change.
 */
package app.message;

import java.util.Collection;

public interface CollectionListener {
    public void onMessagesChanged(Collection changed);
}
