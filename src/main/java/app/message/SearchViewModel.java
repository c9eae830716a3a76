/*
 * Keeps the message search's inputs in LiveData and fills results whenever search is called. The
 * query starts empty and the contact and type tokens start unset. The box starts active, with its
 * tokens shown.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.whatsapp.jid.UserJid;

import java.util.List;

/**
 * The message search's state: the typed text, the contact and message type tokens, whether the
 * search box is active and shows its tokens, and the results that these give.
 */
public class SearchViewModel extends ViewModel {
    public final MutableLiveData<String> query = new MutableLiveData<>("");
    public final MutableLiveData<UserJid> contact = new MutableLiveData<>();
    public final MutableLiveData<Integer> type = new MutableLiveData<>();
    public final MutableLiveData<Boolean> active = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> tokensVisible = new MutableLiveData<>(true);
    public final MutableLiveData<List<MessageBase>> results = new MutableLiveData<>();

    public void setActive(boolean active) {
        this.active.setValue(active);
    }

    /** Searches again with the current text and tokens. */
    public void search() {
        // A null contact passes null on; otherwise the UserJid's raw string is parsed into a Jid2
        // for MessageStore.
        UserJid jid = this.contact.getValue();
        // setValue must run on the main thread, so the MessageStore lookup runs there too, and
        // observers of results get the new list immediately.
        this.results.setValue(MessageStore.getInstance().searchRecords(this.query.getValue(),
                jid == null ? null : Jid2.fromString(jid.getRawString()), this.type.getValue()));
    }
}
