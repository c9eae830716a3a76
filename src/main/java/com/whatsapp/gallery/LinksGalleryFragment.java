package com.whatsapp.gallery;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.BackgroundTask;
import app.message.DateSectioner;
import app.message.EmojiLoader;
import app.message.Jid2;
import app.message.LinkItemHolder;
import app.message.LinksGalleryAdapter;
import app.message.MediaSection;
import app.message.MediaThumbLoader;
import app.message.MessageFormatter;
import app.message.MessageStore;
import app.message.PickerHost;
import app.message.SectionHeadersDecoration;
import app.message.SectionInfo;
import app.message.SelectionListener;
import app.message.TaskExecutor;

/**
 * The gallery's links tab: the chat's text messages with links, by month, each with its link's
 * preview. A tap opens the link, a long press starts selection.
 */
public class LinksGalleryFragment extends PickerHost implements SelectionListener {
    /** The chat's text messages with a link (argument: the chat's jid), newest first. */
    public static final String LINK_MESSAGES = "SELECT _id, key_remote_jid, data, 0 AS link_index, receipt_server_timestamp FROM messages"
            + " WHERE key_remote_jid = ? AND media_wa_type = 0 AND (data LIKE '%http://%' OR data LIKE '%https://%') ORDER BY _id DESC";

    public final MessageFormatter formatter = MessageFormatter.getInstance();
    public final EmojiLoader emojiLoader = EmojiLoader.getInstance();
    public final MessageStore connectionState = MessageStore.getInstance();
    public final MediaThumbLoader mediaLoader = new MediaThumbLoader();
    public final TaskExecutor worker = new TaskExecutor();
    public final List<SectionInfo> sections = new ArrayList<>();
    public Context context;
    public Jid2 jid;
    public LinksGalleryAdapter adapter;
    public RecyclerView list;
    public View emptyView;

    public MediaGalleryActivity getGallery() {
        return (MediaGalleryActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = requireContext();
        this.jid = getGallery().jid;
        View view = inflater.inflate(R.layout.media_gallery_fragment, container, false);
        this.emptyView = view.findViewById(R.id.empty);
        this.list = view.findViewById(R.id.grid);
        this.adapter = new LinksGalleryAdapter(this);
        this.list.setLayoutManager(new LinearLayoutManager(this.context));
        this.list.addItemDecoration(new SectionHeadersDecoration(this.adapter, 1));
        this.list.setAdapter(this.adapter);
        reload();
        return view;
    }

    @Override
    public void onDestroyView() {
        Cursor old = this.adapter.swapCursor(null);
        if (old != null) {
            old.close();
        }
        super.onDestroyView();
    }

    /** Reads the chat's link messages and their month sections anew, off the main thread. */
    public void reload() {
        this.worker.execute(new BackgroundTask() {
            final List<SectionInfo> found = new ArrayList<>();

            @Override
            protected Object doInBackground(Object[] params) {
                Cursor rows = LinksGalleryFragment.this.connectionState.getDatabase().rawQuery(LINK_MESSAGES, new String[]{LinksGalleryFragment.this.jid.getRawString()});
                DateSectioner sectioner = new DateSectioner(requireActivity().getApplication(), LinksGalleryFragment.this.formatter);
                MediaSection section = null;
                while (rows.moveToNext()) {
                    MediaSection next = sectioner.getSection(rows.getLong(4));
                    if (section == null || !section.equals(next)) {
                        section = next;
                        this.found.add(section);
                    }
                    section.count++;
                }
                return rows;
            }

            @Override
            protected void onPostExecute(Object cursor) {
                if (LinksGalleryFragment.this.adapter == null || getActivity() == null) {
                    ((Cursor) cursor).close();
                    return;
                }
                LinksGalleryFragment.this.sections.clear();
                LinksGalleryFragment.this.sections.addAll(this.found);
                Cursor old = LinksGalleryFragment.this.adapter.swapCursor((Cursor) cursor);
                if (old != null) {
                    old.close();
                }
                LinksGalleryFragment.this.emptyView.setVisibility(((Cursor) cursor).getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onLinkClicked(LinkItemHolder holder) {
        if (getGallery().selectionMap != null) {
            getGallery().toggleSelection(holder.message);
            this.adapter.notifyDataSetChanged();
        } else if (holder.previewUrl != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(holder.previewUrl)));
        }
    }

    public boolean onLinkLongClicked(LinkItemHolder holder) {
        if (getGallery().selectionMap == null) {
            getGallery().startSelection();
        }
        onLinkClicked(holder);
        return true;
    }

    @Override
    public void onSelectionCleared() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
