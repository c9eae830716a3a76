/*
 * A base for gallery tabs that list a chat's messages from a database cursor, grouped into date
 * sections. onCreateView builds the list around the subclass's adapter and then calls reload.
 * reload runs the subclass's query on a worker, walks the rows to build the sections, and back on
 * the main thread hands the cursor to the adapter and the sections to the shared list. Taps and
 * long presses go through toggleIfSelecting and startSelection, which keep the selection on the
 * hosting MediaGalleryActivity.
 */
package com.whatsapp.gallery;

import android.content.Context;
import android.database.Cursor;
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
import app.message.ChatMessage;
import app.message.CursorSectionAdapter;
import app.message.DateSectioner;
import app.message.MediaSection;
import app.message.MessageFormatter;
import app.message.PickerHost;
import app.message.SectionHeadersDecoration;
import app.message.SectionInfo;
import app.message.SelectionListener;
import app.message.TaskExecutor;

/**
 * A gallery tab listing the chat's messages of one kind from a query, by month, read off the main
 * thread; a long press starts selection, which the gallery keeps.
 */
public abstract class CursorGalleryFragment extends PickerHost implements SelectionListener {
    public final MessageFormatter formatter = MessageFormatter.getInstance();
    public final TaskExecutor worker = new TaskExecutor();
    /**
     * The sections of the current cursor in row order. A finished reload replaces the whole list,
     * always on the main thread.
     */
    public final List<SectionInfo> sections = new ArrayList<>();
    public Context context;
    public RecyclerView list;
    public View emptyView;

    /**
     * Must also store the adapter so that getAdapter returns it. getAdapter is null until then,
     * and the null checks below rely on that.
     */
    public abstract CursorSectionAdapter createAdapter();

    public abstract CursorSectionAdapter getAdapter();

    /** The rows to list, run off the main thread. */
    public abstract Cursor query();

    /** The column of a row's date. */
    public abstract int getDateColumn();

    /**
     * Casts the host, so the fragment only works inside a MediaGalleryActivity.
     */
    public MediaGalleryActivity getGallery() {
        return (MediaGalleryActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = requireContext();
        View view = inflater.inflate(R.layout.media_gallery_fragment, container, false);
        this.emptyView = view.findViewById(R.id.empty);
        this.list = view.findViewById(R.id.grid);
        CursorSectionAdapter adapter = createAdapter();
        this.list.setLayoutManager(new LinearLayoutManager(this.context));
        this.list.addItemDecoration(new SectionHeadersDecoration(adapter, 1));
        this.list.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so the finished cursor has somewhere
        // to go.
        reload();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the current cursor from the adapter and closes it, so the rows are not held
        // after the view is gone.
        Cursor old = getAdapter().swapCursor(null);
        if (old != null) {
            old.close();
        }
        super.onDestroyView();
    }

    /** Reads the rows and their month sections anew, off the main thread. */
    public void reload() {
        this.worker.execute(new BackgroundTask() {
            // Filled on the worker and kept apart from the fragment's list until onPostExecute
            // copies it on the main thread.
            final List<SectionInfo> found = new ArrayList<>();

            @Override
            protected Object doInBackground(Object[] params) {
                Cursor rows = query();
                DateSectioner sectioner = new DateSectioner(requireActivity().getApplication(), CursorGalleryFragment.this.formatter);
                MediaSection section = null;
                // Rows arrive in query order, and a section is added only when a row's section
                // differs from the previous row's. For example, rows falling in A, A, B give A
                // with count 2 and B with count 1; a later A row would add a third entry.
                while (rows.moveToNext()) {
                    MediaSection next = sectioner.getSection(rows.getLong(getDateColumn()));
                    if (section == null || !section.equals(next)) {
                        section = next;
                        this.found.add(section);
                    }
                    // Each row adds one to its section's count, so the counts sum to the cursor's
                    // row count.
                    section.count++;
                }
                // The cursor is returned open and positioned past its last row; from here the
                // adapter owns it.
                return rows;
            }

            @Override
            protected void onPostExecute(Object cursor) {
                // Without an adapter or an activity nothing would own the cursor, so it is closed
                // here and the sections are dropped.
                if (getAdapter() == null || getActivity() == null) {
                    ((Cursor) cursor).close();
                    return;
                }
                // Sections and cursor are replaced together, on the main thread.
                CursorGalleryFragment.this.sections.clear();
                CursorGalleryFragment.this.sections.addAll(this.found);
                // swapCursor hands back the previous cursor, which is closed here. On the first
                // load it is null.
                Cursor old = getAdapter().swapCursor((Cursor) cursor);
                if (old != null) {
                    old.close();
                }
                // The empty view shows exactly when the query found no rows.
                CursorGalleryFragment.this.emptyView.setVisibility(((Cursor) cursor).getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** While selecting, a tap selects or deselects the message; true when it did. */
    public boolean toggleIfSelecting(ChatMessage message) {
        // With no selection running, the tap is left to the caller. Otherwise the message is
        // toggled and every cell rebinds to show its check.
        if (getGallery().selectionMap == null) {
            return false;
        }
        getGallery().toggleSelection(message);
        getAdapter().notifyDataSetChanged();
        return true;
    }

    /** A long press starts selection with the message. */
    public boolean startSelection(ChatMessage message) {
        // A long press outside selection opens one first. In a fresh selection the toggle below
        // then selects the pressed message and returns true; in a running selection it toggles as
        // a tap would.
        if (getGallery().selectionMap == null) {
            getGallery().startSelection();
        }
        return toggleIfSelecting(message);
    }

    @Override
    public void onSelectionCleared() {
        // The adapter is null before onCreateView, so a clear that early has nothing to redraw.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
