/*
 * Callback contract that delivers three chat lists once a chat load completes.
 */
package app.message;

import java.util.List;

public interface ChatsLoadCallback {
    void onResult(List archived, List pinnedNonArchivedRegular, List pinnedArchivedRegular);
}
