package com.whatsapp.gallery;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.contentprovider.MediaProvider;

import java.util.ArrayList;
import java.util.List;

import app.message.BackgroundTask;
import app.message.ConnectionState;
import app.message.DatabaseHelper;
import app.message.DateSectioner;
import app.message.DocumentGalleryAdapter;
import app.message.DocumentMessage;
import app.message.EventBus;
import app.message.MediaQueries;
import app.message.MediaSection;
import app.message.MessageCursor;
import app.message.MessageFormatter;
import app.message.PickerHost;
import app.message.SectionHeadersDecoration;
import app.message.SectionInfo;
import app.message.SelectionListener;
import app.message.SharedMediaIdsStore;
import app.message.TaskExecutor;

/**
 * The gallery's documents tab: the chat's documents by month, read off the main thread. A tap
 * opens a document, a long press starts selection.
 */
public class DocumentsGalleryFragment extends PickerHost implements SelectionListener {
    public final MessageFormatter formatter = MessageFormatter.getInstance();
    public final List<SectionInfo> sections = new ArrayList<>();
    public Context context;
    public DocumentGalleryAdapter adapter;
    public RecyclerView list;
    public View emptyView;

    public MediaGalleryActivity getGallery() {
        return (MediaGalleryActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = requireContext();
        View view = inflater.inflate(R.layout.media_gallery_fragment, container, false);
        this.emptyView = view.findViewById(R.id.empty);
        this.list = view.findViewById(R.id.grid);
        this.adapter = new DocumentGalleryAdapter(this);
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

    /** Reads the chat's documents and their month sections anew, off the main thread. */
    public void reload() {
        new TaskExecutor().execute(new BackgroundTask() {
            final List<SectionInfo> found = new ArrayList<>();

            @Override
            protected Object doInBackground(Object[] params) {
                EventBus store = EventBus.getInstance();
                Cursor rows = DatabaseHelper.getInstance().getReadableDatabase().rawQuery(MediaQueries.DOCUMENT_MESSAGES,
                        new String[]{String.valueOf(store.jidStore.getId(getGallery().jid))});
                DateSectioner sectioner = new DateSectioner(requireActivity().getApplication(), DocumentsGalleryFragment.this.formatter);
                MediaSection section = null;
                while (rows.moveToNext()) {
                    MediaSection next = sectioner.getSection(rows.getLong(5));
                    if (section == null || !section.equals(next)) {
                        section = next;
                        this.found.add(section);
                    }
                    section.count++;
                }
                return new MessageCursor(ConnectionState.getInstance(), getGallery().jid, rows, true);
            }

            @Override
            protected void onPostExecute(Object cursor) {
                if (DocumentsGalleryFragment.this.adapter == null || getActivity() == null) {
                    ((Cursor) cursor).close();
                    return;
                }
                DocumentsGalleryFragment.this.sections.clear();
                DocumentsGalleryFragment.this.sections.addAll(this.found);
                Cursor old = DocumentsGalleryFragment.this.adapter.swapCursor((Cursor) cursor);
                if (old != null) {
                    old.close();
                }
                DocumentsGalleryFragment.this.emptyView.setVisibility(((Cursor) cursor).getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onDocumentClicked(DocumentMessage message) {
        if (getGallery().selectionMap != null) {
            getGallery().toggleSelection(message);
            this.adapter.notifyDataSetChanged();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(MediaProvider.getContentUri("media", SharedMediaIdsStore.getInstance().share(message.rowId)), message.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, null));
    }

    public boolean onDocumentLongClicked(DocumentMessage message) {
        if (getGallery().selectionMap == null) {
            getGallery().startSelection();
        }
        onDocumentClicked(message);
        return true;
    }

    @Override
    public void onSelectionCleared() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
