/*
 * Reacts to a finished chat load in one of two ways. If a network is available, it launches the
 * chat-list intent. If not, it shows a network-required toast. Only the emptiness of the three
 * lists is used, and their contents are never read.
 */
package app.message;

import android.app.Activity;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.conversationslist.ConversationsFragment;

import java.util.List;

public final class ConversationsResultHandler implements ChatsLoadCallback {
    public final ConversationsFragment fragment;

    public ConversationsResultHandler(ConversationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final List archived, final List pinnedNonArchivedRegular, final List pinnedArchivedRegular) {

        final ConversationsFragment fragment = this.fragment;
        final Activity activity = fragment.getHostActivity();
        // A missing or finishing host activity means nothing should be launched or shown, so the
        // result is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        boolean hasChats = ChatListHelper.isNetworkAvailable(fragment.systemServices, fragment.networkConfig);
        if (hasChats || fragment.connectionState.isOnline()) {
            // The last argument is true only when all three lists are empty. For example, one
            // archived chat with no pinned chats gives false.
            fragment.launchActivity(ChatListIntents.createIntent(fragment.getHostActivity(), fragment.systemServices, fragment.networkConfig, archived.isEmpty() && pinnedNonArchivedRegular.isEmpty() && pinnedArchivedRegular.isEmpty()));
        } else {
            // Offline: tell the user a network connection is needed
            int messageId = DefaultFlags.isAirplaneModeOn(fragment.getHostActivity()) ? R.string.network_required_airplane_on : R.string.network_required;
            fragment.globalUi.showToast(messageId, Toast.LENGTH_SHORT);
        }
    }
}
