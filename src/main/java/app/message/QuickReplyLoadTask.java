/*
 * Builds, off the main thread, the ordered list of quick replies for the chat picker and marks
 * which of them relate to the chat's recent messages. It gathers normalized words from up to three
 * recent messages, tests each quick reply's keywords against them and sorts the wrapped results.
 * The sorted configs are returned, while the ids of matching replies are kept in a set. Once done,
 * onPostExecute gives both to the picker view, if it still exists, and runs any query that was
 * typed while loading.
 */
package app.message;

import android.database.Cursor;
import android.text.TextUtils;

import com.whatsapp.quickreply.QuickReplyPickerView;
import com.whatsapp.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuickReplyLoadTask extends BackgroundTask {
    public final MessageSearchManager messageSearchManager;
    public final List jids;
    public final WeakReference pickerRef;
    public final QuickReplyManager loadedConfigs;
    public final WhatsAppLocale whatsAppLocale;
    public final Set matchedShortcuts;
    public final Jid2 serverProps;

    public QuickReplyLoadTask(Jid2 serverProps, List jids, QuickReplyManager loadedConfigs,
            QuickReplyPickerView pickerView, WhatsAppLocale whatsAppLocale, MessageSearchManager messageSearchManager) {
        this.serverProps = serverProps;
        this.jids = jids;
        this.loadedConfigs = loadedConfigs;
        this.pickerRef = new WeakReference<>(pickerView);
        this.whatsAppLocale = whatsAppLocale;
        this.messageSearchManager = messageSearchManager;
        this.matchedShortcuts = new HashSet<>();
    }

    @Override
    public Object doInBackground(Object[] params) {
        List list = this.jids;
        // With no list given, every stored quick reply is loaded and ranked.
        if (list == null) {
            list = this.loadedConfigs.store.loadQuickReplies(null);
        }
        MessageSearchHelper searchHelper = ((MessageSearchManagerBase) this.messageSearchManager).helperProvider.helper;
        HashSet recentWords = new HashSet<>();
        MessageStore messageStore = searchHelper.messageStore;
        // Collect the words of the latest messages of the chat, to rank quick replies whose keywords match them
        Cursor cursor = messageStore.queryMessages(this.serverProps, 1L, 3, true, -1L).cursor;
        if (cursor != null) {
            try {
                cursor.moveToPosition(-1);
                int count = 0;
                // At most three messages are read, and reading stops once the set holds 300 words;
                // the limit is checked before each message, so the last one may push the set past
                // 300.
                while (cursor.moveToNext() && count < 3 && recentWords.size() < 300) {
                    Message message = messageStore.messageReader.readMessage(cursor, this.serverProps, false, true);
                    if (message != null) {
                        String text = "";
                        // Only messages that could be read count toward the limit of three.
                        count++;
                        byte mediaType = message.mediaType;
                        // Type 0 uses the body, types 1, 3, 9 and 13 use the media caption, and
                        // type 16 uses the description; any other type gives no text and adds no
                        // words.
                        if (mediaType != 0) {
                            if (mediaType != 1 && mediaType != 3 && mediaType != 9 && mediaType != 13) {
                                if (mediaType == 16) {
                                    String description = ((DescribedMessage) message).description;
                                    if (!TextUtils.isEmpty(description)) {
                                        text = "" + description;
                                    }
                                }
                            } else {
                                MediaMessage mediaMessage = (MediaMessage) message;
                                if (!TextUtils.isEmpty(mediaMessage.getCaption())) {
                                    text = "" + mediaMessage.getCaption();
                                }
                            }
                        } else if (message.hasBody()) {
                            text = "" + message.getBody();
                        }
                        if (!text.isEmpty()) {
                            // Normalizing with the same locale-based function as the keywords
                            // below lets the words match, e.g. different letter case in the
                            // message and the keyword.
                            recentWords.addAll(Arrays.asList(
                                    TextNormalizer.normalize(1L, text, searchHelper.whatsAppLocale).split("\\s+")));
                        }
                    }
                }
            } catch (Throwable e) {
                // The cursor is closed on failure as well, and a failure in closing it is dropped
                // so the first error is the one rethrown.
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                }
                throw e;
            }
            cursor.close();
        }
        int size = list.size();
        ArrayList matches = new ArrayList<>(size);
        for (QuickReplyConfig config : (List<QuickReplyConfig>) list) {
            boolean matched = false;
            if (recentWords != null && !recentWords.isEmpty()) {
                List keywords = config.keywords;
                if (keywords != null) {
                    keywordLoop:
                    for (String keyword : (List<String>) keywords) {
                        // A keyword of several words matches if any one of its words is in the
                        // set, e.g. the keyword "late delivery" matches when the recent messages
                        // contain "delivery".
                        String[] words = TextNormalizer.normalize(1L, keyword, this.whatsAppLocale).split("\\s+");
                        for (String word : words) {
                            matched = recentWords.contains(word);
                            if (matched) {
                                // Leaving both loops on the first hit keeps matched true;
                                // otherwise a later non-matching word would overwrite it with
                                // false.
                                break keywordLoop;
                            }
                        }
                    }
                }
            }
            matches.add(new QuickReplyMatch(config, matched));
        }
        // Order comes from QuickReplyMatch's own comparison, which gets both the config and its
        // match flag.
        Collections.sort(matches);
        int matchCount = matches.size();
        ArrayList result = new ArrayList<>(matchCount);
        for (QuickReplyMatch match : (ArrayList<QuickReplyMatch>) matches) {
            QuickReplyConfig config = match.config;
            result.add(config);
            if (match.matched) {
                // Only ids are kept here; the picker reads this set after loading to know which
                // replies matched.
                this.matchedShortcuts.add(config.id);
            }
        }
        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        List list = (List) result;
        // The view is held weakly, so if it has been collected in the meantime the result is
        // dropped.
        QuickReplyPickerView view = (QuickReplyPickerView) this.pickerRef.get();
        if (view != null) {
            view.quickReplies = list;
            view.matchedQuickReplyIds = this.matchedShortcuts;
            String query = view.pendingQuery;
            // Nothing was typed during loading, so the full list is left unfiltered.
            if (query == null) {
                Log.i("quick-reply-chat/loaded-without-query");
                return;
            }
            view.filterQuickReplies(query);
            // The pending query is cleared only after it has been applied to the new list.
            view.pendingQuery = null;
            Log.i("quick-reply-chat/loaded-with-pending-query");
        }
    }
}
