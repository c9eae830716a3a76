/*
 * Binds a tokenized search box and a results list to a fragment-scoped SearchViewModel. Whenever
 * the model's results change, ResultsAdapter rebuilds one mixed row list: UserJid rows for chats
 * whose jid contains the query, a row for the location type, then the found messages. Each row
 * type picks its own layout and click action. Tapping a chat or type row writes the model's
 * contact or type value, message rows open their chat, and onResultsScrolled hides the keyboard.
 */
package com.whatsapp.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.jid.UserJid;
import com.whatsapp.search.views.MessageThumbView;
import com.whatsapp.search.views.TokenizedSearchInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.message.ConversationRowText;
import app.message.MediaMessage;
import app.message.MessageBase;
import app.message.MessageStore;
import app.message.SearchFragmentScrollListener;
import app.message.SearchScrollCallback;
import app.message.SearchViewModel;
import app.message.TextSearchBinder;
import app.message.ThumbnailImageCallback;
import app.message.TokenizedSearchInputHolder;

/**
 * Message search, opened from the chats list: the search box with its tokens, then the chats whose
 * name holds the text (a tap makes the chat a contact token), a location type token, and the
 * messages found. A message opens its chat.
 */
public class SearchFragment extends Fragment {
    /**
     * View types returned by getViewTypeAt; TYPE_MESSAGE selects the message layout and the others
     * use the plain row layout.
     */
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_FILTER = 2;
    public static final int TYPE_MESSAGE = 3;

    public SearchScrollCallback scrollCallback;
    public SearchViewModel searchController;
    public TokenizedSearchInputHolder inputHolder;
    /**
     * One adapter per fragment, fed by the results observer set up in onCreateView.
     */
    public final ResultsAdapter adapter = new ResultsAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);
        // Scoped to this fragment, so the model keeps its query, contact and type when the view is
        // re-created.
        searchController = new ViewModelProvider(this).get(SearchViewModel.class);
        TokenizedSearchInput input = view.findViewById(R.id.search_box);
        inputHolder = new TokenizedSearchInputHolder(input);
        input.bind(searchController, getViewLifecycleOwner());
        RecyclerView results = view.findViewById(R.id.search_results);
        results.setLayoutManager(new SearchGridLayoutManager(requireContext(), adapter));
        results.setAdapter(adapter);
        results.addOnScrollListener(new SearchFragmentScrollListener(this));
        // Observed with the view's lifecycle, so updates stop once the view is destroyed; each
        // update replaces every row.
        searchController.results.observe(getViewLifecycleOwner(), found -> adapter.update(found));
        searchController.search();
        return view;
    }

    /** The results moved under the finger: the keyboard goes away. */
    public void onResultsScrolled() {
        // The search text's window token is needed to close the keyboard, and flag 0 asks for no
        // special hiding mode.
        View box = inputHolder.input.searchEditText;
        InputMethodManager manager = (InputMethodManager) box.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(box.getWindowToken(), 0);
    }

    /** A found image shows its picture, read from its file; one that can't be read shows a plain tile. */
    private static void showThumbnail(MessageThumbView thumb, MessageBase message) {
        // Visibility is set on every bind because a recycled row may still show a thumbnail from
        // an earlier image.
        thumb.setVisibility(message.mediaType == MessageStore.IMAGE ? View.VISIBLE : View.GONE);
        if (message.mediaType != MessageStore.IMAGE) {
            return;
        }
        ThumbnailImageCallback callback = new ThumbnailImageCallback(thumb);
        // The callback is told the load has started before the file is read.
        callback.onLoadStart();
        MediaMessage media = MessageStore.getInstance().getMediaMessage(message.rowId);
        // No media record, no file, or a missing file all count as unreadable, and decodeFile also
        // gives null for data it can't decode.
        Bitmap bitmap = media == null || media.file == null || !media.file.exists() ? null : BitmapFactory.decodeFile(media.file.getPath());
        if (bitmap == null) {
            callback.onLoadFailed(thumb);
        } else {
            callback.onBitmapLoaded(thumb, bitmap, MessageStore.getInstance().getMessage(message.rowId));
        }
    }

    /** The rows: chat suggestions, the type suggestion, then the messages found. */
    public final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Object> rows = new ArrayList<>();

        /**
         * Rebuilds the list from scratch; the query must not be null, since its length is read.
         */
        public void update(List<MessageBase> found) {
            rows.clear();
            String query = searchController.query.getValue();
            // Chat suggestions appear only while no contact token is set and the query is
            // non-empty. The match is a case-sensitive substring test on the raw jid, so query 234
            // matches a chat whose jid is 12345.
            if (searchController.contact.getValue() == null && query.length() > 0) {
                for (MessageStore.Chat chat : MessageStore.getInstance().listChats()) {
                    if (chat.jid.getRawString().contains(query)) {
                        rows.add(new UserJid(chat.jid.getRawString()));
                    }
                }
            }
            // The location type row is offered only while no type is chosen.
            if (searchController.type.getValue() == null) {
                rows.add(MessageStore.LOCATION);
            }
            // Messages always come last, in the order the model gave them.
            rows.addAll(found);
            // Every row is rebound, since all positions may have moved.
            notifyDataSetChanged();
        }

        public int getViewTypeAt(int position) {
            Object row = rows.get(position);
            // Any row that is neither a UserJid nor an Integer is treated as a message.
            return row instanceof UserJid ? TYPE_CONTACT : row instanceof Integer ? TYPE_FILTER : TYPE_MESSAGE;
        }

        @Override
        public int getItemViewType(int position) {
            return getViewTypeAt(position);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Message rows get the message layout. Contact and type rows share search_row, whose
            // root onBindViewHolder casts to a TextView.
            View row = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_MESSAGE ? R.layout.search_message_row : R.layout.search_row, parent, false);
            if (viewType == TYPE_MESSAGE) {
                // The binder is made once per view and kept in its tag, so a recycled row reuses
                // it.
                row.setTag(new TextSearchBinder(row));
            }
            // RecyclerView.ViewHolder is abstract, hence the empty subclass.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof MessageBase) {
                MessageBase message = (MessageBase) row;
                // Turns the query into highlight terms: "  foo  bar " gives foo and bar, and a
                // blank query gives null.
                String query = searchController.query.getValue().trim();
                ((TextSearchBinder) holder.itemView.getTag()).bind(MessageStore.getInstance().getMessage(message.rowId),
                        ConversationRowText.describe(holder.itemView.getContext(), message), query.isEmpty() ? null : Arrays.asList(query.split("\\s+")));
                // Opens the chat the message belongs to, found by its key's jid.
                holder.itemView.setOnClickListener(v -> startActivity(MenuView.openChat(message.key.jid.getRawString())));
                showThumbnail(holder.itemView.findViewById(R.id.search_result_thumb), message);
                // Returning here keeps message rows away from the TextView cast below.
                return;
            }
            TextView text = (TextView) holder.itemView;
            if (row instanceof UserJid) {
                text.setText(((UserJid) row).getRawString());
                text.setOnClickListener(v -> {
                    // The typed text is cleared before the chat becomes the contact token, and
                    // once a contact is set, update lists no more chat suggestions.
                    inputHolder.input.searchEditText.setText("");
                    searchController.contact.setValue((UserJid) row);
                });
            } else if (row instanceof Integer) {
                text.setText(R.string.search_type_location);
                // The chosen type is set on the model, and from then on update leaves the type row
                // out.
                text.setOnClickListener(v -> searchController.type.setValue((Integer) row));
            }
        }
    }
}
